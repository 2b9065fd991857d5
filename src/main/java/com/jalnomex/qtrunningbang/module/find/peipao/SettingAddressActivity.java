/*
 * Builds a list of addresses. Tapping the address row opens SelectAddressActivity, whose result
 * becomes a PeiPaoAddressDataBean appended to the list, and the bottom button returns the whole
 * list to the caller under "address". A RESULT_OK result carries a PoiItem whose title and snippet
 * fill the bean, while a CUSTOM_ADDRESS_CODE result carries a typed string. Both keep the 0/1
 * "visit" flag.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoAddressDataBean;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.MyListHorizontalScrollAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:设置地址界面
 */
public class SettingAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result code shared with SelectAddressActivity to mark a typed-in address; it is also what
     * back returns to this screen's caller.
     */
    public final static int CUSTOM_ADDRESS_CODE = 1001;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.id_relative_address)
    RelativeLayout id_relative_address;
    @Bind(R.id.id_relative_bottom)
    RelativeLayout id_relative_bottom;
    /**
     * Static, so entries persist across instances of this activity for the life of the process;
     * nothing here clears it, and each visit appends to it.
     */
    private static List<PeiPaoAddressDataBean> list = new ArrayList<>();
    private MyListHorizontalScrollAdapter adapter = null;

    private PoiItem mLocation;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_setting_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initListView();
    }

    /**
     * Each call builds a new adapter from the list and the screen width in pixels;
     * onActivityResult calls it again to show an added entry.
     */
    private void initListView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        adapter = new MyListHorizontalScrollAdapter(list, this, dm.widthPixels);
        listView.setAdapter(adapter);
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.setting_address));
        id_relative_address.setOnClickListener(this);
        id_relative_bottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back returns CUSTOM_ADDRESS_CODE with an intent that has no extras.
                Intent intfush = new Intent();
                setResult(CUSTOM_ADDRESS_CODE, intfush);
                finish();
                break;

            case R.id.id_relative_bottom:
                // Returns only when at least one address exists, passing the list as a
                // Serializable extra.
                if (list != null && list.size() > 0) {
                    Intent intentResult = new Intent();
                    intentResult.putExtra("address", (Serializable) list);
                    setResult(RESULT_OK, intentResult);
                    finish();
                } else {
                    Toaster.showShort(this, getString(R.string.please_add_address));
                }
                break;

            case R.id.id_relative_address:
                //进入高德地图选择位置界面
                Intent intent = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code; the only request started here uses 1.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    mLocation = data.getParcelableExtra("data");
                    int visit = data.getIntExtra("visit", 0);
                    PeiPaoAddressDataBean peiPaoAddressDataBean = new PeiPaoAddressDataBean();
                    // The PoiItem's title becomes the place name and its snippet the province
                    // address.
                    peiPaoAddressDataBean.setNonstriker_place_addrs(mLocation.getTitle());
                    peiPaoAddressDataBean.setProvince_addrs(mLocation.getSnippet());
                    peiPaoAddressDataBean.setIs_visit(visit);
                    list.add(peiPaoAddressDataBean);
                    initListView();
                }
                break;

            case CUSTOM_ADDRESS_CODE:
                //用户自己输入的
                String address = data.getStringExtra("data");
                int visit = data.getIntExtra("visit", 0);
                PeiPaoAddressDataBean paoAddressDataBean = new PeiPaoAddressDataBean();
                // Only the province field is set; a typed address has no separate place name.
                paoAddressDataBean.setProvince_addrs(address);
                paoAddressDataBean.setIs_visit(visit);
                list.add(paoAddressDataBean);
                initListView();
                break;
        }
    }
}
