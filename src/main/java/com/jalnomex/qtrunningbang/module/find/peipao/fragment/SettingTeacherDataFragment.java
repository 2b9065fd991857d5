/*
 * Collects a pacer's age, height, weight, introduction and a list of addresses chosen in
 * SettingAddressActivity. Tapping the site row opens that screen for a result, and
 * onActivityResult stores the returned list and shows its first entry. Next checks the fields in a
 * fixed order and toasts the message for the first one that fails. When all checks pass, it tells
 * the host to move on through OnFragmentListener and then passes the values through
 * SettingTeacherData. The host activity must implement both interfaces.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoAddressDataBean;
import com.jalnomex.qtrunningbang.module.find.peipao.SettingAddressActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.OnFragmentListener;
import com.jalnomex.qtrunningbang.utils.Toaster;

import java.util.List;

/**
 * @ClassName: SettingTeacherDataFragment
 * @Description:设置老师基本信息，包括年龄，身高，体重，简介，可配跑地点
 */
public class SettingTeacherDataFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.id_text_next)
    TextView id_text_next;
    @Bind(R.id.id_relative_site)
    RelativeLayout id_relative_site;
    @Bind(R.id.id_edit_age)
    EditText id_edit_age;
    @Bind(R.id.id_edit_height)
    EditText id_edit_height;
    @Bind(R.id.id_edit_wight)
    EditText id_edit_wight;
    @Bind(R.id.id_edit_introduce)
    EditText id_edit_introduce;
    @Bind(R.id.id_text_address)
    TextView id_text_address;

    private OnFragmentListener onFragmentListener = null;
    /**
     * Null until the address screen returns RESULT_OK, and reset to null on any other result.
     */
    private List<PeiPaoAddressDataBean> list = null;
    private SettingTeacherData settingTeacherData = null;
    private static final int REQUEST_CODE = 1001;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.setting_teacher_data_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onFragmentListener = (OnFragmentListener) context;
        settingTeacherData = (SettingTeacherData) context;
    }

    private void initViews() {
        id_text_next.setOnClickListener(this);
        id_relative_site.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only one toast is shown per tap: age, height, weight and introduction are checked in
        // that order, then the address list.
        switch (v.getId()) {
            case R.id.id_text_next:
                if (TextUtils.isEmpty(id_edit_age.getText().toString())) {
                    Toaster.showShort(getActivity(), getString(R.string.please_import_age));
                } else if (TextUtils.isEmpty(id_edit_height.getText().toString())) {
                    Toaster.showShort(getActivity(), getString(R.string.please_import_height));
                } else if (TextUtils.isEmpty(id_edit_wight.getText().toString())) {
                    Toaster.showShort(getActivity(), getString(R.string.please_import_wight));
                } else if (TextUtils.isEmpty(id_edit_introduce.getText().toString())) {
                    Toaster.showShort(getActivity(), getString(R.string.please_import_peipao_introduce));
                } else if (list == null || list.size() < 1) {
                    Toaster.showShort(getActivity(), getString(R.string.set_peipao_address));
                } else {
                    // onItemClick(2) runs before settingData. Age is parsed to int, so text that
                    // is not an integer throws NumberFormatException at this point. Height and
                    // weight are passed on as raw text.
                    onFragmentListener.onItemClick(2);
                    settingTeacherData.settingData(Integer.parseInt(id_edit_age.getText().toString()), id_edit_height.getText().toString(), id_edit_wight.getText().toString(), list,id_edit_introduce.getText().toString());
                }
                break;
            case R.id.id_relative_site:
                Intent intent = new Intent(getActivity(), SettingAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            list = (List<PeiPaoAddressDataBean>) data.getSerializableExtra("address");
            id_text_address.setText(list.get(0).getNonstriker_place_addrs() + "-" + list.get(0).getProvince_addrs());
            id_text_address.setTextSize(14);
        } else {
            list = null;
            id_text_address.setText(null);
            id_text_address.setHint(getString(R.string.set_peipao_address));
            id_text_address.setTextSize(16);
        }

    }

    /**
     * Receives the validated form. Age has already been parsed, and the list has at least one
     * entry.
     */
    public interface SettingTeacherData {
        void settingData(int age, String height, String wight, List<PeiPaoAddressDataBean> list,String peipao_introduce);
    }
}
