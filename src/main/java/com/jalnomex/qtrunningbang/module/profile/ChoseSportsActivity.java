/*
 * Lets the user pick up to three favourite sports from a four-column grid and returns the picks as
 * numeric ids and display names. An incoming comma-separated id string in the "sports" extra is
 * mapped back to grid positions, which pre-select items and set the running count. Each tap
 * toggles an item and keeps selectPositions and selectNums in step. The done button turns
 * selectPositions into the result.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.profile.adapter.ChoseSportsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoseSportsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.sports_list)
    RecyclerView recyclerView;

    private ChoseSportsAdapter mAdapter = null;

    private List<Integer> imgSelecter = null;
    private List<String> namesport = null;
    /**
     * Number of items currently selected, checked before each new pick to cap the total.
     */
    private int selectNums = 0;
    /**
     * Positions chosen so far, in tap order. This is the list the done button reports.
     */
    private List<Integer> selectPositions = new ArrayList<>();
    private String sportsId = "";
    /**
     * Maps grid position to id: position j stands for sportsIds[j], so the 11 ids line up with the
     * 11 icons and names.
     */
    private int[] sportsIds = {15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 78};
    /**
     * Positions pre-selected from the incoming ids. This list goes to the adapter and is not
     * changed by later taps.
     */
    private List<Integer> sPoritsList = new ArrayList<>();

    public static void showChoseSportsActivity(Context context) {
        Intent intent = new Intent(context, ChoseSportsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chose_sports_ativity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Null when the caller passes no "sports" extra, and the TextUtils.isEmpty check below
        // covers that case.
        sportsId = getIntent().getStringExtra("sports");
        initViews();
    }

    private void initViews() {
        imgSelecter = new ArrayList<Integer>();
        imgSelecter.add(R.drawable.love_running_selecter);
        imgSelecter.add(R.drawable.love_walk_selecter);
        imgSelecter.add(R.drawable.love_ski_selecter);
        imgSelecter.add(R.drawable.love_cycle_selecter);

        imgSelecter.add(R.drawable.love_skating_selecter);
        imgSelecter.add(R.drawable.love_mountaineering_selecter);
        imgSelecter.add(R.drawable.love_fitness_selecter);
        imgSelecter.add(R.drawable.love_swimming_selecter);

        imgSelecter.add(R.drawable.love_yoga_selecter);
        imgSelecter.add(R.drawable.love_dancing_selecter);
        imgSelecter.add(R.drawable.love_other_selecter);

        namesport = new ArrayList<String>();
        namesport.add("跑步");
        namesport.add("步行");
        namesport.add("滑雪");
        namesport.add("骑行");
        namesport.add("滑冰");
        namesport.add("登山");
        namesport.add("健身");
        namesport.add("游泳");
        namesport.add("瑜伽");
        namesport.add("跳舞");
        namesport.add("其他");

        // For an input of "15,22", the loops add positions 0 and 7 to both lists. A token that
        // matches no id is skipped, and a non-numeric token makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(sportsId)) {
            String[] sourceStrArray = sportsId.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                for (int j = 0; j < sportsIds.length; j++) {
                    if (Integer.parseInt(sourceStrArray[i]) == sportsIds[j]) {
                        sPoritsList.add(j);
                        selectPositions.add(j);
                    }
                }
            }
        }

        // Starts the count at the number of pre-selected items so the cap includes them.
        if (sPoritsList.size() > 0){
            selectNums = sPoritsList.size();
        }

        mTvTitle.setText("我喜爱的运动");
        mTvRight.setText("完成");
        mBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        // Four columns, so the 11 sports fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ChoseSportsAdapter(this, imgSelecter, namesport,sPoritsList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecycleViewListener(new ChoseSportsAdapter.OnRecycleViewListener() {
            public void onItemCiclk(int pos, ImageView imageView) {

                // Deselecting clears the view's selected state, removes the matching position from
                // selectPositions by index, and lowers the count by one.
                if (imageView.isSelected()) {

                    imageView.setSelected(false);
                    for ( int i = 0 ;i <selectPositions.size();i++ ){
                        if (selectPositions.get(i) == pos)
                        selectPositions.remove(i);
                    }
                    selectNums--;
                } else {
                    // The check runs before the increment, so counts 0, 1 and 2 accept a pick. A
                    // tap while three are already selected leaves the item unselected.
                    if (selectNums <= 2) {
                        imageView.setSelected(true);
                        selectPositions.add(pos);
                        selectNums++;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // sf collects the names, each followed by a space, and idsf collects the ids, each
                // followed by a comma.
                StringBuffer sf = new StringBuffer();
                StringBuffer idsf = new StringBuffer();
                for (int i = 0 ; i < selectPositions.size();i++){
                    sf.append(namesport.get(selectPositions.get(i)) + " ");
                    idsf.append(sportsIds[selectPositions.get(i)] + ",");
                }

                Intent intent = new Intent();
                // With picks at positions 0 and 7, Ids becomes "15,22" once the trailing comma is
                // cut off, and sportsNames keeps its trailing space. With no picks, the intent
                // carries no extras.
                if (selectPositions.size() > 0){
                    intent.putExtra("Ids", idsf.substring(0,idsf.length() -1));
                    intent.putExtra("sportsNames", sf.toString());
                }

                // Result code 1009 is sent whether or not anything was picked.
                setResult(1009, intent);
                finish();

                break;
        }
    }


}
