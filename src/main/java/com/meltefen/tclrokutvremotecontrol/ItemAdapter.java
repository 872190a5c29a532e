/*
 * Backs a list of MenuItem2 rows and filters them by title prefix. getCount, getItem and getView
 * all read the items field instead of the list ArrayAdapter holds, so replacing that field is what
 * changes the visible rows. The filter copies the full list into filteredItems on its first run
 * and matches against that copy each time. publishResults then swaps items for the match list and
 * notifies the view.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ItemAdapter extends ArrayAdapter<MenuItem2> implements Filterable {
    public ArrayList<MenuItem2> filteredItems;
    private int layoutResource;
    public ArrayList<MenuItem2> items;
    public ItemAdapter(Context context, ArrayList<MenuItem2> items, int layoutResource) {
        // Passes 0 as the layout resource because getView inflates layoutResource itself;
        // ArrayAdapter keeps items as its own list, which the overrides below bypass.
        super(context, 0, items);
        this.layoutResource = layoutResource;
        this.items = items;
    }
    @Override
    public MenuItem2 getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList arrayList = new ArrayList();
                // Keep a copy of the full list the first time a filter runs
                if (filteredItems == null) {
                    // Because only the first call copies, later constraints match against the list
                    // as it stood before any filtering, so a shorter prefix widens the results
                    // again.
                    filteredItems = new ArrayList(items);
                }
                // A null or empty constraint hands back the copy itself, so items and
                // filteredItems then refer to the same list.
                if (constraint == null || constraint.length() == 0) {
                    filterResults.count = filteredItems.size();
                    filterResults.values = filteredItems;
                } else {
                    String lowerCase = constraint.toString().toLowerCase(Locale.getDefault());
                    for (int i = 0; i < filteredItems.size(); i++) {
                        MenuItem2 item = filteredItems.get(i);
                        // Case-insensitive prefix test in the default locale: with titles Netflix,
                        // News and Hulu, constraint "NE" becomes "ne" and keeps Netflix and News.
                        if (item.getTitle().toLowerCase(Locale.getDefault()).startsWith(lowerCase)) {
                            arrayList.add(item);
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering; getCount and getItem read items,
                // so notifyDataSetChanged must follow the swap.
                items = (ArrayList) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, so an item's id changes when filtering moves it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled row is supplied; a recycled row keeps its old content
        // until the setters below overwrite it.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResource, viewGroup, false);
        }
        MenuItem2 item = getItem(i);
        // Each lookup is null-checked, so layouts lacking any of these views still work with this
        // adapter.
        TextView textView = (TextView) view.findViewById(R.id.default_text_view);
        if (textView != null) {
            textView.setText(item.getTitle());
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        if (imageView != null) {
            imageView.setVisibility(item.hasImage() ? View.VISIBLE : View.GONE);
            if (item.hasImage()) {
                imageView.setImageResource(item.getImageRes());
            }
        }
        // Unlike image, image1 is set without the hasImage check.
        ImageView imageView2 = (ImageView) view.findViewById(R.id.image1);
        if (imageView2 != null) {
            imageView2.setImageResource(item.getImageRes());
        }
        TextView textView2 = (TextView) view.findViewById(R.id.txt_pdt_name);
        if (textView2 != null) {
            textView2.setText(item.getTitle());
        }
        return view;
    }
}
