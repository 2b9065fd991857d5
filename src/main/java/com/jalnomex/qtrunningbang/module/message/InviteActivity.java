package com.jalnomex.qtrunningbang.module.message;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.module.message.adapter.InviteAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 邀请页面
 */
public class InviteActivity extends BaseActivity {
    private PageLoadingView mLoadingView;
    private int count;
    private WebBaseModel bModel;
    private int failCount;
    private int successCount;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.complete)
    void onCompleteClick() {
        if (mIsClub) {
            inviteToClub();
        } else {
            inviteToGroup();
        }
    }

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private int mGroupId;
    private InviteAdapter mAdapter;

    private boolean mIsClub;
    private int mClubId;
    /**
     * 邀请别人加入群组
     */
    public static void show(Context context, int gid) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("group_id", gid);
        context.startActivity(intent);
    }

    public static void showInviteToClub(Context context, int cid) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("club_id", cid);
        intent.putExtra("is_club", true);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.invite_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        Intent intent = getIntent();
        mIsClub = intent.getBooleanExtra("is_club", false);
        if (mIsClub) {
            mClubId = intent.getIntExtra("club_id", 0);
        } else {
            mGroupId = intent.getIntExtra("group_id", 0);
        }
        mAdapter = new InviteAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // 加载数据
        loadData();
    }

    private void loadData() {
        DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        if (location == null) {
            location = new Location("?");
        }
        mLoadingView = PageLoadingView.showFullWithTitleBar(InviteActivity.this);
        WebService.getInstance(this).loadContacts(AuthManager.getToken(this),
                df.format(location.getLongitude()), df.format(location.getLatitude()),
                new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return InviteActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) model);
                            String conditions = jsonObject.getJSONObject("conditions").getJSONArray("data").toString();
                            Gson gson = new GsonBuilder().create();
                            List<ContactModel> contactModels = gson.fromJson(conditions, new TypeToken<List<ContactModel>>() {
                            }.getType());

                            mAdapter.setData(contactModels);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (model == null || model.getCode() != 2) {
                            super.onFailed(model);
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (mLoadingView != null) {
                            mLoadingView.dismiss();
                            mLoadingView = null;
                        }
                    }
                });
    }
    private void inviteToGroup() {
        List<Integer> ids = mAdapter.getInviteIdList();
        if (ids.size() <= 0) {
            Utils.showHintDialog(InviteActivity.this, "请至少选择一位好友");
        } else {
            count = ids.size();
            successCount = count;
            bModel = null;
            failCount=0;
            PageLoadingView loadingView = PageLoadingView.show(InviteActivity.this);

            for (Integer id : ids) {
                WebService.getInstance(this).inviteFriendToGroup(id, mGroupId, AuthManager.getUid(InviteActivity.this),
                        new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return InviteActivity.this.isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                successCount--;
                                if (successCount <= 0){
                                   Utils.showHintDialog(InviteActivity.this, "邀请成功！");
                                }
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                if (count<=0&&failCount<=0) {
                                    super.onFailed(model);
                                }
                                bModel =model;
                                failCount++;
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                count--;
                                if (count <= 0) {
                                    loadingView.dismiss();
                                    if (failCount>0){
                                        super.onFailed(bModel);
                                    }
                                }
                            }
                        });
            }
        }
    }
    private void inviteToClub() {
        List<Integer> ids = mAdapter.getInviteIdList();
        if (ids.size() <= 0) {
            Utils.showHintDialog(InviteActivity.this, "请至少选择一位好友");
        } else {
            count = ids.size();
            successCount = count;
            bModel = null;
            failCount=0;
            PageLoadingView loadingView = PageLoadingView.show(InviteActivity.this);

            for (Integer id : ids) {
                WebService.getInstance(this).inviteToClub(id, mClubId ,AuthManager.getUid(InviteActivity.this),
                        new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return InviteActivity.this.isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                successCount--;
                                if (successCount <= 0){
                                    Utils.showHintDialog(InviteActivity.this, "邀请成功！");
                                }
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                if (count<=0&&failCount<=0) {
                                    super.onFailed(model);
                                }
                                bModel =model;
                                failCount++;
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                count--;
                                if (count <= 0) {
                                    loadingView.dismiss();
                                    if (failCount>0){
                                        super.onFailed(bModel);
                                    }
                                }
                            }
                        });
            }
        }
    }
}
