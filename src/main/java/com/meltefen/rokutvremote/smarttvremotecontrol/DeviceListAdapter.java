/*
 * Backs a list view of discovered devices, showing each device's friendly name in a row inflated
 * from the layout resource given to the constructor. The position-based methods read the devices
 * field instead of the superclass storage, so a filter can swap that field for a narrowed list.
 * Filtering is a prefix match on the lowercased friendly name against a snapshot taken on the
 * first filter run. Publishing a result replaces devices and refreshes the view.
 */
package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.device.DeviceDescription;

import com.meltefen.tclrokutvremotecontrol.R;

import java.util.ArrayList;
import java.util.Locale;

public class DeviceListAdapter extends ArrayAdapter<DeviceDescription> implements Filterable {
    /**
     * The list currently shown. It starts as the caller's own list, so items the caller adds to it
     * appear after notifyDataSetChanged. Each filter publish replaces it.
     */
    private ArrayList<DeviceDescription> devices;
    /**
     * Null until the first filter run, then the full list every later constraint is matched
     * against.
     */
    private ArrayList<DeviceDescription> filteredDevices;
    private int layoutResId;

    public DeviceListAdapter(Context context, ArrayList<DeviceDescription> devices, int layoutResourceId) {
        // Resource id 0 is passed because getView inflates layoutResId itself instead of relying
        // on the superclass.
        super(context, 0, devices);
        this.layoutResId = layoutResourceId;
        this.devices = devices;
    }

    @Override
    public DeviceDescription getItem(int position) {
        return this.devices.get(position);
    }

    @Override
    public int getCount() {
        return this.devices.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                DeviceListAdapter.this.devices = (ArrayList) filterResults.values;
                DeviceListAdapter.this.notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<DeviceDescription> filterDevicesList = new ArrayList();
                // Keep a copy of the unfiltered list the first time a filter runs
                if (DeviceListAdapter.this.filteredDevices == null) {
                    DeviceListAdapter.this.filteredDevices = new ArrayList(DeviceListAdapter.this.devices);
                }
                // An empty or null constraint restores the whole snapshot, and that snapshot list
                // itself becomes devices.
                if (constraint == null || constraint.length() == 0) {
                    results.count = DeviceListAdapter.this.filteredDevices.size();
                    results.values = DeviceListAdapter.this.filteredDevices;
                } else {
                    Locale locale = Locale.getDefault();
                    String filterPattern = constraint.toString().toLowerCase(Locale.getDefault());
                    for (int i = 0; i < DeviceListAdapter.this.filteredDevices.size(); i++) {
                        // Prefix match only. For example, "Li" becomes "li" and matches "Living
                        // Room" but not "Kitchen Light".
                        if (DeviceListAdapter.this.filteredDevices.get(i).getFriendlyName().toLowerCase(locale).startsWith(filterPattern)) {
                            filterDevicesList.add(DeviceListAdapter.this.filteredDevices.get(i));
                        }
                    }
                    results.count = filterDevicesList.size();
                    results.values = filterDevicesList;
                }
                return results;
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so after filtering the same id can refer to a different
        // device.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is reused as is; only a missing row is inflated, without attaching it to
        // the parent.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(this.layoutResId, parent, false);
        }
        DeviceDescription device = getItem(position);
        TextView textView = (TextView) v.findViewById(R.id.txt_pdt_name);
        // The name is set only when the row has the text view and the position has a device.
        if (!(textView == null || device == null)) {
            textView.setText(device.getFriendlyName());
        }
        return v;
    }
}
