/*
 * Runs a three-step form for creating or editing a nearby activity, hosted in a ViewPager that
 * cannot be swiped. The title bar's right-hand button checks the current page's fragment, copies
 * its values into this activity's string fields and moves to the next tab. On the last page it
 * uploads the poster image and then calls the create or edit web service. When the launching
 * intent carries a nonzero type, the form is prefilled from a serialized details bean shortly
 * after start-up. The result code tells the caller which call succeeded: 1 for create and 2 for
 * edit.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsBean;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment.ActivityContentFragment;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment.CreateFragment;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment.ParticipationFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class CreateActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_IsCanScollerViewPager)
    IsCanScollerViewPager id_IsCanScollerViewPager;
    @Bind(R.id.id_text_one)
    TextView id_text_one;
    @Bind(R.id.id_text_two)
    TextView id_text_two;
    @Bind(R.id.id_text_three)
    TextView id_text_three;
    /**
     * Holds the three tab labels in page order, so index i here matches pager page i in
     * switchTabs.
     */
    private TextView[] textViews = new TextView[3];
    private IsCanScollerFragmentAdapter adapter = null;
    private CreateFragment createFragment = null;
    private ActivityContentFragment activityContentFragment = null;
    private ParticipationFragment participationFragment = null;
    /**
     * Page order is fixed by initViewPager: 0 is CreateFragment, 1 is ActivityContentFragment and
     * 2 is ParticipationFragment. onClick relies on this through current.
     */
    private List<Fragment> fragmentList = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here. initViews selects tab 0 through switchTabs before the pager has an
        // adapter. initViewPager then creates the fragments that fillPrice later writes into, so
        // fillPrice must run last.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initViewPager();
        fillPrice();
    }

    private void fillPrice() {
        // type and activity_id come from the intent and default to 0 when absent. A type of 0
        // means a new activity, so nothing is prefilled and no bean is read.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        activity_id = intent.getIntExtra("activity_id", 0);
        if (type != 0) {
            nearbyActivityDetailsBean = (NearbyActivityDetailsBean) getIntent().getSerializableExtra("bean");

            // The Handler calls this object's run() on the main looper after 200 ms. The Thread
            // itself is never started, so the body runs on the UI thread. The delay moves the
            // writes into the fragments' views out of init, since those fragments were only just
            // handed to the pager.
            handler.postDelayed(new Thread(new Runnable() {

                @Override
                public void run() {
                    // Maps the numeric type to a label through the strings table, offset by one.
                    // For example, type 3 gives strings[2], the cycling string, and type 10 gives
                    // strings[9]. Any other value, including 0 or 11, falls to strings[10].
                    switch (nearbyActivityDetailsBean.getActivityDetail().getActivity_type()) {
                        case 1:
                            createFragment.id_text_type.setText(getString(strings[0]));
                            break;
                        case 2:
                            createFragment.id_text_type.setText(getString(strings[1]));
                            break;
                        case 3:
                            createFragment.id_text_type.setText(getString(strings[2]));
                            break;
                        case 4:
                            createFragment.id_text_type.setText(getString(strings[3]));
                            break;
                        case 5:
                            createFragment.id_text_type.setText(getString(strings[4]));
                            break;
                        case 6:
                            createFragment.id_text_type.setText(getString(strings[5]));
                            break;
                        case 7:
                            createFragment.id_text_type.setText(getString(strings[6]));
                            break;
                        case 8:
                            createFragment.id_text_type.setText(getString(strings[7]));
                            break;
                        case 9:
                            createFragment.id_text_type.setText(getString(strings[8]));
                            break;
                        case 10:
                            createFragment.id_text_type.setText(getString(strings[9]));
                            break;
                        default:
                            createFragment.id_text_type.setText(getString(strings[10]));
                            break;
                    }
                    // activityType is stored separately from the label, because onClick reads this
                    // numeric string rather than the displayed text when building the request.
                    createFragment.activityType = String.valueOf(nearbyActivityDetailsBean.getActivityDetail().getActivity_type());
                    // Each text field is overwritten only when the bean's value is non-empty, so
                    // empty values leave the fragment's existing text in place.
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getActivity_address())) {
                        createFragment.id_text_address.setText(nearbyActivityDetailsBean.getActivityDetail().getActivity_address());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getEnroll_deadline())) {
                        createFragment.id_text_time.setText(nearbyActivityDetailsBean.getActivityDetail().getEnroll_deadline());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getStart_time())) {
                        createFragment.id_text_start_time.setText(nearbyActivityDetailsBean.getActivityDetail().getStart_time());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getEnd_time())) {
                        createFragment.id_text_end_time.setText(nearbyActivityDetailsBean.getActivityDetail().getEnd_time());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getActivity_name())) {
                        activityContentFragment.id_edit_name.setText(nearbyActivityDetailsBean.getActivityDetail().getActivity_name());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getActivity_detail())) {
                        activityContentFragment.id_edit_content.setText(nearbyActivityDetailsBean.getActivityDetail().getActivity_detail());
                    }
                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getBig_url())) {
                        // image_url is set before imageLoad() is called, and step 1's validation
                        // and the later upload both read this same field.
                        activityContentFragment.image_url = nearbyActivityDetailsBean.getActivityDetail().getBig_url();
                        activityContentFragment.imageLoad();
                    }
                    // Enrollment and cost are numeric in the bean and are written as their decimal
                    // strings. They are always written, even when zero.
                    participationFragment.id_edit_number.setText(String.valueOf(nearbyActivityDetailsBean.getActivityDetail().getEnrollment()));
                    participationFragment.id_edit_money.setText(String.valueOf(nearbyActivityDetailsBean.getActivityDetail().getActivity_cost()));
                    // Both flags treat 0 as off and any other value as on. Each flag is set first
                    // and then the matching init method is called, so the fragment's checkbox
                    // state follows the flag.
                    if (nearbyActivityDetailsBean.getActivityDetail().getAudit() == 0) {
                        participationFragment.isCheck = false;
                        participationFragment.initCheck();
                    } else {
                        participationFragment.isCheck = true;
                        participationFragment.initCheck();
                    }
                    if (nearbyActivityDetailsBean.getActivityDetail().getWrite_phone() == 0) {
                        participationFragment.isPhone = false;
                        participationFragment.initPhone();
                    } else {
                        participationFragment.isPhone = true;
                        participationFragment.initPhone();
                    }
                }
            }), 200);

        }
    }

    private void initViewPager() {
        // All three fragments are created fresh on each call, and the references kept here are the
        // same objects the adapter shows. Other code in this activity reaches their views directly
        // through these fields.
        fragmentList = new ArrayList<Fragment>();
        createFragment = new CreateFragment();
        activityContentFragment = new ActivityContentFragment();
        participationFragment = new ParticipationFragment();
        fragmentList.add(createFragment);
        fragmentList.add(activityContentFragment);
        fragmentList.add(participationFragment);
        // 关闭viewPager的滑动功能
        id_IsCanScollerViewPager.setcanScroll(false);
        // 保留全部3个页面，切换时不被销毁
        id_IsCanScollerViewPager.setOffscreenPageLimit(3);
        // The adapter receives the list built above, so the page index equals the list index.
        adapter = new IsCanScollerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        id_IsCanScollerViewPager.setAdapter(adapter);
        id_IsCanScollerViewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageSelected(int arg0) {
                        // current changes only through this callback. Swiping is disabled, so in
                        // practice it follows the setCurrentItem calls made by switchTabs.
                        current = arg0;
                    }
                });
    }

    /**
     * Index of the page shown, starting at 0. onClick uses it to decide which fragment to check
     * next.
     */
    private int current = 0;

    /**
     * Marks only the label at the given index as selected and then moves the pager there. For
     * example, switchTabs(1) selects id_text_two and shows ActivityContentFragment.
     */
    private void switchTabs(int pisition) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == pisition) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
        id_IsCanScollerViewPager.setCurrentItem(pisition);
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.create_activity));
        tvRight.setText(getString(R.string.next_step));
        tvRight.setOnClickListener(this);
        // The labels are placed in page order so that switchTabs can index them directly.
        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        switchTabs(current);
    }

    private PageLoadingView mPageLoadingView = null;
    // 活动内容
    private String activity_detail = null;
    // 活动开始时间
    private String start_time = null;
    // 用户Token
    private String token = null;
    // 活动报名人数
    private String enrollment = null;
    // 活动费用
    private String activity_cost = null;
    // 活动地址
    private String activity_address = null;
    // 活动结束时间
    private String end_time = null;
    // 活动名称
    private String activity_name = null;
    // 活动报名开始时间
    private String enroll_start_time = null;
    // 活动报名截止时间
    private String enroll_deadline = null;
    // 活动种类
    private String activity_type = null;
    // 是否审核 1表示审核 0表示不审核
    private String audit = null;
    // 报名是否填写手机号 1填写 0不填写
    private String write_phone = null;
    // 服务详情
    private String service_detail = null;
    // 经度
    private String lng = null;
    // 纬度
    private String lat = null;
    // 上传成功的图片地址
    private String big_url = null;
    /**
     * Local path of the poster image to upload. Step 1 appends to it each time it passes
     * validation, and only the first entry is compared when editing.
     */
    private List<String> listImage = new ArrayList<>();
    // 0表示新建 非0表示编辑
    private int type = 0;
    /**
     * Server id of the activity being edited. It is read from the intent and sent only by
     * editActivity.
     */
    private int activity_id = 0;
    /**
     * Created while the activity is being constructed, so it posts to that thread's looper, which
     * is the main one.
     */
    private Handler handler = new Handler();
    /**
     * Set only when type is nonzero. The edit branch in onClick compares its big_url with the
     * poster path.
     */
    private NearbyActivityDetailsBean nearbyActivityDetailsBean = null;

    /**
     * 上传活动图片，成功后新建或编辑活动
     */
    private void postDynamicImage(final boolean isAlter) {
        // Shows a full-screen loader for the length of the upload. The upload callback then either
        // continues to the web request or shows the error. isAlter chooses the follow-up call:
        // true calls editActivity and false calls createActivity.
        final PageLoadingView pageLoadingView = PageLoadingView.showFull(this);
        UploadImageService.getInstance(this).uploadImages(listImage, new UploadImageService.MultiUploadCallBack() {
            @Override
            public void onSuccess(List<String> urls) {
                // The uploaded URLs are joined into big_url before the follow-up call, which sends
                // big_url as the poster address.
                big_url = getPicUrl(urls);
                pageLoadingView.dismiss();
                if (isAlter) {
                    editActivity();
                } else {
                    createActivity();
                }
            }

            @Override
            public void onFailed(Exception e) {
                pageLoadingView.dismiss();
                // The error dialog is skipped once the activity has finished, so that no dialog is
                // attached to a closed window.
                if (!isFinished()) {
                    Utils.showHintDialog(CreateActivity.this, e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }

            @Override
            public void onProgress(int picNumSend, int picNumTotal) {
                // Updates the loader text with the count sent and the total count. For one image,
                // this reads 1 of 1 once it is sent.
                pageLoadingView.setText(String.format(getString(R.string.uploading_img), picNumSend, picNumTotal));
            }
        });
    }

    /**
     * 创建活动
     */

    private void createActivity() {
        // The token and location are read at request time. When no current location is available,
        // lng and lat keep whatever they last held, which is null at first.
        token = AuthManager.getToken(this);

        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());
        }

        // Kept in a field so that onFinished can dismiss it. The null check there guards the field
        // in case it is not set.
        mPageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        // Every form value gathered by onClick is sent along with big_url from the upload. The
        // callback's isActivityFinished lets WebService check whether this screen has closed.
        WebService.getInstance(this).createActivity(activity_detail, start_time, token, enrollment, activity_cost, activity_address, end_time, activity_name, enroll_start_time, enroll_deadline, activity_type, audit, write_phone, service_detail, lng, lat, big_url, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Result code 1 tells the caller that a new activity was created.
                CreateActivity.this.setResult(1);
                CreateActivity.this.finish();
            }

            @Override
            public void onFinished() {
                if (mPageLoadingView != null) {
                    mPageLoadingView.dismiss();
                }
            }
        });

    }

    /**
     * 编辑活动
     */
    private void editActivity() {
        // This local loader shadows the mPageLoadingView field. It is final so that the callback
        // below can dismiss it in onFinished.
        final PageLoadingView mPageLoadingView = PageLoadingView.show(CreateActivity.this);
        token = AuthManager.getToken(this);
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location != null) {
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());
        }
        // The request sends activity_id so that the server updates the existing activity rather
        // than creating one.
        WebService.getInstance(this).editActivity(AuthManager.getToken(this), activity_id, activity_detail, start_time, enrollment, activity_cost, activity_address, end_time, activity_name, enroll_start_time, enroll_deadline, activity_type, audit, write_phone, service_detail, lng, lat, big_url, new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Result code 2 tells the caller that an existing activity was edited.
                CreateActivity.this.setResult(2);
                CreateActivity.this.finish();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    /**
     * 把图片地址用逗号拼接成一个字符串
     */
    private String getPicUrl(List<String> listImage) {
        // Joins the entries with commas, with no trailing comma. For example, [a, b] gives "a,b",
        // one entry gives just that entry, and an empty list gives an empty string.
        String picUrl = "";
        for (int i = 0; i < listImage.size(); i++) {
            if ((i == listImage.size() - 1)) {// 最后一个
                picUrl += listImage.get(i);
            } else {
                picUrl += listImage.get(i) + ",";
            }
        }
        return picUrl;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the right-hand title button are handled. The right-hand button
        // acts as a next or publish action that depends on the current page.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // Each case checks its page's fields in order and shows a hint for the first empty
                // one. Only when all are filled does it copy the values into the fields and move
                // on, so a page cannot be skipped.
                switch (current) {
                    case 0:
                        if (TextUtils.isEmpty(createFragment.id_text_type.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_select_activity_type));
                        } else if (TextUtils.isEmpty(createFragment.id_text_address.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_select_activity_address));
                        } else if (TextUtils.isEmpty(createFragment.id_text_time.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_select_activity_over_time));
                        } else if (TextUtils.isEmpty(createFragment.id_text_start_time.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_select_activity_start_time));
                        } else if (TextUtils.isEmpty(createFragment.id_text_end_time.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_select_activity_end_time));
                        } else {
                            // Copies step 0's values into the request fields. These stay set even
                            // if the user later returns to this page.
                            activity_type = createFragment.activityType;
                            activity_address = createFragment.id_text_address.getText().toString();
                            enroll_deadline = createFragment.id_text_time.getText().toString();
                            start_time = createFragment.id_text_start_time.getText().toString();
                            end_time = createFragment.id_text_end_time.getText().toString();
                            switchTabs(1);
                        }
                        break;
                    case 1:
                        if (TextUtils.isEmpty(activityContentFragment.id_edit_name.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_activity_name));
                        } else if (TextUtils.isEmpty(activityContentFragment.id_edit_content.getText())) {
                            Utils.showHintDialog(this, getString(R.string.please_put_activity_details_conent));
                        } else if (TextUtils.isEmpty(activityContentFragment.image_url)) {
                            Utils.showHintDialog(this, getString(R.string.please_select_poster));
                        } else {
                            activity_name = activityContentFragment.id_edit_name.getText().toString();
                            activity_detail = activityContentFragment.id_edit_content.getText().toString();
                            // Records the poster for upload. The right-hand button text is then
                            // changed to the issue string, which case 2 checks before submitting.
                            listImage.add(activityContentFragment.image_url);
                            switchTabs(2);
                            tvRight.setText(getString(R.string.issue));
                        }
                        break;
                    case 2:
                        // Step 2 submits only while the button shows the issue string and the
                        // pager is on the last page.
                        if (tvRight.getText().toString().equals(getString(R.string.issue)) && current == 2) {
                            if (TextUtils.isEmpty(participationFragment.id_edit_number.getText())) {
                                Utils.showHintDialog(this, getString(R.string.please_put_activity_join));
                            } else if (Integer.parseInt(participationFragment.id_edit_number.getText().toString()) < 2) {
                                Utils.showHintDialog(this, getString(R.string.activity_apply_number_limit));
                            } else if (TextUtils.isEmpty(participationFragment.id_edit_money.getText())) {
                                Utils.showHintDialog(this, getString(R.string.please_put_activity_cost));
                            } else {
                                enrollment = participationFragment.id_edit_number.getText().toString();
                                activity_cost = participationFragment.id_edit_money.getText().toString();
                                // audit and write_phone are sent as the one or zero string
                                // resources. According to the field comments, 1 means on and 0
                                // means off.
                                if (participationFragment.isCheck) {
                                    audit = getString(R.string.one);
                                } else {
                                    audit = getString(R.string.zero);
                                }
                                if (participationFragment.isPhone) {
                                    write_phone = getString(R.string.one);
                                } else {
                                    write_phone = getString(R.string.zero);
                                }
                                // 0表示是新建
                                if (type == 0) {
                                    postDynamicImage(false);
                                } else {
                                    // When editing, if the first poster path equals the bean's
                                    // existing big_url, the image is unchanged. In that case the
                                    // upload is skipped and that URL is sent as is. Otherwise a
                                    // new image is uploaded first.
                                    if (nearbyActivityDetailsBean.getActivityDetail().getBig_url().equals(listImage.get(0))) {
                                        big_url = listImage.get(0);
                                        editActivity();
                                    } else {
                                        postDynamicImage(true);
                                    }
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Labels for activity types 1 to 10 by index, in the order used by fillPrice. The last entry
     * is the fallback for any other type.
     */
    private int[] strings = {R.string.running, R.string.on_foot, R.string.cycling, R.string.fitness, R.string.basketball, R.string.badminton, R.string.football, R.string.table_tennis, R.string.swimming, R.string.skating, R.string.rest};
}
