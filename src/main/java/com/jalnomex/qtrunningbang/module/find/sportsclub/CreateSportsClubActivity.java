/*
 * Runs a three-step club creation flow: choose a type, enter the name, slogan and location, then
 * upload a head photo. A pager holds one fragment per step, and the right title button moves
 * forward only after checking the inputs of the page shown. The current field tells onClick which
 * page that is. On submit, an IM group is created through ECGroupManager first, and then the club
 * is registered with WebService using the new group id. If that web call fails the group is
 * deleted. On success a dialog is shown, and its dismissal posts "createClub" on EventBus and
 * finishes the activity.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.UploadingHeadFragment;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.WriteDataFragment;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.im.ECGroup;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateSportsClubActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_one)
    TextView id_text_one;
    @Bind(R.id.id_text_two)
    TextView id_text_two;
    @Bind(R.id.id_text_three)
    TextView id_text_three;
    @Bind(R.id.id_IsCanScollerViewPager)
    IsCanScollerViewPager id_IsCanScollerViewPager;

    /**
     * Tab labels indexed by page position 0 to 2. switchTabs loops over this array, so its length
     * must match the number of fragments given to the pager.
     */
    private TextView[] textViews = new TextView[3];

    /**
     * The three step fragments are kept as fields because onClick and createClub read their inputs
     * directly (mClubType, id_edit_name, id_edit_slogan, mItem, mPhotoUrl).
     */
    private SelectTypeFragment selectTypeFragment = null;
    private WriteDataFragment writeDataFragment = null;
    private UploadingHeadFragment uploadingHeadFragment = null;
    /**
     * Index of the page shown, starting at 0 to match the first page. It is written only in
     * onPageSelected and read by onClick to choose which checks to run.
     */
    private int current = 0;

    public static void showCreateSportsClubActivity(Context context) {
        Intent intent = new Intent(context, CreateSportsClubActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_sports_club;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        selectTypeFragment = new SelectTypeFragment();
        writeDataFragment = new WriteDataFragment();
        uploadingHeadFragment = new UploadingHeadFragment();

        fragmentList.add(selectTypeFragment);
        fragmentList.add(writeDataFragment);
        fragmentList.add(uploadingHeadFragment);

        IsCanScollerFragmentAdapter adapter = new IsCanScollerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        // Called with false before the adapter is set. In this class pages change only through
        // switchTabs, which runs after the checks in onClick.
        id_IsCanScollerViewPager.setcanScroll(false);
        id_IsCanScollerViewPager.setAdapter(adapter);
        id_IsCanScollerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
    
            @Override
            public void onPageSelected(int position) {
                CreateSportsClubActivity.this.current = position;
                // Index 2 is the photo page, so the right button reads as submit there, and its
                // next tap goes to createClub.
                if (position == 2) {
                    CreateSportsClubActivity.this.tvRight.setText("提交");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("创建俱乐部");
        tvRight.setText("下一步");
        tvRight.setOnClickListener(this);

        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        // Highlights the first tab to match page 0, which the pager shows first.
        textViews[0].setSelected(true);
    }

    /**
     * Marks only the tab at position as selected and then moves the pager. For example,
     * switchTabs(1) selects id_text_two, clears the other two, and shows the data page.
     * onPageSelected then sets current to 1.
     */
    private void switchTabs(int position) {
        for (int i = 0; i < textViews.length; i++) {
            if (position == i) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
        id_IsCanScollerViewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // Page 0 needs no check. Page 1 checks the name before the location (mItem), so a
                // missing name is reported first. Page 2 needs a non-empty photo URL before
                // anything is sent.
                if (current == 0) {
                    switchTabs(1);
                } else if (current == 1) {
                    if (TextUtils.isEmpty(writeDataFragment.id_edit_name.getText())) {
                        Utils.showHintDialog(this, "请输入俱乐部名字！");
                    } else if (writeDataFragment.mItem == null) {
                        Utils.showHintDialog(this, "请选择俱乐部位置！");
                    } else {
                        switchTabs(2);
                    }
                } else if (current == 2) {
                    if(TextUtils.isEmpty(uploadingHeadFragment.mPhotoUrl)) {
                        Utils.showHintDialog(this, "请上传俱乐部头像！");
                    } else {
                        createClub();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * One loading view is shared by both async stages. Each callback dismisses it and sets it to
     * null before the next stage shows a new one, so the two views never overlap.
     */
    private PageLoadingView mLoadingView;
    /**
     * Id of the IM group created for the club. It is sent with the web request and is also used to
     * delete the group if that request fails.
     */
    private String mGroupId;

    /**
     * 创建俱乐部
     */
    private void createClub() {
        Loger.i(this, "=========ecCreateClub=========");
        ECGroup ecGroup = new ECGroup();
        ecGroup.setName(writeDataFragment.id_edit_name.getText().toString()); // 群组名称
        ecGroup.setScope(ECGroup.Scope.NORMAL_SENIOR); // 群组类型
        ecGroup.setPermission(ECGroup.Permission.AUTO_JOIN); // 默认创建群组为自动同意加群模式
        ecGroup.setIsDiscuss(false); // 是否是讨论组
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        // With no group manager, only a failure hint is shown, and neither the group nor the club
        // is created.
        if (groupManager != null) {
            mLoadingView = PageLoadingView.show(this);
            groupManager.createGroup(ecGroup, new ECGroupManager.OnCreateGroupListener() {
                @Override
                public void onCreateGroupComplete(ECError error, ECGroup group) {
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    // Only errorCode 200 counts as success. Any other code shows the failure hint
                    // and logs the code and message, and no web request is made.
                    if (error.errorCode == 200) {
                        mGroupId = group.getGroupId();
                        Loger.i(CreateSportsClubActivity.this,"========mClubId======="+ mGroupId);


                        // Gives up to three decimals with a dot separator whatever the device
                        // locale is. For example, a longitude of 113.27456 is sent as "113.275",
                        // and 30.5 stays "30.5".
                        DecimalFormat format = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
                        mLoadingView = PageLoadingView.show(CreateSportsClubActivity.this);
                        // Arguments in the order passed: user id, club name, club type, an empty
                        // string, photo URL, slogan, longitude, latitude, location title, and
                        // group id. Note that longitude comes before latitude.
                        WebService.getInstance(CreateSportsClubActivity.this).createClub(
                                AuthManager.getUid(CreateSportsClubActivity.this),
                                writeDataFragment.id_edit_name.getText().toString(),
                                selectTypeFragment.mClubType, "",
                                uploadingHeadFragment.mPhotoUrl,
                                writeDataFragment.id_edit_slogan.getText().toString(),
                                format.format(writeDataFragment.mItem.getLatLonPoint().getLongitude()),
                                format.format(writeDataFragment.mItem.getLatLonPoint().getLatitude()),
                                writeDataFragment.mItem.getTitle(),mGroupId,
                                new WebService.CallBack() {
                                    @Override
                                    public boolean isActivityFinished() {
                                        // Returns this activity's isFinished() state to the web
                                        // service callback.
                                        return CreateSportsClubActivity.this.isFinished();
                                    }

                                    @Override
                                    public void onSuccess(Object model, final String msg) {
                                        // The post and the finish run when the dialog is
                                        // dismissed, not when OK is pressed. So any way of closing
                                        // the dialog still notifies the "createClub" subscribers
                                        // and closes this screen.
                                        new AlertDialog.Builder(CreateSportsClubActivity.this)
                                                .setTitle(R.string.hint)
                                                .setMessage("俱乐部创建成功！")
                                                .setPositiveButton(R.string.ok, null)
                                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        EventBus.getDefault().post("createClub");
                                                        finish();
                                                    }
                                                }).show();
                                    }

                                    @Override
                                    public void onFailed(WebBaseModel model) {
                                        // The IM group already exists at this point. Deleting it
                                        // keeps a failed submit from leaving a group with no club.
                                        // The delete result is only logged, and no hint is shown
                                        // for it.
                                        super.onFailed(model);

                                        //如果创建失败，就删除ecGroup
                                        ECGroupManager ecGroupManager = ECDevice.getECGroupManager();
                                        if (ecGroupManager != null) {
                                            ecGroupManager.deleteGroup(mGroupId, new ECGroupManager.OnDeleteGroupListener() {
                                                @Override
                                                public void onDeleteGroupComplete(ECError error, String groupId) {
                                                    Loger.i(CreateSportsClubActivity.this,
                                                            "==deleteClub==" + error.errorCode +"="+error.errorMsg);
                                                }
                                            });
                                        }


                                    }

                                    @Override
                                    public void onFinished() {
                                        // Clears the loading view shown for the web request. The
                                        // null check guards against a dismiss that has already
                                        // run.
                                        super.onFinished();
                                        if (mLoadingView != null) {
                                            mLoadingView.dismiss();
                                            mLoadingView = null;
                                        }
                                    }

                                });

                    } else {
                        // 创建群组失败
                        Utils.showHintDialog(
                                CreateSportsClubActivity.this, "创建俱乐部失败！");
                        // Logs the code and message from the group creation failure that was just
                        // reported to the user.
                        Loger.i(CreateSportsClubActivity.this,"========ecCreateClub=fail======" + error.errorCode +"="+error.errorMsg);
                    }
                }
            });
        }else{
            Utils.showHintDialog(CreateSportsClubActivity.this, "创建俱乐部失败！");
        }
    }
}
