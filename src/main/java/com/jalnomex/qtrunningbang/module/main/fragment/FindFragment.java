/*
 * Serves as a hub of entries that each open another screen. It inflates its layout and, once the
 * host activity exists, looks up the title text, three LinearLayout entries and seven
 * RelativeLayout rows, then makes itself the click listener for all ten entries. onClick
 * dispatches on the clicked view's id. Each entry opens its screen through the target class's
 * static launcher, given the host activity or context, except the last row, which only shows a
 * short toast.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.find.BangpaoActivity;
import com.jalnomex.qtrunningbang.module.find.ExerciseSiteActivity;
import com.jalnomex.qtrunningbang.module.find.FindDynamicActivity;
import com.jalnomex.qtrunningbang.module.find.OfficialContestActivity;
import com.jalnomex.qtrunningbang.module.find.RunHelpeActiviy;
import com.jalnomex.qtrunningbang.module.find.athletics.SportsCompetitionActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.NearbyActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.PeipaoActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubActivity;

/**
 * Acting as its own View.OnClickListener lets a single switch route every entry.
 */
public class FindFragment extends Fragment implements View.OnClickListener {
    private LinearLayout linearPeipao = null;
    private LinearLayout linearBangpao = null;
    private LinearLayout linearBangtui = null;

    private RelativeLayout relativeDynamic = null;
    private RelativeLayout relativeSite = null;
    private RelativeLayout relativeOfficcal = null;
    private RelativeLayout relativeActivity = null;
    private RelativeLayout relativeClub = null;
    private RelativeLayout relativeAthletics = null;
    private RelativeLayout relativeLimit = null;

    private TextView tvTitle = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned view becomes the fragment's root; its children are looked up later through
        // the activity rather than here.
        View view = inflater.inflate(R.layout.find_fragment, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, once the fragment's view has been added to its container, so
        // findViewById on the activity can reach the fragment's children.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Each lookup searches the activity's whole view tree, so these ids must exist there once
        // this fragment's view is attached; a null result would make the later setText or
        // setOnClickListener call throw.
        tvTitle = (TextView) getActivity().findViewById(R.id.tvTitle);
        linearPeipao = (LinearLayout) getActivity().findViewById(R.id.linearPeipao);
        linearBangpao = (LinearLayout) getActivity().findViewById(R.id.linearBangpao);
        linearBangtui = (LinearLayout) getActivity().findViewById(R.id.linearBangtui);

        relativeDynamic = (RelativeLayout) getActivity().findViewById(R.id.relativeDynamic);
        relativeSite = (RelativeLayout) getActivity().findViewById(R.id.relativeSite);
        relativeOfficcal = (RelativeLayout) getActivity().findViewById(R.id.relativeOfficcal);
        relativeActivity = (RelativeLayout) getActivity().findViewById(R.id.relativeActivity);
        relativeClub = (RelativeLayout) getActivity().findViewById(R.id.relativeClub);
        relativeAthletics = (RelativeLayout) getActivity().findViewById(R.id.relativeAthletics);
        relativeLimit = (RelativeLayout) getActivity().findViewById(R.id.relativeLimit);

        // Sets the title text from the find string resource each time the fragment's activity is
        // created.
        tvTitle.setText(getString(R.string.find));

        linearPeipao.setOnClickListener(this);
        linearBangpao.setOnClickListener(this);
        linearBangtui.setOnClickListener(this);

        relativeDynamic.setOnClickListener(this);
        relativeSite.setOnClickListener(this);
        relativeOfficcal.setOnClickListener(this);
        relativeActivity.setOnClickListener(this);
        relativeClub.setOnClickListener(this);
        relativeAthletics.setOnClickListener(this);
        relativeLimit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch covers the ten ids registered in initViews; any other id falls through with
        // no action.
        switch (v.getId()) {
            case R.id.linearPeipao:
                //陪跑
                PeipaoActivity.showActivity(getActivity(), 0);
                break;
            case R.id.linearBangpao:
                //帮跑
                RunHelpeActiviy.showRunHelpeDetails(getActivity(), 0);
                break;
            case R.id.linearBangtui:
                BangpaoActivity.showActivity(getActivity(), 0);
                break;
            case R.id.relativeDynamic: //附近动态
                FindDynamicActivity.showActivity(getActivity());
                break;
            case R.id.relativeSite://寻找运动场地
                ExerciseSiteActivity.showActivity(getActivity());
                break;
            case R.id.relativeOfficcal: //官方赛事
                OfficialContestActivity.showActivity(getActivity());
                break;
            case R.id.relativeActivity://附近活动
                NearbyActivity.showActivity(getActivity());
                break;
            case R.id.relativeClub: //运动俱乐部
                // The club and competition launchers take getContext() while the others take
                // getActivity(); while the fragment is attached, both give the host activity.
                SportsClubActivity.showSportsClubDetails(getContext());
                break;
            case R.id.relativeAthletics:
                SportsCompetitionActivity.showSportsCompetitionDetails(getContext(), 0);
                break;
            case R.id.relativeLimit:
                // This row opens no screen; it only shows a short toast with a string resource.
                Toast.makeText(getActivity(), getString(R.string.weixin_limit), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
