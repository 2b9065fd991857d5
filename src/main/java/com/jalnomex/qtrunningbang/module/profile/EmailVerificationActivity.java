/*
 * Shows a two-step email verification screen: a title bar plus a view pager whose send page and
 * submit page are inflated in code and handed to an adapter. init registers the activity, sets up
 * the title bar, then builds the pager. setcanScroll(false) is passed to the pager, and in this
 * class the page only moves through two buttons. The send key moves to the second page and the
 * submit key returns to the first, while the back arrow closes the activity.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.profile.adapter.EmailVerificationAdapter;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;

import java.util.ArrayList;

/**
 * Email verification
 *
 */
public class EmailVerificationActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.view_pager)
    IsCanScollerViewPager mViewPager;

    @Override
    protected int getContentViewId() {
        return R.layout.email_verification_activity;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // The bound view fields must already be set when init runs, since initViews and
        // initViewPager both dereference them right away.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initViewPager();
    }

    /**
     * Only the back arrow gets this activity as its listener; the right-hand title text is hidden.
     */
    private void initViews(){
        back.setOnClickListener(this);
        tvTitle.setText("验证邮箱");
        tvRight.setVisibility(View.GONE);
    }
    /**初始化适配器**/
    private void initViewPager(){
        /***********1.找到控件和填充布局配置适配器**********/
        View view1 = LayoutInflater.from(EmailVerificationActivity.this).inflate(R.layout.email_verification_send,null);
        View view2 = LayoutInflater.from(EmailVerificationActivity.this).inflate(R.layout.email_verification_submit, null);

        // Both keys are looked up inside their own inflated pages, not through the activity
        // layout, because the pages are not yet attached to the pager.
        TextView send_key = (TextView) view1.findViewById(R.id.send_key);
        TextView submit_key = (TextView) view2.findViewById(R.id.submit_key);

        // List order is page order: index 0 is the send page and index 1 the submit page, matching
        // the setCurrentItem targets below.
        ArrayList<View>views = new ArrayList<View>();
        views.add(view1);
        views.add(view2);

        final EmailVerificationAdapter adapter = new EmailVerificationAdapter();
        adapter.setViews(views);

        // A limit of 2 exceeds the page count of two, so both pages stay created while the user
        // moves between them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mViewPager.setcanScroll(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Moves from the send page at index 0 to the submit page at index 1.
        send_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*在这填写发送邮件的操作*/
                mViewPager.setCurrentItem(1);
            }
        });
        // Goes back to the send page at index 0, so the two keys cycle between the pages.
        submit_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*在这填写提交邮件的操作*/
                mViewPager.setCurrentItem(0);
            }
        });

    }
    /**
     * Only the back arrow is registered with this listener, so any other id falls through the
     * switch and nothing happens.
     */
    @Override
    public void onClick(View v) {
       switch(v.getId()){
           case R.id.back:
               finish();
               break;
       }
    }
}
