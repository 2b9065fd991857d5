/*
 * Feeds a RecyclerView in AddFriendActivity with a search box row, a title row and then one row
 * per user. The user rows hold either recommended friends or search results, depending on the flag
 * passed to setData. Each user row shows avatar, name, a sex and age badge and a description, and
 * its add button sends a follow, add-attention or cancel-attention request chosen by the row's
 * relation value. After a request succeeds the adapter calls back into the activity (searchUser or
 * loadData) so the list is reloaded. The search EditText belongs to a holder that RecyclerView
 * creates later, so a watcher and a focus request supplied earlier are kept in fields and applied
 * when that holder is created or bound.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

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
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.FindUserModel;
import com.jalnomex.qtrunningbang.model.message.RecommendFriendsModel;
import com.jalnomex.qtrunningbang.module.message.AddFriendActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.util.List;

public class AddFriendAdapter extends RecyclerView.Adapter {
    /**
     * Rows ahead of the first user row (search box at 0, title at 1); binding subtracts this to
     * get the data index.
     */
    private static final int HEADER_COUNT = 2;
    private ImageLoadService mImageLoader;
    private LayoutInflater mInflater;
    private DecimalFormat mFormat = new DecimalFormat("0.#");
    /**
     * Chooses how mData elements are cast in onBindViewHolder: false means RecommendFriendsModel,
     * true means FindUserModel.
     */
    private boolean isSearch = false;
    private List<?> mData;
    private int mAvatarSize;
    private AddFriendActivity mActivity;
    /**
     * EditText of the most recently created SearchHolder, null until the search row's holder first
     * exists.
     */
    private EditText mSearch;
    /**
     * Kept so a SearchHolder created after setSearchAction can still attach the watcher.
     */
    private TextWatcher mTextWatch;
    /**
     * Read each time the search row is bound; when true the EditText requests focus.
     */
    private boolean mShouldRequestFocus;

    public AddFriendAdapter(AddFriendActivity list) {
        mActivity = list;
        mInflater = LayoutInflater.from(list);
        mImageLoader = ImageLoadService.getInstance(list);
        // Avatar size in pixels, passed to the image loader for every user row.
        mAvatarSize = list.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
    }

    /**
     * Only stores the list and mode; nothing here notifies RecyclerView, so rows change only after
     * a notify call. The mode must match the element type, because binding casts each element
     * unchecked.
     */
    public void setData(List<?> data, boolean search) {
        mData = data;
        isSearch = search;
    }

    /**
     * Handles either call order: if the search row already exists the watcher is attached now,
     * otherwise the SearchHolder constructor attaches it.
     */
    public void setSearchAction(TextWatcher watcher) {
        if (mSearch != null) {
            mSearch.addTextChangedListener(watcher);
            mTextWatch = watcher;
        } else
            mTextWatch = watcher;
    }

    public void searchRequestFocus(boolean req) {
        mShouldRequestFocus = req;
    }

    @Override
    public int getItemCount() {
        // With 3 users the count is 5 (search, title, 3 rows). With null or empty data only the
        // search row is shown, so the title row disappears too.
        return mData != null && mData.size() > 0 ? (mData.size() + 2) : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.search_friend_layout)
            return new SearchHolder(mInflater.inflate(viewType, parent, false));
            //头部标题
        else if (viewType == R.layout.contact_activity_header || viewType == R.layout.contact_activity_item_title) {
            return new RecyclerView.ViewHolder(mInflater.inflate(viewType, parent, false)) {
            };
        } else
            return new ViewHolder(mInflater.inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;
            if (!isSearch) {
                // Position 2 maps to element 0. Recommended users carry no relation, so the holder
                // gets 10001, which onAddClick handles as a plain follow.
                RecommendFriendsModel model = (RecommendFriendsModel) mData.get(position - HEADER_COUNT);
                holder.userid = model.getId();
                mImageLoader.loadImage(holder.avatar, model.getHead_url(), mAvatarSize);
                holder.name.setText(model.getNick_name());

                holder.relation = 10001;
                holder.add.setBackgroundResource(R.drawable.guanzhu);
                // Cleared because a recycled holder may still show a signature from an earlier
                // search result.
                holder.des.setText("");
                if (model.getSex() == 1) {
                    holder.age.setBackgroundResource(R.drawable.icon_man);
                } else {
                    holder.age.setBackgroundResource(R.drawable.icon_woman);
                }
                // The int age becomes text by concatenation; passing the int itself to setText
                // would be read as a string resource id.
                String age = model.getAge() + "";
                holder.age.setText(age);

            } else {
                FindUserModel model = (FindUserModel) mData.get(position - HEADER_COUNT);
                holder.userid = model.getId();
                mImageLoader.loadImage(holder.avatar, model.getHead_url(), mAvatarSize);
                holder.name.setText(model.getNick_name());
                // A null or empty signature also clears the text, again for recycled holders.
                if (!TextUtils.isEmpty(model.getDraw_sign())) {
                    holder.des.setText(model.getDraw_sign());
                } else {
                    holder.des.setText("");
                }
                if (model.getSex() == 1) {
                    holder.age.setBackgroundResource(R.drawable.icon_man);
                } else {
                    holder.age.setBackgroundResource(R.drawable.icon_woman);
                }
                String age = model.getAge() + "";
                holder.age.setText(age);

                // The relation picks the button image and is stored for onAddClick: 0 and 1 show
                // guanzhu, 2 shows follow_other and 3 shows follow_eachother.
                switch (model.getRelation()) {
                    case 0:
                        holder.add.setBackgroundResource(R.drawable.guanzhu);
                        holder.relation = model.getRelation();
                        break;
                    case 1:
                        holder.add.setBackgroundResource(R.drawable.guanzhu);
                        holder.relation = model.getRelation();
                        break;
                    case 2:
                        holder.add.setBackgroundResource(R.drawable.follow_other);
                        holder.relation = model.getRelation();
                        break;
                    case 3:
                        holder.add.setBackgroundResource(R.drawable.follow_eachother);
                        holder.relation = model.getRelation();
                        break;

                }
            }
        } else if (holder1 instanceof SearchHolder) {
            // Focus is requested only once the EditText exists and searchRequestFocus(true) was
            // called. The flag is not reset here, so each rebind of the search row requests focus
            // again.
            if (mSearch != null && mShouldRequestFocus)
                mSearch.requestFocus();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the search box, 1 is the title, and every later position is a user row;
        // for example, position 4 gives contact_activity_item.
        return position == 0 ? R.layout.search_friend_layout : position == 1 ? R.layout.contact_activity_item_title : R.layout.contact_activity_item;
    }


    //取消关注
    private void giveUpAttention(int mId) {
        // Sends a cancel-attention request from the logged-in uid to mId. On success with a
        // non-null result it reruns the activity's search so relation images refresh, then shows
        // the server message.
        WebService.getInstance(mActivity).cancleAttention(AuthManager.getUid(mActivity), mId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return mActivity.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    mActivity.searchUser();
                    Utils.showHintDialog(mActivity, msg);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onFailed(WebBaseModel model) {
                // A null failure model goes straight to default handling. Codes 0 and 2 show the
                // server message when it is non-empty, and everything else falls back to the
                // superclass.
                if (model == null) {
                    super.onFailed(null);
                    return;
                }
                switch (model.getCode()) {
                    case 0:
                    case 2:
                        String msg = model.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            Utils.showHintDialog(mActivity, msg);
                        } else {
                            super.onFailed(model);
                        }
                        break;
                    default:
                        super.onFailed(model);
                        break;
                }
            }
        });
    }

    //添加关注
    private void takeAttention(int mId) {
        // Same flow as giveUpAttention, but with the add-attention request; success also reruns
        // searchUser and shows the message.
        WebService.getInstance(mActivity).addAttention(AuthManager.getUid(mActivity), mId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return mActivity.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (model != null) {
                    mActivity.searchUser();
                    Utils.showHintDialog(mActivity, msg);
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (model == null) {
                    super.onFailed(null);
                    return;
                }
                switch (model.getCode()) {
                    case 0:
                    case 2:
                        String msg = model.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            Utils.showHintDialog(mActivity, msg);
                        } else {
                            super.onFailed(model);
                        }
                        break;
                    default:
                        super.onFailed(model);
                        break;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.contact_name)
        TextView name;
        @Bind(R.id.age)
        TextView age;
        @Bind(R.id.contact_des)
        TextView des;
        @Bind(R.id.add)
        TextView add;

        /**
         * Id of the user shown in this row, used by both click handlers.
         */
        int userid;
        /**
         * 0 to 3 come from search results, and 10001 marks a recommended-user row.
         */
        int relation;

        @OnClick(R.id.avatar)
        void onAvatarClick() {
            ProfileDataActivity.showProfileDataDetails(mActivity, userid);
        }

        @OnClick(R.id.add)
        void onAddClick() {
            // Relations 0 and 1 add attention, and 2 and 3 cancel it. 10001 sends a follow request
            // and, on success, reloads the activity via loadData(true) instead of searchUser.
            switch (relation) {
                case 0:
                    takeAttention(userid);
                    break;
                case 1:
                    takeAttention(userid);
                    break;
                case 2:
                    giveUpAttention(userid);
                    break;
                case 3:
                    giveUpAttention(userid);
                    break;
                case 10001:
                    // Declared final so the anonymous callback can dismiss it, which happens in
                    // onFinished rather than in onSuccess.
                    final  PageLoadingView loadingView = PageLoadingView.show(mActivity);
                    WebService.getInstance(mActivity).follow(AuthManager.getUid(mActivity), userid, new WebService.CallBack() {

                        @Override
                        public boolean isActivityFinished() {
                            return mActivity.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            mActivity.loadData(true);
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            loadingView.dismiss();
                        }
                    });
                    break;
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields and attaches the @OnClick handlers through the matching
            // ViewBinder. The class is inner, so those handlers reach mActivity and the attention
            // methods.
            ButterKnife.bind(this, itemView);
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.search_user)
        EditText search_user;

        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Publishes the new EditText to the adapter and attaches any watcher given earlier to
            // setSearchAction.
            mSearch = search_user;
            if (mTextWatch != null)
                mSearch.addTextChangedListener(mTextWatch);
        }
    }


}
