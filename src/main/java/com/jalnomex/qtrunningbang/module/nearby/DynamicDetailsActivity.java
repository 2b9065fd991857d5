/*
 * Shows one dynamic post with its comments in a pull-to-refresh, load-more list. It lets the user
 * comment, reply to a comment, like, follow or unfollow the author, mark the post as not
 * interesting, report it, or delete their own post. init reads the post id, location and reply
 * mode from the intent and starts two requests, one for the details and one for the first comment
 * page; whichever callback finds both results stored builds the adapter through initListView.
 * Later actions call WebService, then update shared state such as page, myPosition and
 * commetDetail before notifying the adapter or fetching again. Each popup window shows a dimming
 * image while open and hides it on dismiss.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.nearby.DynamicComment;
import com.jalnomex.qtrunningbang.model.nearby.DynamicCommentGetZero;
import com.jalnomex.qtrunningbang.model.nearby.DynamicDetailsCommentBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicDetailsDataBean;
import com.jalnomex.qtrunningbang.module.nearby.adapter.DynamicDetailsAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticListView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 发现动态详情
 */
public class DynamicDetailsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.listView)
    ElasticListView listView;
    @Bind(R.id.etImport)
    EditText etImport;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.id_relative_right)
    RelativeLayout id_relative_right;
    @Bind(R.id.id_text_comment)
    TextView id_text_comment;
    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ivRight)
    ImageView ivRight;

    /**
     * Built in initListView once both details and comments are stored; until then it is null, yet
     * the refresh, load-more and like callbacks call it.
     */
    private DynamicDetailsAdapter adapter = null;
    /**
     * Current comment rows: replaced by each first-page fetch and appended to by loadMore;
     * myPosition indexes into this list.
     */
    private List<DynamicDetailsCommentBean> commetDetail = null;
    /**
     * Set by the details callback; the list is built only when this and dynamicCommentGetZero are
     * both non-null, so the two startup requests may finish in either order.
     */
    private DynamicDetailsDataBean dynamicDetailsDataBean = null;
    private DynamicCommentGetZero dynamicCommentGetZero = null;

    private PopupWindow popupWindowInterest = null;
    private View viewInterest = null;

    /**
     * The bottom action menu and its content view; view is the target of the open and exit slide
     * animations, so it must be inflated before popwindowAnim runs.
     */
    private PopupWindow popupWindow = null;
    private View view = null;

    /**
     * Durations in milliseconds: 400 for the menu's slide in, 100 for its slide out, and
     * clearPopwindow waits the same 100 before dismissing.
     */
    private int START_TIME = 400, END_TIME = 100;
    /**
     * The menu slides on translationY from 300 pixels to 0 when opening and back to 300 when
     * leaving; POP_DISTANCE 0 is the x and y offset of every showAtLocation call.
     */
    private int POP_DISTANCE = 0;
    private float POP_START_DISTANCE = 300;
    private float DEFAULE_DISTANCE = 0;
    private String pop_direction = "translationY";

    private Handler handler = new Handler();

    /**
     * Next comment page to request. It resets to 1 for a full reload and advances only after a
     * full page: 10 rows back from page 1 move it to 2 and enable load-more, while 7 rows leave it
     * at 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private String lng = null, lat = null;
    private int id = 0;
    private String token = null;

    /**
     * Set by onClick to the tapped comment's id just before a reply is sent; a plain comment
     * resets it to 0.
     */
    private int fatherCommentId = 0; //父级Id，层主的Id
    /**
     * -1 means no comment is targeted; it is set when a row is tapped and reset on pull-to-refresh
     * and after a successful post.
     */
    private int myPosition = -1; //评论回复的位置

    private PageLoadingView pageLoadingView = null;
    private boolean isPersonalDynamic = false; //判断是否是个人动态
    /**
     * Equals "reply" when the screen opens in reply mode: the right button is hidden, the hint
     * names UserName, and every send is addressed to UserID.
     */
    private String reply = "";
    private int UserID = -1; //其他用户Id
    private String UserName = "";
    private int send_user_id = -1; //评论父亲Id
    /**
     * Turned off after the first comment load in reply mode, so a pull-to-refresh, which loads
     * through the same method, does not open the keyboard again.
     */
    private boolean isReplyFlag = true; //回复只弹出一次

    /**
     * Also picks the right-button icon in initViews and which popup onClick opens; values other
     * than 0 and 1 get neither.
     */
    private int isUser = 0; //0:他人动态，1:自己动态
    private PopupWindow mPopupWindow = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers with ComponentsManager, reads the extras, then starts both requests and wires
        // up the views.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        lng = intent.getStringExtra("lng");
        lat = intent.getStringExtra("lat");
        id = intent.getIntExtra("id", 0);
        isUser = intent.getIntExtra("isUser", 0);
        reply = intent.getStringExtra("reply");
        UserID = intent.getIntExtra("UID", -1);
        UserName = intent.getStringExtra("name");
        // Any non-empty isPersonalDynamic extra turns the flag on, whatever its text.
        if(!TextUtils.isEmpty(intent.getStringExtra("isPersonalDynamic"))){
            setIsPersonalDynamic(true);
        }
        token = AuthManager.getToken(this);
        getDynamicDetails(true);
        getDynamicComment();
        initViews();
    }

    public void setIsPersonalDynamic(boolean isPersonalDynamic) {
        this.isPersonalDynamic = isPersonalDynamic;
    }

    /**
     * Deletes the post behind a loading view. On success it closes the screen and posts
     * FirstEvent(1) on the default EventBus. The loading view is dismissed in both onSuccess and
     * onFinished.
     */
    private void deleteMyDynamic(int dynamicId) {
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).deleteMyDynamic(dynamicId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                mPageLoadingView.dismiss();
                finish();
                EventBus.getDefault().post(new FirstEvent(1));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                mPageLoadingView.dismiss();
            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
            }
        });
    }

    /**
     * 获取动态详情
     *
     * @param isProgressShow 是否显示进度条
     */
    private void getDynamicDetails(boolean isProgressShow) {
        // With no stored token nothing is requested, so neither a loading view nor a list build
        // happens.
        token = AuthManager.getToken(this);
        if (token != null) {
            final boolean isShow = isProgressShow;
            if (isShow) {
                // Kept in the field so onFinished can dismiss it; the follow and unfollow
                // callbacks pass false to fetch again without it.
                pageLoadingView = PageLoadingView.show(this);
            }
            WebService.getInstance(this).getDynamicDetail(lng, lat, token, id, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return DynamicDetailsActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    if (model != null) {
                        dynamicDetailsDataBean = (DynamicDetailsDataBean) model;
                        // Builds the list only if comments are already in; otherwise the comment
                        // callback does it. A fetch after a follow change also goes through here,
                        // so it makes a fresh adapter with the current comments.
                        if (dynamicDetailsDataBean != null && dynamicCommentGetZero != null) {
                            initListView();
                        }
                    }
                }

                @Override
                public void onFinished() {
                    if (pageLoadingView != null) {
                        pageLoadingView.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 添加评论
     *
     * @param isReply true:回复
     *                false:评论
     */
    private void addPostComment(boolean isReply) {
        // Empty text only shows a toast. Otherwise the text is taken and the box cleared before
        // the request is sent.
        if (TextUtils.isEmpty(etImport.getText().toString())) {
            Toast.makeText(this, this.getString(R.string.please_put_comment_content), Toast.LENGTH_SHORT).show();
        } else {
            final String commetContent = etImport.getText().toString();
            etImport.setText(null);
            token = AuthManager.getToken(this);
            // A plain comment has no parent and is addressed to the post's author. A reply keeps
            // the fatherCommentId that onClick set and is addressed to the tapped comment's
            // sender. In reply mode both cases are addressed to UserID instead.
            if (!isReply) {
                fatherCommentId = 0;
                if ("reply".equals(reply)) {
                    send_user_id = UserID;
                } else {
                    send_user_id = dynamicDetailsDataBean.getDynamicData().getUser_id();
                }
            } else {
                if ("reply".equals(reply)) {
                    send_user_id = UserID;
                } else {
                    // Relies on myPosition still pointing into commetDetail; onClick passes true
                    // only when it is 0 or more.
                    send_user_id = commetDetail.get(myPosition).getSend_user_id();
                }
            }
            final PageLoadingView pageLoadingView = PageLoadingView.show(this);
            WebService.getInstance(this).addDynamicComment(id, commetContent, fatherCommentId, send_user_id, token, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return DynamicDetailsActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    // Reloads from page 1 so the new comment shows in the first page. The tapped
                    // comment's position does not hold in the reloaded list.
                    page = 1;
                    myPosition = -1;
                    cancleSoftInput();
                    CommentRefresh();
                }

                @Override
                public void onFinished() {
                    pageLoadingView.dismiss();
                }
            });
        }
    }

    /**
     * 评论刷新
     */
    private void CommentRefresh() {
        // Fetches the current page into the existing adapter instead of building a new one, so
        // adapter must already exist. After a post it runs with page 1.
        WebService.getInstance(this).getDynamicComment(id, page, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                dynamicCommentGetZero = (DynamicCommentGetZero) model;
                if (dynamicCommentGetZero != null) {
                    commetDetail = dynamicCommentGetZero.getRows().get(0).getCommentDetail();
                    adapter.setDynamicComment(commetDetail);
                    adapter.notifyDataSetChanged();
                    // Same full-page rule as the first load: only a page of pageSize rows or more
                    // advances page and enables load-more.
                    if (commetDetail != null && commetDetail.size() >= pageSize) {
                        page++;
                        listView.setCanLoadMore(true);
                    }
                }
                // Restores the reply-mode hint, which cancleSoftInput had just reset to the
                // default.
                if ("reply".equals(reply)) {
                    etImport.setHint(String.format(getString(R.string.nearby_dyname_comment_reply), UserName));
                }
            }

            @Override
            public void onFinished() {
                swipeRefreshLayout.setRefreshing(false);
                listView.stopLoadMore();
            }
        });
    }

    private void initViews() {
        // isUser 0 shows the menu icon and 1 the delete icon; onClick branches on the same value.
        switch (isUser) {
            case 0:
                ivRight.setImageResource(R.drawable.menu);
                break;
            case 1:
                ivRight.setImageResource(R.drawable.personage_dynamic_delete);
                break;
            default:
                break;

        }
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.dynamic_details));
        id_text_comment.setOnClickListener(this);
        id_relative_right.setOnClickListener(this);
        etImport.setHint(getString(R.string.publish_comment));
        // Reply mode hides the right button, so neither the action menu nor the delete prompt is
        // offered.
        if ("reply".equals(reply)) {
            id_relative_right.setVisibility(View.INVISIBLE);
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, drops the targeted comment and its hint, and
                // loads through getDynamicComment, which builds a new adapter.
                page = 1;
                myPosition = -1;
                cancleSoftInput();
                getDynamicComment();
            }
        });
    }

    private void initListView() {
        // Makes a new adapter on every call from the current comments and details, and routes its
        // row, header, like and follow callbacks back to this activity.
        adapter = new DynamicDetailsAdapter(commetDetail, dynamicDetailsDataBean, this);
        adapter.setIsPersonalDynamic(isPersonalDynamic);
        listView.setAdapter(adapter);
        adapter.setOnCommentItemListener(new DynamicDetailsAdapter.OnCommentItemListener() {
            @Override
            public void onItemClick(int position) {
                Utils.showSoftInput(DynamicDetailsActivity.this);
                // Remembers the tapped row, and the hint now differs from the default; onClick
                // needs both to treat the next send as a reply.
                myPosition = position;
                etImport.setHint(String.format(getString(R.string.nearby_dyname_comment_reply), commetDetail.get(position).getNick_name()));
            }

            @Override
            public void onCommentClick() {
                cancleSoftInput();
            }

            @Override
            public void onHeaderClick() {
                cancleSoftInput();
            }

            @Override
            public void onLikeClick() {
                addLike();
            }

            @Override
            public void onAttentionClick() {
                int uid = AuthManager.getUid(DynamicDetailsActivity.this);
                int userConcernId = dynamicDetailsDataBean.getDynamicData().getUser_id();
                // Status 0 follows the author; 1 and any other value unfollow. Both then fetch the
                // details again so the header shows the new state.
                switch (dynamicDetailsDataBean.getDynamicData().getConcern_status()) {
                    case 0: //未关注
                        addAttention(uid, userConcernId);
                        break;
                    case 1: //已关注
                    default:
                        cancleAttention(uid, userConcernId);
                        break;
                }
            }
        });
        listView.setOnLoadMoreListener(new ElasticListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                DynamicDetailsActivity.this.loadMore();
            }
        });
    }

    /**
     * 动态评论数据
     */
    private void getDynamicComment() {
        // Loads the current page for a fresh list: unlike CommentRefresh it builds the adapter
        // through initListView, and only when the details are already stored.
        WebService.getInstance(this).getDynamicComment(id, page, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                dynamicCommentGetZero = (DynamicCommentGetZero) model;
                // Kept even when details are not in yet, so their callback builds the list with it.
                if (dynamicCommentGetZero != null) {
                    commetDetail = dynamicCommentGetZero.getRows().get(0).getCommentDetail();
                }
                if (dynamicDetailsDataBean != null && dynamicCommentGetZero != null) {
                    initListView();
                    if (commetDetail != null && commetDetail.size() >= pageSize) {
                        page++;
                        listView.setCanLoadMore(true);
                    }
                }
                // In reply mode the hint names the user being answered. The keyboard opens on the
                // first load only, because isReplyFlag flips to false after that.
                if ("reply".equals(reply)) {
                    etImport.setHint(String.format(getString(R.string.nearby_dyname_comment_reply), UserName));
                    if (isReplyFlag) {
                        Utils.showSoftInput(mContext);
                        isReplyFlag = !isReplyFlag;
                    }
                }
            }

            @Override
            public void onFinished() {
                swipeRefreshLayout.setRefreshing(false);
                listView.stopLoadMore();

            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests the page held in page and appends its rows to commetDetail before notifying the
        // adapter.
        WebService.getInstance(this).getDynamicComment(id, page, pageSize, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                DynamicCommentGetZero dynamicCommentGetZero = (DynamicCommentGetZero) model;
                // An empty page leaves both the list and page unchanged.
                if (dynamicCommentGetZero.getRows().get(0).getCommentDetail().size() > 0) {
                    commetDetail.addAll(dynamicCommentGetZero.getRows().get(0).getCommentDetail());
                    adapter.notifyDataSetChanged();
                    // Only a full page moves to the next one: 10 rows from page 3 move it to 4,
                    // while 4 rows leave it at 3.
                    if (dynamicCommentGetZero.getRows().get(0).getCommentDetail().size() >= pageSize) {
                        page++;
                        listView.setCanLoadMore(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                listView.stopLoadMore();
                listView.setCanLoadMore(false);
            }
        });
    }

    /**
     * 添加点赞
     */
    private void addLike() {
        // praisedcount 1 marks a post this user already liked, so a second tap only shows a toast.
        // On success the local like count grows by one, for example 5 to 6, and the flag is set
        // without fetching the details again.
        if (dynamicDetailsDataBean.getDynamicData().getPraisedcount() == 1) {
            Toaster.showShort(this, getString(R.string.unable_repetition_like));
        } else {
            token = AuthManager.getToken(this);
            WebService.getInstance(this).postLike(dynamicDetailsDataBean.getDynamicData().getId(), token,
                    dynamicDetailsDataBean.getDynamicData().getUser_id(), new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return DynamicDetailsActivity.this.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            dynamicDetailsDataBean.getDynamicData().setPraised_count(
                                    dynamicDetailsDataBean.getDynamicData().getPraised_count() + 1);
                            dynamicDetailsDataBean.getDynamicData().setPraisedcount(1);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                        }
                    });
        }
    }

    /**
     * 添加关注
     *
     * @param userId
     * @param userConcernId
     */
    private void addAttention(int userId, int userConcernId) {
        // Asks for userId to follow userConcernId; on success it fetches the details again without
        // a loading view and shows a toast.
        WebService.getInstance(this).addAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                getDynamicDetails(false); //重新获取数据
                Toaster.showShort(DynamicDetailsActivity.this, getString(R.string.add_attention_succeed));
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 取消关注
     *
     * @param userId
     * @param userConcernId
     */
    private void cancleAttention(int userId, int userConcernId) {
        // The reverse of addAttention: ends the follow, fetches the details quietly, and shows a
        // toast.
        WebService.getInstance(this).cancleAttention(userId, userConcernId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                getDynamicDetails(false); //重新获取数据
                Toaster.showShort(DynamicDetailsActivity.this, getString(R.string.cancle_attention_succeed));
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 添加黑名单
     */
    private void addBlack() {
        // Refuses when the post's author is the signed-in user. Otherwise it sends the post's id
        // with the token field last set by a fetch, and on success closes the screen and posts
        // FirstEvent(1), as a delete does.
        if (AuthManager.getUid(this) == dynamicDetailsDataBean.getDynamicData().getUser_id()) {
            Toaster.showShort(this, getString(R.string.cannot_add_oneself));
        } else {
            int userConcernId = dynamicDetailsDataBean.getDynamicData().getId();
            final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
            WebService.getInstance(this).addBlackDynamic(userConcernId, token, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return DynamicDetailsActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    finish();
                    EventBus.getDefault().post(new FirstEvent(1));
                    mPageLoadingView.dismiss();
                }

                @Override
                public void onFinished() {
                    mPageLoadingView.dismiss();
                }
            });
        }
    }

    /**
     * Pop窗体打开动画
     */
    private void popwindowAnim() {
        // Works on the view field, so showPopupWindow inflates it before calling this.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, pop_direction, new float[]{POP_START_DISTANCE, DEFAULE_DISTANCE});
        animator1.setDuration(START_TIME);
        animator1.start();
    }

    /**
     * Pop窗体退出动画
     */
    private void popwindowExitAnim() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, pop_direction, new float[]{DEFAULE_DISTANCE, POP_START_DISTANCE});
        animator1.setDuration(END_TIME);
        animator1.start();
    }

    /**
     * 清除动画，关闭Pop窗口
     */
    private void clearPopwindow() {
        // Plays the 100 ms exit slide, then dismisses the menu through handler after the same
        // delay, so the window closes only once the slide has run.
        popwindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, END_TIME);
    }

    /**
     * 动态-Pop窗口
     *
     * @param parent
     */
    private void showPopupWindow(View parent) {
        // The dimming image doubles as an open flag: while it is visible no second menu is built.
        // The dismiss listener hides it again, also after an outside touch, which closes the
        // window because it is outside-touchable and has a background drawable.
        if (id_image_lucency.getVisibility() != View.VISIBLE) {
            id_image_lucency.setVisibility(View.VISIBLE);
            view = LayoutInflater.from(this).inflate(R.layout.dynamic_details_pop, null);
            TextView id_text_interest = (TextView) view.findViewById(R.id.id_text_interest);
            TextView id_text_report = (TextView) view.findViewById(R.id.id_text_report);
            TextView id_text_bottom = (TextView) view.findViewById(R.id.id_text_bottom);
            id_text_interest.setOnClickListener(this);
            id_text_report.setOnClickListener(this);
            id_text_bottom.setOnClickListener(this);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popwindowAnim();
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, POP_DISTANCE, POP_DISTANCE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    id_image_lucency.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 动态-不感兴趣Pop窗口
     */
    private void showLoseInterestInPop(View parent) {
        // Reached after the menu is dismissed, and that menu's dismiss listener has just hidden
        // the dimming image, so it is shown again here. This popup is not focusable and has no
        // background; the shown code closes it only through its cancel and confirm buttons.
        id_image_lucency.setVisibility(View.VISIBLE);
        viewInterest = LayoutInflater.from(this).inflate(R.layout.lose_interest_in_pop, null);
        TextView id_text_cancel = (TextView) viewInterest.findViewById(R.id.id_text_cancel);
        TextView id_text_affirm = (TextView) viewInterest.findViewById(R.id.id_text_affirm);
        id_text_cancel.setOnClickListener(this);
        id_text_affirm.setOnClickListener(this);
        popupWindowInterest = new PopupWindow(viewInterest, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindowInterest.showAtLocation(parent, Gravity.CENTER, POP_DISTANCE, POP_DISTANCE);
        popupWindowInterest.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (id_image_lucency.getVisibility() == View.VISIBLE) {
                    id_image_lucency.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 确认删除动态
     *
     * @param parent
     */
    private void affirmDeleteDynamic(View parent) {
        // The local view shadows the menu's view field, so this prompt does not disturb the menu
        // animations. Its cancel and delete buttons are handled in onClick.
        id_image_lucency.setVisibility(View.VISIBLE);
        final View view = LayoutInflater.from(this).inflate(R.layout.delete_dynamic_pop, null);
        TextView dynamic_cancle = (TextView) view.findViewById(R.id.dynamic_cancle);
        TextView dynamic_delete = (TextView) view.findViewById(R.id.dynamic_delete);
        dynamic_cancle.setOnClickListener(this);
        dynamic_delete.setOnClickListener(this);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, POP_DISTANCE, POP_DISTANCE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (id_image_lucency.getVisibility() == View.VISIBLE) {
                    id_image_lucency.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 取消软键盘
     */
    private void cancleSoftInput() {
        // Resetting the hint to the default also drops reply targeting, since onClick checks the
        // hint before myPosition.
        Utils.hideSoftInput(this);
        etImport.setHint(getString(R.string.publish_comment));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed hide the keyboard and drop reply targeting; returning true
        // consumes the event.
        cancleSoftInput();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_comment:
                // A send is a reply only when the hint is not the default and a row is selected;
                // then the tapped comment's id becomes fatherCommentId. In reply mode with no row
                // tapped the hint differs but myPosition is -1, so a plain comment addressed to
                // UserID is sent.
                if (!etImport.getHint().toString().equals(getString(R.string.publish_comment)) && myPosition >= 0) {
                    fatherCommentId = commetDetail.get(myPosition).getCommId();
                    addPostComment(true);
                } else {
                    addPostComment(false);
                }
                break;
            case R.id.id_relative_right:
                // Same isUser split as the icon: 0 opens the action menu, 1 asks to confirm
                // deletion.
                switch (isUser) {
                    case 0:
                        showPopupWindow(v);
                        break;
                    case 1:
                        affirmDeleteDynamic(v);
                        break;
                    default:
                        break;

                }
                break;
            case R.id.id_text_interest: //不感兴趣
                // Dismissing the menu first hides the dimming image, which the next popup shows
                // again.
                popupWindow.dismiss();
                showLoseInterestInPop(v);
                break;
            case R.id.id_text_report: //举报
                popupWindow.dismiss();
                DynamicReportActivity.showDynamicReportActivity(this, dynamicDetailsDataBean.getDynamicData().getUser_id(),
                        dynamicDetailsDataBean.getDynamicData().getId());
                break;
            case R.id.id_text_bottom:
                // The menu's bottom item slides it out before dismissing, while the other items
                // close it at once.
                clearPopwindow();
                break;
            case R.id.id_text_cancel:
                popupWindowInterest.dismiss();
                break;
            case R.id.id_text_affirm:
                popupWindowInterest.dismiss();
                // Closes the prompt, then runs addBlack, which may close the whole screen.
                addBlack();
                break;
            case R.id.dynamic_cancle:
                mPopupWindow.dismiss();
                break;
            case R.id.dynamic_delete:
                mPopupWindow.dismiss();

                // Deletes the post shown here, using the id read from the intent.
                deleteMyDynamic(id);
                break;
            default:
                break;
        }
    }
}
