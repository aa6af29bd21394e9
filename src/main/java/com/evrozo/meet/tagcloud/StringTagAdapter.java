/*
 * Supplies tag views that each show one plain string from the list, with no selection state. A
 * host calls getCount and getView for each position. The list is fixed at construction because no
 * setter exists.
 */
package com.evrozo.meet.tagcloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrozo.meet.R;

import java.util.List;

public class StringTagAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    /**
     * @return an item associated with the specified position in the dataset.
     *
     * @param position Position of the item whose data we want within the adapter's
     * data set.
     */
    @Override
    public Object getItem(int position) {
        return getItemText(position);
    }

    public StringTagAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a host shows no tags.
        return items == null || items.size() <=0 ? 0 : items.size();
    }

    public String getItemText(int i) {
        // Throws for a position outside the list.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder viewHolder;
        // A null convertView inflates a new view and caches its label in a TagViewHolder; a reused
        // view gets its holder back from the tag.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.tag_cloud_item, null);
            viewHolder = new TagViewHolder();
            viewHolder.label = (TextView) convertView.findViewById(R.id.tag_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TagViewHolder) convertView.getTag();
        }

        String item = getItemText(position);
        viewHolder.label.setText(item);
        return convertView;
    }
}
