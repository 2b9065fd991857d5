/*
 * Displays a confirmation screen from the peer_affirm_fragment layout. It holds a circular image,
 * a level image, and text views for name, age, coach, height, weight, day and time.
 * PeerAffirmFragment$$ViewBinder fills the fields, and init only chains to the base class and
 * calls an empty initViews, so nothing here writes to the views.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 ** The pairs of confirmed pages
 */

public class PeerAffirmFragment extends BaseFragment {
    /**
     * Non-private so the binder class in this package can assign it directly.
     */
    @Bind(R.id.img_dianzan)
    CircleImageView img_dianzan;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_text_age)
    TextView id_text_age;
    @Bind(R.id.id_text_coach)
    TextView id_text_coach;
    @Bind(R.id.id_text_height)
    TextView id_text_height;
    @Bind(R.id.id_text_weight)
    TextView id_text_weight;
    @Bind(R.id.id_image_level)
    ImageView id_image_level;
    @Bind(R.id.id_text_day)
    TextView id_text_day;
    @Bind(R.id.id_text_time)
    TextView id_text_time;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.peer_affirm_fragment;
    }
    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
    }
    private void initViews(){

    }
}
