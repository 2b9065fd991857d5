/*
 * Collects a club's name, slogan and address. Tapping the address row opens GroupLocationActivity;
 * a PoiItem later posted on the default EventBus is stored in mItem and its title shown in
 * mAddress.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.message.GroupLocationActivity;

import de.greenrobot.event.EventBus;

public class WriteDataFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.id_edit_name)
    public EditText id_edit_name;
    @Bind(R.id.id_edit_slogan)
    public EditText id_edit_slogan;
    @Bind(R.id.id_relative_address)
    View id_relative_address;
    @Bind(R.id.address)
    TextView mAddress;
    private EventBus mEventBus;
    public PoiItem mItem;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.write_data_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        mEventBus=EventBus.getDefault();
        // Registered here and unregistered in onDestroy, so events arrive from init until the
        // fragment is destroyed.
        mEventBus.register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }
    /**
     * With an Object parameter this receives every event posted on the default bus, and anything
     * but a PoiItem is ignored. It runs on the posting thread, so setText needs the post to come
     * from the main thread.
     */
    public void onEvent(Object event){
        if (event instanceof PoiItem){
            mItem=(PoiItem)event;
            mAddress.setText(mItem.getTitle());
        }
    }
    private void initViews() {
        id_relative_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_relative_address:
                GroupLocationActivity.selectClubLocation(getContext());
                break;
        }
    }
}
