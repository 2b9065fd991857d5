/*
 * Feeds a RecyclerView with a contact list that has three fixed rows before the contacts: a search
 * box, a header with three navigation entries, and a thin divider. Positions from 3 on map to
 * mData entries at position minus 3. The search holder publishes its EditText through the
 * adapter's mSearch field, which setSearchAction and onBindViewHolder share so a text watcher and
 * a focus request can reach a box that may not exist yet. Tapping a contact row opens a chat with
 * the contact bound to it.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.module.message.AddFriendActivity;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.GroupActivity;
import com.jalnomex.qtrunningbang.module.message.NewFriendsActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.util.List;

public class ContactFragmentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ImageLoadService mImageLoader;
    /**
     * Pixel size passed to the image loader for each contact's avatar.
     */
    private int mHeadSize;
    private List<ContactModel> mData;
    /**
     * Set by each SearchHolder when it is built; stays null until the search row is first created.
     */
    private EditText mSearch;
    private TextWatcher mTextWatch;
    /**
     * Read on each bind of the search row and kept until changed, so every later rebind asks for
     * focus again.
     */
    private boolean mShouldRequestFocus;

    public ContactFragmentAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mHeadSize = context.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
    }

    /**
     * Stores the list as given without notifying the RecyclerView, so the caller must refresh the
     * list itself.
     */
    public void setData(List<ContactModel> data) {
        mData = data;
    }

    /**
     * The search EditText exists only once its holder is created. Until then the watcher waits in
     * mTextWatch and SearchHolder attaches it. It stays in mTextWatch after being attached directly,
     * so a later holder attaches it to its new search box.
     */
    public void setSearchAction(TextWatcher listener) {
        if (mSearch != null) {
            mSearch.addTextChangedListener(listener);
            mTextWatch = listener;
        } else {
            mTextWatch = listener;
        }
    }

    public void searchRequestFocus(boolean shouldRequestFocus) {
        mShouldRequestFocus = shouldRequestFocus;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses resource ids as view type keys: position 0 gives the search layout, 1 the header
        // layout, 2 the divider id, and any later position the contact item layout, so each row
        // kind gets its own recycled pool.
        return position == 0 ? R.layout.message_search_layout : position == 1 ? R.layout.contact_list_header : position == 2 ? R.id.divider : R.layout.contact_list_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.id.divider:
                // The divider row has no layout file; it is a bare view with the divider color,
                // full width and half a dip tall.
                View view = new View(mContext);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.divider));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dipToPixels(mContext, 0.5f)));
                holder = new RecyclerView.ViewHolder(view) {
                };
                break;
            case R.layout.message_search_layout:
                holder = new SearchHolder(mInflater.inflate(viewType, parent, false)) {
                };
                break;
            case R.layout.contact_list_header:
                holder = new HeaderHolder(mInflater.inflate(viewType, parent, false));
                break;
            default:
                holder = new ViewHolder(mInflater.inflate(R.layout.contact_list_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            // Skips the three fixed rows, so position 3 reads mData index 0 and position 7 reads
            // index 4.
            ContactModel model = mData.get(position - 3);
            h.model = model;
            String headUrl = model.getHeadUrl();
            if (TextUtils.isEmpty(headUrl)) {
                h.head.setImageResource(R.drawable.default_photo);
            } else {
                mImageLoader.loadImage(h.head,headUrl,mHeadSize);
            }
            h.name.setText(model.getNick_name());
            h.age.setText(String.valueOf(model.getAge()));
            if (0 == model.getSex()) {
                //女
                h.age.setBackgroundResource(R.drawable.icon_woman);
            } else {
                h.age.setBackgroundResource(R.drawable.icon_man);
            }
            // The first contact hides its own divider, since the divider row already sits right
            // above it.
            if (position == 3) {
                h.divider.setVisibility(View.GONE);
            } else {
                h.divider.setVisibility(View.VISIBLE);
            }
            h.vLine.setVisibility(View.GONE);
        }else if(holder instanceof SearchHolder&&mSearch!=null&&mShouldRequestFocus){
            mSearch.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        // With no data only the search and header rows are counted, so the divider row at position
        // 2 is not shown; with 5 contacts the count is 8.
        return mData == null ? 2 : mData.size() + 3;
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.search)
        EditText search;

        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Publishes this holder's box to the adapter, replacing any earlier one, and hooks up
            // a watcher set before the box existed.
            mSearch = search;
            if (mTextWatch != null) {
                mSearch.addTextChangedListener(mTextWatch);
            }
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.new_friends)
        void onNewFriendsClick() {
            NewFriendsActivity.show(mContext);
        }

        @OnClick(R.id.group)
        void onGroupClick() {
            GroupActivity.show(mContext);
        }

        @OnClick(R.id.club)
        void onClubClick() {
            AddFriendActivity.showAddFriend(mContext);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head)
        ImageView head;
        @Bind(R.id.contact_name)
        TextView name;
        @Bind(R.id.age)
        TextView age;
        @Bind(R.id.distance)
        TextView distance;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.contact_des)
        TextView des;
        @Bind(R.id.divider)
        View divider;
        /**
         * Set on each bind so the click listener opens the chat for the contact currently shown in
         * this recycled row.
         */
        ContactModel model;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivity.chat(mContext, model);
                }
            });
        }
    }
}
