/*
 * Shows a user's profile and the actions on it: follow, chat or edit, blacklist, report and
 * sending flowers. init reads the userId extra, wires the slide-up action menu and the bottom
 * button, and then starts the profile query. That query runs only when a current location is
 * known, because longitude and latitude are sent with it. init also fetches the signed-in user's
 * flower balance. The profile result builds a ProfileDateAdapter, and the adapter's callbacks
 * drive following, the dynamic feed, the menu and the flower dialog. userModel and
 * mProfileDateBean stay null until the query succeeds. The inner MenuDialog lets the user pick a
 * flower count, checks it against the balance read by getMyFlowers, and sends it.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.model.profile.ProfileDateBean;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.profile.adapter.ProfileDateAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the menu and bottom-bar views and dispatches on view id in
 * onClick.
 */
public class ProfileDataActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.recycler_view)
    ElasticRecyclerView recyclerView;

    @Bind(R.id.send_message)
    TextView sendMessage;
    @Bind(R.id.button_layout)
    View button_layout;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.pop_window)
    View mPopWindow;
    @Bind(R.id.get_inblack)
    TextView get_inblack;
    @Bind(R.id.report)
    TextView report;
    @Bind(R.id.cancel_btn)
    TextView mCancelBtn;

    private ProfileDateAdapter adapter;
    /**
     * -1 means no id was passed; initDate then makes no request and only shows an error hint.
     */
    private int userId = -1;
    private ProfileDateBean mProfileDateBean;
    private AMapLocation maMapLocation;
    /**
     * Built from the profile response for chat and the dynamic feed; it stays null if the query
     * fails or never runs.
     */
    private ContactModel userModel = null;
    /**
     * Balance used by MenuDialog's send check, copied from mMyflowers each time getMyFlowers
     * succeeds. It starts at 0, so any positive choice is refused until the balance arrives.
     */
    private int currentUserFlowerCount = 0;
    /**
     * 登陆者自己可用花朵
     */
    private int mMyflowers = 0;
    /**
     * The open flower dialog; every handler that dismisses it also sets this back to null.
     */
    private MenuDialog mDialog;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
     */
    public static void showProfileDataDetails(Context context, int userId) {
        Intent i = new Intent(context, ProfileDataActivity.class);
        i.putExtra("userId", userId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.profile_data_activity;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);
        // Read before initViews and initDate because both branch on userId, which falls back to -1
        // when the extra is absent.
        userId = getIntent().getIntExtra("userId", -1);
        initViews();
        initDate();
        getMyFlowers();
    }

    private void initDate() {
        // Without a userId or a current location, no request is made and only the hint is shown;
        // the list then never gets an adapter, since setViews is reached only from the callbacks.
        if (userId != -1 && null != MyLocationManager.getInstance().getCurrentLocation()) {
            maMapLocation = MyLocationManager.getInstance().getCurrentLocation();
            final PageLoadingView pageLoadingView = PageLoadingView.show(ProfileDataActivity.this);
            WebService.getInstance(ProfileDataActivity.this).QueryDarenInfo(AuthManager.getToken(this), userId, maMapLocation.getLongitude(), maMapLocation.getLatitude(), new WebService.CallBack() {

                @Override
                public boolean isActivityFinished() {
                    return ProfileDataActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    // A null model leaves the screen unchanged: no adapter is set and userModel
                    // stays null.
                    if (null != model) {
                        ProfileDateBean profileDateBean = (ProfileDateBean) model;
                        mProfileDateBean = profileDateBean;
                        // Copies id, sex, head URL, nickname and age from the profile into the
                        // contact model that chat and the dynamic feed use.
                        userModel = new ContactModel();
                        userModel.setId(userId);
                        userModel.setSex(mProfileDateBean.getSex());
                        userModel.setHeadUrl(mProfileDateBean.getHeadUrl());
                        userModel.setNick_name(mProfileDateBean.getNickName());
                        userModel.setAge(mProfileDateBean.getAge());
                        setViews();
                    }

                }

                @Override
                public void onFailed(WebBaseModel model) {
                    if (model == null) {
                        super.onFailed(null);
                    } else {
                        // Codes 0 and 2 show the server's message when it has one. Other codes,
                        // and those codes with an empty message, fall back to the base class
                        // handling.
                        switch (model.getCode()) {
                            case 0:
                            case 2:
                                String msg = model.getMsg();
                                if (TextUtils.isEmpty(msg)) {
                                    super.onFailed(model);
                                } else {
                                    Utils.showHintDialog(ProfileDataActivity.this, msg);
                                }
                                break;
                            default:
                                super.onFailed(model);
                                break;
                        }
                    }

                    // The list is still built on failure, with a null profile handed to the
                    // adapter, so its header callbacks are wired even without data.
                    mProfileDateBean = null;
                    setViews();
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    pageLoadingView.dismiss();
                }
            });

        } else {
            Utils.showHintDialog(ProfileDataActivity.this, "获取用户信息失败");
        }

    }

    /**
     * Rebuilds the list each time it is called: a new adapter over mProfileDateBean replaces any
     * earlier one, and its listener maps the adapter's header actions to this activity.
     */
    private void setViews() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setTopElastic(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProfileDateAdapter(this, mProfileDateBean);
        adapter.setUserId(userId);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecycleViewListener(new ProfileDateAdapter.OnRecycleViewListener() {
            @Override
            public void onItemCiclk(int position) {
            }

            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onMenu() {
                LayoutAnimation();
            }

            @Override
            public void addAttention() {

                // Attention status 0 follows and 1 unfollows; any other value does nothing.
                if (mProfileDateBean.getAttentionStatus() == 0) {
                    takeAttention();
                } else if (mProfileDateBean.getAttentionStatus() == 1) {
                    giveUpAttention();
                }

            }

            @Override
            public void seeDynamic() {
                // Passes the id as a string together with the OTHER_TYPE mode.
                PersonalDynamicActivity.show(ProfileDataActivity.this, String.valueOf(userModel.getId()), "OTHER_TYPE");
            }

            @Override
            public void sendFlowers() {
                // A new MenuDialog is made on every tap, so the chosen count starts at 0 each
                // time.
                mDialog = new MenuDialog();
                mDialog.show(ProfileDataActivity.this);
            }

        });

    }

    /**
     * Sends the follow request with the signed-in uid rather than the token used by the other
     * calls. On a non-null result it sets the adapter's status to 1, redraws the whole list and
     * shows the server message.
     */
    private void takeAttention() {
        WebService.getInstance(this).addAttention(AuthManager.getUid(this), userId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ProfileDataActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (null != model) {
                    adapter.setAttentionStatus(1);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    Utils.showHintDialog(ProfileDataActivity.this, msg);
                }

            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (model == null) {
                    super.onFailed(null);
                    return;
                }
                // Same failure routing as the profile query, but the screen is not reset.
                switch (model.getCode()) {
                    case 0:
                    case 2:
                        String msg = model.getMsg();
                        if (TextUtils.isEmpty(msg)) {
                            super.onFailed(model);
                        } else {
                            Utils.showHintDialog(ProfileDataActivity.this, msg);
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


    /**
     * Mirror of takeAttention: a non-null result sets the adapter's status back to 0 and redraws
     * the list.
     */
    private void giveUpAttention() {

        WebService.getInstance(this).cancleAttention(AuthManager.getUid(this), userId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ProfileDataActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (null != model) {
                    adapter.setAttentionStatus(0);
                    recyclerView.getAdapter().notifyDataSetChanged();
                    Utils.showHintDialog(ProfileDataActivity.this, msg);
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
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
                        if (TextUtils.isEmpty(msg)) {
                            super.onFailed(model);
                        } else {
                            Utils.showHintDialog(ProfileDataActivity.this, msg);
                        }
                        break;
                    default:
                        super.onFailed(model);
                        break;
                }
            }
        });
    }

    private void initViews() {
        // On the signed-in user's own profile the bottom button is relabelled for editing, and
        // onClick routes it to ModifyMyDataActivity instead of chat.
        if (userId == AuthManager.getUid(this)) {
            sendMessage.setText("编辑资料");
        }

        get_inblack.setOnClickListener(this);
        report.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        sendMessage.setOnClickListener(this);
        // mView is shown and hidden together with the menu, and tapping it closes the menu just
        // like the cancel button.
        mView.setOnClickListener(this);
    }


    /**
     * Slides the menu down by its own height over 400 ms, then after 300 ms hides both the menu
     * and mView. Once the menu is invisible, further calls do nothing.
     */
    private void LayoutAnimationCancle() {

        if (mPopWindow.getVisibility() != View.INVISIBLE) {
            // The translation runs from 0 to getHeight(), so the panel's measured height sets the
            // distance; a 600 px panel ends 600 px below its layout position.
            ObjectAnimator tAnimator = ObjectAnimator.ofFloat(mPopWindow, "translationY", 0, mPopWindow.getHeight());
            tAnimator.setDuration(400);
            tAnimator.start();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.setVisibility(View.GONE);
                    mPopWindow.setVisibility(View.INVISIBLE);
                }
            }, 300);

        }
    }

    /**
     * Makes mView and the menu visible, then slides the menu up from one panel height below to its
     * layout position. An already visible menu is left as it is.
     */
    private void LayoutAnimation() {
        if (mPopWindow.getVisibility() != View.VISIBLE) {
            mPopWindow.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            ObjectAnimator tAnimator = ObjectAnimator.ofFloat(mPopWindow, "translationY", mPopWindow.getHeight(), 0);
            tAnimator.setDuration(400);
            tAnimator.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                LayoutAnimationCancle();
                break;
            case R.id.cancel_btn:
                LayoutAnimationCancle();
                break;
            case R.id.send_message:
                if (userId == AuthManager.getUid(this)) {
                    ModifyMyDataActivity.modifyMyDataActivity(this);
                } else {
                    // userModel is null until the profile query succeeds, so chat is refused with
                    // a hint instead.
                    if (null == userModel) {
                        Utils.showHintDialog(this, "用户信息获取失败");
                        return;
                    }
                    ChatActivity.chat(this, userModel);
                }
                break;
            case R.id.get_inblack:
                // Blacklisting asks for confirmation first; the menu stays open until the dialog
                // is answered.
                ShowDialog();
                break;
            case R.id.report:
                // Opens the report screen and closes the menu behind it.
                UserReportActivity.showUserReportActivity(this, userId);
                LayoutAnimationCancle();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bare AlertDialog and puts the inflated black_dialog layout into its window after
     * showing it. Both buttons dismiss the dialog and close the menu, and only the confirm button
     * sends the blacklist request.
     */
    private void ShowDialog() {

        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.black_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        layout.findViewById(R.id.id_text_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LayoutAnimationCancle();
                // Sent with the token and userId after the dialog and menu have closed. Success
                // shows the server message, and failures follow the same code 0/2 routing as the
                // other requests.
                WebService.getInstance(ProfileDataActivity.this).PullDarenBlack(AuthManager.getToken(ProfileDataActivity.this), userId, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return ProfileDataActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        if (null != model) {
                            Utils.showHintDialog(ProfileDataActivity.this, msg);
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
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
                                if (TextUtils.isEmpty(msg)) {
                                    super.onFailed(model);
                                } else {
                                    Utils.showHintDialog(ProfileDataActivity.this, msg);
                                }
                                break;
                            default:
                                super.onFailed(model);
                                break;
                        }
                    }
                });

            }
        });
        layout.findViewById(R.id.id_text_cancle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LayoutAnimationCancle();
            }
        });
    }

    /**
     * Fetches the signed-in user's flower balance. The model arrives as a JSON string whose
     * flower_count sets both mMyflowers, shown in the dialog, and currentUserFlowerCount, used by
     * the send check. A parse error leaves both at their previous values.
     */
    private void getMyFlowers() {
        WebService.getInstance(this).queryUserFlower(AuthManager.getToken(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ProfileDataActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject((String) model);
                    mMyflowers = jsonObject.getInt("flower_count");
                    currentUserFlowerCount = mMyflowers;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Bottom sheet for choosing how many flowers to send. onCreateView inflates and binds the
     * panel, and onViewCreated slides it up from below the screen while darkening the backdrop.
     * The plus and minus buttons change flowers_numbers, and dismiss plays the reverse animation
     * before the base dismiss runs.
     */
    class MenuDialog extends com.jalnomex.qtrunningbang.view.Dialog {
        @Bind(R.id.op_area)
        View opArea;

        @Bind(R.id.subtraction_one)
        ImageView subtraction_one;
        @Bind(R.id.subtraction_ten)
        ImageView subtraction_ten;
        @Bind(R.id.flowers_nums)
        TextView flowers_nums;
        @Bind(R.id.add_ten)
        ImageView add_ten;
        @Bind(R.id.add_one)
        ImageView add_one;
        @Bind(R.id.my_flowers_nums)
        TextView my_flowers_nums;
        @Bind(R.id.go_buy)
        TextView go_buy;
        @Bind(R.id.send_flowers_btn)
        TextView send_flowers_btn;

        private View layout;
        /**
         * Chosen count; the minus buttons keep it at 0 or above, the plus buttons have no upper
         * limit, and the balance is checked only on send.
         */
        private int flowers_numbers = 0;
        /**
         * Usable height (screen minus status bar), used as opArea's top margin when the panel is
         * fully lowered.
         */
        private int screenHeight;
        /**
         * Distance the panel rises, computed from dimension resources in getAreaHeight.
         */
        private int areaHeight;

        @OnClick(R.id.subtraction_one)
        void onItem1Click() {
            flowers_numbers--;
            if (flowers_numbers < 0) {
                flowers_numbers = 0;
            }
            flowers_nums.setText(String.valueOf(flowers_numbers));
        }

        @OnClick(R.id.subtraction_ten)
        void onItem2Click() {
            // Clamped at 0: from 7, minus ten gives -3, which is reset to 0.
            flowers_numbers -= 10;
            if (flowers_numbers < 0) {
                flowers_numbers = 0;
            }
            flowers_nums.setText(String.valueOf(flowers_numbers));
        }

        @OnClick(R.id.add_one)
        void onItem3Click() {
            flowers_numbers++;
            flowers_nums.setText(String.valueOf(flowers_numbers));
        }

        @OnClick(R.id.add_ten)
        void onItem4Click() {
            flowers_numbers += 10;
            flowers_nums.setText(String.valueOf(flowers_numbers));
        }

        @OnClick(R.id.go_buy)
        void onItem5Click() {
            // The shop page opens from the dismiss listener rather than here, so it starts when
            // the dialog reports its dismissal.
            mDialog.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss() {

                    Intent intentWeb = new Intent(ProfileDataActivity.this, CommonWebViewActivity.class);
                    // The signed-in token is appended to the shop address as a query parameter.
                    intentWeb.putExtra("url", "https://shop.example?token=" + AuthManager.getToken(ProfileDataActivity.this));
                    intentWeb.putExtra("title", "商城");
                    startActivity(intentWeb);

                }
            });
            mDialog.dismiss();
            mDialog = null;
        }

        @OnClick(R.id.send_flowers_btn)
        void onSendFlowersBtnClick() {
            // The checks run in order, balance first and then zero. With a balance of 5, a choice
            // of 8 is refused, 0 is refused and 3 goes ahead; with the balance not yet loaded (0),
            // any positive choice is refused.
            if (flowers_numbers > currentUserFlowerCount) {
                Toaster.showShort(ProfileDataActivity.this, "您拥有的鲜花存量不够哦！");
                return;
            }
            if (flowers_numbers == 0) {
                Toaster.showShort(ProfileDataActivity.this, "鲜花数不能为零");
                return;
            }
            // The dialog closes before the request, and onSuccess still reads flowers_numbers from
            // this same instance.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

            WebService.getInstance(ProfileDataActivity.this).sendFlowers(AuthManager.getToken(ProfileDataActivity.this), userId, flowers_numbers, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return ProfileDataActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object t, String msg) {
                    Utils.showHintDialog(ProfileDataActivity.this, msg);
                    // Re-reads the balance from the server instead of subtracting locally, then
                    // adds the sent count to the shown popularity before redrawing; popularity 12
                    // with 5 sent shows 17.
                    getMyFlowers();

                    mProfileDateBean.setPopularity(mProfileDateBean.getPopularity() + flowers_numbers);
                    recyclerView.getAdapter().notifyDataSetChanged();

                }

                @Override
                public void onFinished() {
                    super.onFinished();
                }

                @Override
                public void onFailed(WebBaseModel model) {
                    // Failures only toast the server message, and a null model shows nothing.
                    if (model != null) {
                        Toaster.showShort(ProfileDataActivity.this, model.getMsg());
                    }
                }

            });

        }

        @SuppressLint("InflateParams")
        @Override
        public View onCreateView() {
            layout = LayoutInflater.from(ProfileDataActivity.this).inflate(R.layout.send_flowers_popwindow, null, false);
            ButterKnife.bind(this, layout);
            // Shows the balance as it is when the dialog opens; a later getMyFlowers result does
            // not update this text.
            my_flowers_nums.setText((String.valueOf(mMyflowers)));


            // swallow touches on the panel so they do not reach the dismissing background
            opArea.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }

            });

            // A tap on the root outside the panel closes the dialog through the animated dismiss.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
            return layout;
        }

        @Override
        public void onViewCreated() {
            // Starts the panel with topMargin equal to screenHeight, just off the bottom, then
            // raises it from 0 to areaHeight over 200 ms on a decelerating curve.
            screenHeight = Utils.getScreenHeight(ProfileDataActivity.this) - Utils.getStatusBarHeight(ProfileDataActivity.this);
            areaHeight = getAreaHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
            layoutParams.topMargin = screenHeight;
            opArea.setLayoutParams(layoutParams);

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, areaHeight);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    layoutParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(layoutParams);

                    // Backdrop alpha grows with the rise, up to 130 of 255; halfway, with value
                    // 200 of an areaHeight of 400, it is 65.
                    int alpha = (int) (130f * value / areaHeight);
                    layout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                }
            });

            valueAnimator.start();
        }

        @Override
        public void dismiss() {
            // Reverse of onViewCreated on an accelerating curve: the margin returns to
            // screenHeight and the alpha to 0. The base dismiss runs only at the end of the
            // animation, so the view stays for the full 200 ms.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(areaHeight, 0);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    layoutParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(layoutParams);

                    int alpha = (int) (130f * value / areaHeight);
                    layout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // MenuDialog.super targets the base class's dismiss, since a plain dismiss()
                    // here would start this animation again.
                    MenuDialog.super.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        }

        /**
         * Sums dimension resources: two op text sizes, one cancel text size, six paddings and 7.75
         * margins. With 16, 18, 8 and 10 px this is 32 + 18 + 48 + 77.5 = 175.5, cast to 175.
         * getDimensionPixelOffset truncates and getDimensionPixelSize rounds.
         */
        private int getAreaHeight() {
            Resources res = ProfileDataActivity.this.getResources();
            return (int) (res.getDimensionPixelOffset(R.dimen.group_menu_op_text_size) * 2
                    + res.getDimensionPixelSize(R.dimen.group_menu_cancel_text_size)
                    + res.getDimensionPixelSize(R.dimen.group_menu_padding) * 6
                    + res.getDimensionPixelSize(R.dimen.group_menu_margin) * 7.75);
        }
    }


}
