/*
 * Feeds a ViewPager from two parallel lists; addFragment appends a fragment and its title together
 * so one index selects both, and the page count comes from titles.
 */
package com.meltefen.tclrokutvremotecontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList();
    private final List<String> titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


  @Override
  public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * Does not call notifyDataSetChanged, so pages added after the adapter is attached to a pager
     * need that call before they appear.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
