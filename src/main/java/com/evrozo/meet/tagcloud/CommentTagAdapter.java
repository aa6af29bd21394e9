/*
 * Supplies tag views for a list of comment items: each view shows the item's getItem() text and is
 * marked selected when isFlag() is true. A host such as TagCloudLayout calls getCount and getView
 * for each position. setItems swaps the list and notifies registered observers so that the host
 * rebuilds its tags.
 */
package com.evrozo.meet.tagcloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.CommentItemBean;

import java.util.ArrayList;
import java.util.List;

public class CommentTagAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor overwrites this list, so it may be null; getCount treats null as empty.
     */
    private List<CommentItemBean.ItemsBean> items = new ArrayList<>();

    /**
     * @return an item associated with the specified position in the dataset.
     *
     * @param position Position of the item whose data we want within the adapter's
     * data set.
     */
    @Override
    public Object getItem(int position) {
        // Returns the label string, not the bean.
        return getItemText(position);
    }

    public CommentTagAdapter(Context context, List<CommentItemBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null || items.size() <=0 ? 0 : items.size();
    }

    public String getItemText(int i) {
        // Throws for a position outside the list, so callers must stay below getCount.
        return items.get(i).getItem();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommentTagHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the layout's root layout attributes are dropped and
            // the host supplies the layout params.
            convertView = inflater.inflate(R.layout.tag_cloud_item, null);
            viewHolder = new CommentTagHolder();
            viewHolder.label = (TextView) convertView.findViewById(R.id.tag_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentTagHolder) convertView.getTag();
        }

        String item = getItemText(position);
        viewHolder.label.setText(item);

        // Both branches are set because a reused view may still carry the previous item's
        // selection.
        if(items.get(position).isFlag()){
            viewHolder.label.setSelected(true);
        }else {
            viewHolder.label.setSelected(false);
        }
        return convertView;
    }

    public void setItems(List<CommentItemBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
