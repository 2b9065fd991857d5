/*
 * Lists the device's audio files and, when opened for choosing a track, returns the chosen one to
 * the caller. init registers the activity with ComponentsManager, reads the "type" extra, sets up
 * the title bar, and then fills the list from MusicUtils through MusicRecycleViewAdapter. The type
 * decides whether the right-hand confirm text is shown, and only a click on that text sets a
 * result. The adapter built in init is released in onDestroy.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.r.MusicDataBean;
import com.jalnomex.qtrunningbang.module.r.adapter.MusicRecycleViewAdapter;
import com.jalnomex.qtrunningbang.module.r.music.MusicUtils;
import com.jalnomex.qtrunningbang.view.ElasticListView;

import java.util.List;

/**
 * 音乐管理类
 */
public class MusicActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_search)
    RelativeLayout id_relative_search;
    @Bind(R.id.recyclerView)
    ElasticListView recyclerView;
    /**
     * Passing CHALLENGENOW_MUSIC as the "type" extra makes the confirm text visible in initViews.
     */
    public static final String CHALLENGENOW = "CHALLENGENOW";
    public static final String CHALLENGENOW_MUSIC = "CHALLENGENOW_MUSIC";
    private String mType;
    private MusicRecycleViewAdapter adapter = null;
    private List<MusicDataBean> list = null;



    @Override
    protected int getContentViewId() {
        return R.layout.activity_music;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mType = getIntent().getStringExtra("type");
        initViews();
        initRecycleView();
    }

    private void initRecycleView() {
        //获取音频列表
        list = MusicUtils.getMusicPath(this);

        // A missing type is passed on as an empty string, so the adapter never receives null.
        adapter = new MusicRecycleViewAdapter(this, list, mType == null ? "" : mType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the adapter free what it holds. It runs after super.onDestroy and expects init to
        // have created the adapter.
        adapter.release();
    }

    /**
     * @param context 上下文
     * @param userId  用户id
     */
    public static void showMusicActivity(Context context, int userId) {
        // Only the context is used here. FLAG_ACTIVITY_NEW_TASK allows starting the activity from
        // a context that is not itself an activity.
        Intent intent = new Intent(context, MusicActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initViews() {
        // The confirm text is visible only for the music-picking type. With GONE it takes no space
        // and cannot be clicked, so the result branch in onClick cannot run for other types.
        if (CHALLENGENOW_MUSIC.equals(mType)) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvTitle.setText(getString(R.string.music));
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        id_relative_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // getCheckedItemPosition returns -1 when nothing is checked, and the click then
                // does nothing. Otherwise the entry read is the one before the checked position.
                // For example, a check at position 3 returns list item 2's title and time under
                // the extras "name" and "time", with result code 2.
                int position = recyclerView.getCheckedItemPosition();
                if (-1 != position) {
                    Intent intent = new Intent();
                    intent.putExtra("name", list.get(position - 1).getTitle());
                    intent.putExtra("time", list.get(position - 1).getTime());
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }
}
