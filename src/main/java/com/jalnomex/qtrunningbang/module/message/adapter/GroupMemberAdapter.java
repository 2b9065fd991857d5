/*
 * Lists one group's members under a fixed invite row. Tapping position 0 opens InviteActivity for
 * mGroupId. Each later position p shows element p-1 of mData, which isTitle marks as either a
 * section title or a member. As in the location list, the layout id serves as the view type, so
 * onCreateViewHolder picks the holder from it. Member rows load the avatar through the shared
 * ImageLoadService, and tapping the avatar opens that member's profile using the list index stored
 * at bind time.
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
import com.jalnomex.qtrunningbang.model.message.GroupMemberModel;
import com.jalnomex.qtrunningbang.module.message.InviteActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private ImageLoadService mImageLoader;
    private Context mContext;
    private List<GroupMemberModel> mData;
    /**
     * Passed to InviteActivity when the invite row is tapped.
     */
    private int mGroupId;
    /**
     * 60 dp in pixels, passed as the target size for every avatar load.
     */
    private int mAvatarSize;

    public GroupMemberAdapter(Context context, int groupId) {
        mContext = context;
        mGroupId = groupId;
        mInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mAvatarSize = Utils.dipToPixels(context, 60);
    }

    /**
     * Kept by reference; nothing here refreshes the view.
     */
    public void setData(List<GroupMemberModel> data) {
        mData = data;
    }

    // Row 0 is the invite entry, the rest are section titles or members
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return R.layout.invite_people;
        // With a null mData getItemCount is 1, so only position 0 is asked for and the list is
        // never read here.
        return mData.get(position - 1).isTitle() ? R.layout.group_members_title : R.layout.group_member_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the three layouts handled below.
        RecyclerView.ViewHolder holder = null;
        if (viewType == R.layout.group_members_title) {
            // The title layout's root is cast straight to TextView, so that root must be a
            // TextView.
            holder =  new TitleHolder((TextView) mInflater.inflate(viewType, parent, false));
        } else if (viewType == R.layout.group_member_item) {
            holder =  new ItemHolder(mInflater.inflate(viewType, parent, false));
        } else if (viewType == R.layout.invite_people) {
            View view = mInflater.inflate(viewType, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InviteActivity.show(mContext, mGroupId);
                }
            });
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the invite
            // row needs no fields.
            holder = new RecyclerView.ViewHolder(view) {};
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            GroupMemberModel model = mData.get(position - 1);
            TitleHolder vh = (TitleHolder) holder;
            // Title entries reuse the nick name field as the section heading text.
            vh.title.setText(model.getNick_name());
        } else if (holder instanceof ItemHolder) {
            GroupMemberModel model = mData.get(position - 1);
            ItemHolder vh = (ItemHolder) holder;
            // Stores an index rather than the model, so the avatar click reads whatever mData
            // holds at that index when tapped.
            vh.pos = position - 1;
            mImageLoader.loadImage(vh.avatar, model.getHead_url(), mAvatarSize);
            vh.name.setText(model.getNick_name());
            vh.des.setText(model.getDraw_sign());
            // Converted to text because setText with a bare int would be taken as a string
            // resource id.
            vh.age.setText(String.valueOf(model.getAge()));
            // Any sex value other than 1 gets the woman icon.
            if (model.getSex() == 1)
                vh.age.setBackgroundResource(R.drawable.icon_man);
            else
                vh.age.setBackgroundResource(R.drawable.icon_woman);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the invite entry; a null list shows only that row.
        return mData != null ? mData.size() + 1 : 1;
    }


    class TitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        public TitleHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.age)
        TextView age;
        @Bind(R.id.des)
        TextView des;

        /**
         * Index into mData, already one less than the adapter position.
         */
        int pos;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupMemberModel model = mData.get(pos);
                    ProfileDataActivity.showProfileDataDetails(mContext, model.getId());
                }
            });
        }
    }
}
