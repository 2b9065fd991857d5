/*
 * Runs a three-step form for applying as a running companion. The steps are fragments in a pager
 * whose page changes through switchTabs, and three header texts mirror the current step. Each
 * fragment passes its values back through a callback that this activity implements. basicValue
 * stores the photos, name and card number. settingData stores body data, the introduction and the
 * addresses as JSON. settingCalendar stores the weekly time slots and starts submission.
 * Submission uploads the photos first, joins the returned URLs with commas, then posts every
 * stored field with the current location to WebService.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoAddressDataBean;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.OnFragmentListener;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.ProfileFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.SettingCalendarFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.SettingTeacherDataFragment;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements one callback interface per fragment, so every step writes into the shared fields
 * below; onItemClick from OnFragmentListener is what changes the page.
 */
public class ApplyForTeacherActivity extends BaseActivity implements View.OnClickListener, OnFragmentListener, ProfileFragment.ProfileFragmentValue, SettingTeacherDataFragment.SettingTeacherData, SettingCalendarFragment.SettingCalendarData {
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
     * Header texts are indexed like the pager pages: 0 is the profile step, 1 the teacher-data
     * step and 2 the calendar step. initViews fills them in.
     */
    private  TextView[] textViews = new TextView[3];
    private ProfileFragment profileFragment = null;
    private SettingTeacherDataFragment settingTeacherDataFragment = null;
    private SettingCalendarFragment settingCalendarFragment = null;
    private List<Fragment> listFragment = null;
    private IsCanScollerFragmentAdapter adapter = null;
    private String big_url = null;//图片url，以","号分割
    private String escorter_name = null;
    private String card_no = null;
    /**
     * Stays 0 until settingData runs; the string fields around it stay null until their step
     * reports.
     */
    private int escorter_age = 0;
    private String escorter_height = null;
    private String escorter_weight = null;
    private String escorter_introduce = null;
    private String addrs = null;
    /**
     * time_slot1 to time_slot7 hold Monday through Sunday in that order, as settingCalendar
     * assigns them.
     */
    private  String time_slot1 = null;
    private  String time_slot2 = null;
    private String time_slot3 = null;
    private String time_slot4 = null;
    private String time_slot5 = null;
    private String time_slot6 = null;
    private String time_slot7 = null;
    //经纬度
    private String lng = null;
    /**
     * lng and lat are only overwritten when a location is available, so otherwise they keep their
     * earlier values, which are null at first.
     */
    private String lat = null;
    /**
     * The list handed over by basicValue, passed as it is to the uploader.
     */
    private List<String> imageList = null;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application
     * context, start this screen.
     */
    public static void showApplyForTeacherActivity(Context context, int userId){
        Intent intent = new Intent(context, ApplyForTeacherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_for_teacher;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initViewPager();
    }
    /**
     * Builds the three pages in a fixed order that matches textViews; changing either order would
     * make the highlighted header and the shown page disagree.
     */
    private void initViewPager(){
        listFragment = new ArrayList();
        profileFragment = new ProfileFragment();
        settingTeacherDataFragment = new SettingTeacherDataFragment();
        settingCalendarFragment = new SettingCalendarFragment();
        listFragment.add(profileFragment);
        listFragment.add(settingTeacherDataFragment);
        listFragment.add(settingCalendarFragment);
        id_IsCanScollerViewPager.setcanScroll(false);
        // A limit of 3 with only three pages keeps every fragment attached, whichever page is
        // shown.
        id_IsCanScollerViewPager.setOffscreenPageLimit(3);
        adapter = new IsCanScollerFragmentAdapter(getSupportFragmentManager() ,listFragment);
        id_IsCanScollerViewPager.setAdapter(adapter);
    }
    /**
     * Only the first header starts selected, matching page 0, which the pager shows first.
     */
    private void initViews(){
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.apply_peipao_master));
        tvRight.setText(getString(R.string.auth_require));
        tvRight.setOnClickListener(this);
        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        textViews[0].setSelected(true);
    }
    /**
     * First stage of submission: it uploads imageList and goes on to postApplyTeacher only on
     * success. On failure the request is never sent, and a toast is shown instead.
     */
    private void postDynamicImage(){
        final PageLoadingView pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        UploadImageService.getInstance(this).uploadImages(imageList, new UploadImageService.MultiUploadCallBack() {
            @Override
            public void onSuccess(List<String> urls) {
                // big_url must be set before postApplyTeacher reads it. postApplyTeacher shows its
                // own loading view, so this one is dismissed after the new one is already on
                // screen.
                big_url = getPicUrl(urls);
                postApplyTeacher();
                pageLoadingView.dismiss();
            }

            @Override
            public void onFailed(Exception e) {
                pageLoadingView.dismiss();
                Toast.makeText(ApplyForTeacherActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int picNumSend, int picNumTotal) {
                // With picNumSend 2 and picNumTotal 5, the text ends with (2/5).
                pageLoadingView.setText("图片上传中...(" + picNumSend + "/" + picNumTotal + ")");
            }
        });
    }
    /**
     * Sends every field gathered from the three fragments; a step that never reported sends its
     * nulls, or 0 for the age.
     */
    private void postApplyTeacher(){
        final PageLoadingView pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        Location location = MyLocationManager.getInstance(). getCurrentLocation();
        if(location != null){
            lng = Utils.getFour(location.getLongitude());
            lat = Utils.getFour(location.getLatitude());
        }
        // The token comes from AuthManager. The arguments follow the order of
        // WebService.postPeiPaoTeacher, with time_slot1 to time_slot7 standing for Monday to
        // Sunday.
        WebService.getInstance(this).postPeiPaoTeacher(AuthManager.getToken(this), big_url, escorter_name, card_no, escorter_age, escorter_height, escorter_weight, escorter_introduce, addrs, time_slot1, time_slot2, time_slot3, time_slot4, time_slot5, time_slot6, time_slot7, lng, lat, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {

            }

            // The loading view shown at the start of this method is dismissed here rather than in
            // onSuccess.
            @Override
            public void onFinished() {
                pageLoadingView.dismiss();
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            // The right-hand text opens ApproveDemandActivity, passing 0 as its second argument.
            case R.id.tvRight:
                ApproveDemandActivity.showApproveDemandActivity(this,0);
                break;
        }
    }
    /**
     * A fragment calls this through OnFragmentListener with the page it wants shown.
     */
    @Override
    public void onItemClick(int position) {
        switchTabs(position);
    }
    /**
     * Selects only the header at position, deselects the other two, then shows that page. For
     * example, position 1 selects id_text_two and shows SettingTeacherDataFragment.
     */
    private void switchTabs(int position) {
        for(int i=0; i < textViews.length; i ++){
            if(i == position){
                textViews[i].setSelected(true);
            }else{
                textViews[i].setSelected(false);
            }
        }
        id_IsCanScollerViewPager.setCurrentItem(position);
    }
    /**
     * Joins the URLs with commas and no trailing comma. The list a, b, c gives "a,b,c", a single
     * URL comes back alone, and an empty list gives an empty string.
     */
    private String getPicUrl(List<String> listImage){
        String picUrl = "";
        for(int i = 0; i < listImage.size(); i ++){
            if(i == (listImage.size()-1)){
                picUrl += listImage.get(i);
            }else{
                picUrl += listImage.get(i) + ",";
            }
        }
        return picUrl;
    }

    @Override
    public void basicValue(List<String> imageUrl, String name, String identityCard) {
       imageList = imageUrl;
        escorter_name = name;
        card_no = identityCard;
    }

    @Override
    public void settingData(int age, String height, String wight, List<PeiPaoAddressDataBean> address, String introduce) {
        escorter_age = age;
        escorter_height = height;
        escorter_weight = wight;
        escorter_introduce = introduce;
        Gson gson = new Gson();
        // The TypeToken gives Gson the full List<PeiPaoAddressDataBean> type, so every element is
        // written as that bean.
        Type type = new TypeToken<List<PeiPaoAddressDataBean>>() {}.getType();
        // Pretty printing adds line breaks and indentation to the JSON. disableHtmlEscaping writes
        // characters such as <, > and & as they are, instead of as unicode escapes.
        Gson gso = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        addrs = gso.toJson(address, type);

        System.out.println(addrs);
        System.out.println(addrs);
    }

    @Override
    public void settingCalendar(String Sunday_time, String Monday_time, String Tuesday_time, String Wednesday_time, String Thursday_time, String Friday_time, String Saturday_time) {
        time_slot1 = Monday_time;
        time_slot2 = Tuesday_time;
        time_slot3 = Wednesday_time;
        time_slot4 = Thursday_time;
        time_slot5 = Friday_time;
        time_slot6 = Saturday_time;
        time_slot7 = Sunday_time;
        // Receiving the calendar step uploads the photos, and the request is sent with their URLs.
        postDynamicImage();
    }
}
