/*
 * Feeds a RecyclerView listing groups, with a search entry at position 0 and one row per mData
 * entry after it, so position n shows mData index n minus 1. Each GroupModel's type picks its row:
 * a heading for created groups, a heading for joined groups, or a group row. Tapping the search
 * entry opens group search, and tapping a group row opens a chat with that group.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.SearchGroupActivity;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter {

    /**
     * Type codes read from GroupModel.getType() to choose the row layout for each entry.
     */
    public static final int TYPE_MY_CREATE_TITLE = 2;
    public static final int TYPE_MY_JOIN_TITLE = 3;
    public static final int TYPE_GROUP = 4;

    private List<GroupModel> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoadService mImageLoader;
    private int mAvatarSize;

    public GroupAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
    }

    /**
     * Stores the list as given and does not notify the RecyclerView.
     */
    public void setData(List<GroupModel> data) {
        mData = data;
    }

    @Override
    public int getItemViewType(int position) {
        int res;
        if (0 == position) {
            // Position 0 is the search entry and reads no data, so it works when mData is null and
            // getItemCount returns 1.
            res = R.layout.search_layout_none;
        } else {
            // Entries are shifted by one for the search row: position 1 reads mData index 0.
            switch (mData.get(position - 1).getType()) {
                case TYPE_MY_CREATE_TITLE:
                    res = R.layout.group_my_create;
                    break;
                case TYPE_MY_JOIN_TITLE:
                    res = R.layout.group_my_join;
                    break;
                case TYPE_GROUP:
                    res = R.layout.group_item_layout;
                    break;
                default:
                    res = super.getItemViewType(position);
                    break;

            }
        }
        return res;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == R.layout.search_layout_none) {
            View view = mInflater.inflate(viewType, parent, false);
            // The whole search row is clickable and opens the group search screen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchGroupActivity.show(mContext);
                }
            });
            viewHolder = new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == R.layout.group_my_create || viewType == R.layout.group_my_join) {
            // Both heading layouts share TitleHolder; onBindViewHolder picks the text from the
            // model's type.
            viewHolder = new TitleHolder(mInflater.inflate(viewType, parent, false));
        } else {
            viewHolder = new ItemHolder(mInflater.inflate(viewType, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TitleHolder h = (TitleHolder) holder;
            GroupModel model = mData.get(position - 1);
            if (model.getType() == TYPE_MY_CREATE_TITLE) {
                // Formats the string resource with the model's group count, so the heading shows
                // the count of created or joined groups.
                h.title.setText(String.format(mContext.getString(R.string.my_group), model.getGroupNum()));
            } else {
                h.title.setText(String.format(mContext.getString(R.string.my_join_group), model.getGroupNum()));
            }
        } else if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            GroupModel model = mData.get(position - 1);
            h.model = model;
            mImageLoader.loadImage(h.avatar,model.getPic_url(),mAvatarSize);
            h.name.setText(model.getGroup_name());
            h.des.setText(model.getGroup_des());
            // The divider follows the model's own flag rather than the row's position.
            if (model.isHideDivider()) {
                h.divider.setVisibility(View.GONE);
            } else {
                h.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the search entry plus every model: null data gives 1, and 4 models give 5.
        return mData == null ? 1 : mData.size() + 1;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;

        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.des)
        TextView des;
        @Bind(R.id.divider)
        View divider;
        /**
         * Updated on each bind so a click in this recycled row opens the chat for the group shown
         * now.
         */
        GroupModel model;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivity.chat(mContext, model);
                }
            });
        }
    }
}
