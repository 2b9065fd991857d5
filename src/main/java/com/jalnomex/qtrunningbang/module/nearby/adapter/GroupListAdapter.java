/*
 * Flattens a list of groups into one ListView. Each group takes one title row plus one row per
 * entry of getDate(), and getCount sums these rows. getView maps a flat position back to a group
 * index and a member index by walking the groups, then shows either the title part or the member
 * part of a single recycled layout. Taps on the avatar go to the OnItemListener, with 0 as the
 * middle argument.
 */
package com.jalnomex.qtrunningbang.module.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.nearby.GroupListDataBean;
import com.jalnomex.qtrunningbang.model.nearby.OnItemListener;

import java.util.List;

/**
 * 群成员列表：each group (群主, 群管理员, 群成员) is a title row followed by one row per member.
 * A tap on a member's avatar reports the group and member positions to the listener.
 */
public class GroupListAdapter extends BaseAdapter {
    private List<GroupListDataBean> list;
    private LayoutInflater inflater;
    private OnItemListener mOnItemListener;

    public GroupListAdapter(List<GroupListDataBean> list, Context context, OnItemListener onItemListener) {
        this.list = list;
        this.mOnItemListener = onItemListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (list != null) {
            for (GroupListDataBean group : list) {
                // A group with null members still counts its title row, so groups of 2, 0 and 3
                // members give 3 + 1 + 4 = 8 rows.
                count += 1 + (group.getDate() == null ? 0 : group.getDate().size());
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.group_list_item, parent, false);
            holder.group_title = (TextView) convertView.findViewById(R.id.group_title);
            holder.group_member = convertView.findViewById(R.id.group_member);
            holder.ivHead = (ImageView) convertView.findViewById(R.id.ivHead);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Walks the groups to turn the flat position into a group and a member index; -1 is the
        // group's title row.
        int groupPosition = 0;
        int itemPosition = position;
        // With member counts 2 and 3, position 4 is greater than 2, so 3 is subtracted to give 1
        // in group 1. Since 1 is not above 3 the loop stops, and the decrement below gives member
        // index 0. Position 0 ends as -1, the title row.
        while (itemPosition > sizeOf(groupPosition)) {
            itemPosition -= sizeOf(groupPosition) + 1;
            groupPosition++;
        }
        itemPosition--;
        String title = list.get(groupPosition).getTitle();
        boolean isTitle = itemPosition < 0;
        // Both parts live in one recycled row, so each has to be set on every call to clear what
        // an earlier position left behind.
        holder.group_title.setVisibility(isTitle ? View.VISIBLE : View.GONE);
        holder.group_member.setVisibility(isTitle ? View.GONE : View.VISIBLE);
        if (isTitle) {
            holder.group_title.setText(title);
        } else {
            // A member bean carries no name, so the row shows the avatar alone.
            holder.tvName.setText(null);
            final int finalGroupPosition = groupPosition;
            final int finalItemPosition = itemPosition;
            // The listener is replaced on every bind so that a recycled row reports its current
            // positions, not the ones it was made for.
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemListener.handle(finalGroupPosition, 0, finalItemPosition);
                }
            });
        }
        return convertView;
    }

    private int sizeOf(int groupPosition) {
        List<?> members = list.get(groupPosition).getDate();
        return members == null ? 0 : members.size();
    }

    class ViewHolder {
        TextView group_title;
        View group_member;
        ImageView ivHead;
        TextView tvName;
    }
}
