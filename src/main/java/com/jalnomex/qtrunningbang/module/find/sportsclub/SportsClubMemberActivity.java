/*
 * Lists the members of one club. The launcher passes a club id in the intent; init reads it, sets
 * up the title bar and the adapter, then asks WebService for the club's members. The success
 * callback parses the response's "userList" array into ClubMemberModel objects and hands them to
 * the adapter, while onFinished removes the loading view. The right-hand title button opens the
 * invite screen for the same club id.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.find.club.ClubMemberModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.SportsClubMemberRecycleAdapter;
import com.jalnomex.qtrunningbang.module.message.InviteActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

import org.json.JSONObject;

public class SportsClubMemberActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    /**
     * Created in initRecycleView, which init runs before loadData, so the success callback can use
     * it without a null check.
     */
    private SportsClubMemberRecycleAdapter adapter = null;
    /**
     * 0 means no id was passed; loadData then makes no request.
     */
    private int mClubId;
    /**
     * Non-null only while a full-page loading view shown by loadData is on screen.
     */
    private PageLoadingView mLoadingView;

    public static void showSportsClubMemberActivity(Context context, int club_id) {
        Intent intent = new Intent(context, SportsClubMemberActivity.class);
        intent.putExtra("club_id", club_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sports_club_member;
    }

    @Override
    protected void init(Bundle savedInstance) {
        super.init(savedInstance);
        ComponentsManager.getComponentManager().pushComponent(this);
        // getIntExtra returns 0 when the intent has no "club_id", which loadData treats as no
        // club.
        mClubId = getIntent().getIntExtra("club_id", 0);
        initViews();
        initRecycleView();
        loadData(true);
    }

    private void initRecycleView() {
        adapter = new SportsClubMemberRecycleAdapter(this);
        elastic_recycleview.setAdapter(adapter);
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("俱乐部成员");
        tvRight.setText("邀请");
        tvRight.setOnClickListener(this);
    }

    /**
     * With showLoading false the request runs without the overlay; onFinished then finds
     * mLoadingView null and does nothing.
     */
    private void loadData(boolean showLoading) {
        if (mClubId == 0) {
            return;
        }
        if (showLoading) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        WebService.getInstance(this).clubMembers(mClubId, AuthManager.getUid(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // The model arrives as raw JSON text; any parse or cast failure lands in the
                    // catch and leaves the adapter's previous data shown.
                    JSONObject json = new JSONObject((String)model);
                    GsonBuilder gsonBuilder= new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    List<ClubMemberModel> results=gson.fromJson(json.getJSONArray("userList").toString(),new TypeToken<List<ClubMemberModel>>(){}.getType());
                    adapter.setData(results);
                    // getAdapter() returns the adapter set in initRecycleView, so this refreshes
                    // the list with the new data.
                    elastic_recycleview.getAdapter().notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                // Runs the base CallBack's own finish handling before clearing the overlay, and
                // nulls the field so a later call does not dismiss the same view again.
                super.onFinished();
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // Passes the same mClubId, which is 0 if the screen was opened without an id.
                InviteActivity.showInviteToClub(this, mClubId);
                break;
            default:
                break;
        }
    }
}
