/*
 * Runs a booking flow of three steps shown as tabs over a pager that has no swipe changes of its
 * own. The labels of the bottom buttons act as the screen's state: onClick compares the current
 * label text with string resources to choose an action. When the about button reads the
 * pay-and-subscribe label, it starts PeiPaoIndentActivity for a result. A result code of 0 moves
 * to tab 1, which relabels the bottom buttons to cancel the order and contact by phone. Pressing
 * the phone label then swaps the bottom bars and moves to tab 2. The cancel label opens a centered
 * popup with a dimming overlay, and both popup buttons only dismiss it.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.IsCanScollerFragmentAdapter;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.OverTaskFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.PeerAffirmFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.PutAboutFragment;
import com.jalnomex.qtrunningbang.view.IsCanScollerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约陪跑Activity
 */
public class ArrangePeiPaoActivity extends BaseActivity implements View.OnClickListener
{

    @Bind(R.id.back)
    ImageView  back;
    @Bind(R.id.tvTitle)
    TextView   tvTitle;
    @Bind(R.id.tvRight)
    TextView   tvRight;
    @Bind(R.id.id_text_one)
    TextView   id_text_one;
    @Bind(R.id.id_text_two)
    TextView   id_text_two;
    @Bind(R.id.id_text_three)
    TextView   id_text_three;
    @Bind(R.id.id_text_left)
    TextView   id_text_left;
    @Bind(R.id.id_linear_left)
    LinearLayout id_linear_left;
    @Bind(R.id.id_IsCanScollerViewPager)
    IsCanScollerViewPager id_IsCanScollerViewPager;
    @Bind(R.id.id_text_money)
    TextView   id_text_money;
    @Bind(R.id.id_text_about)
    TextView   id_text_about;
    @Bind(R.id.id_relative_bottom)
    RelativeLayout id_relative_bottom;
    @Bind(R.id.id_linear_bottom)
    LinearLayout id_linear_bottom;
    @Bind(R.id.id_text_apply)
    TextView   id_text_apply;
    @Bind(R.id.id_image_lucency)
    ImageView  id_image_lucency;

    /**
     * Holds the three tab labels in page order, so index i must match page i of listFragment for
     * switchTabs to highlight the right label.
     */
    private TextView[] textViews = new TextView[3] ;
    private IsCanScollerFragmentAdapter adapter = null;
    private PutAboutFragment  putAboutFragment = null;
    private PeerAffirmFragment  peerAffirmFragment =null;
    private OverTaskFragment    overTaskFragment =null;
    /**
     * The list order fixes the page indices: 0 is PutAboutFragment, 1 is PeerAffirmFragment and 2
     * is OverTaskFragment.
     */
    private List<Fragment>      listFragment = null;
    //popwindow pop
    private PopupWindow popupWindow = null;

    public static void showArrangePeiPaoActivity(Context context,int userId){
        Intent intent = new Intent(context,ArrangePeiPaoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId(){
        return R.layout.activity_arrange_peipao;
    }

    @Override
    protected void init(Bundle savedInstanceState){
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // The pager is set up after initViews. Nothing at start calls switchTabs, so the first tab
        // is both highlighted and shown by default.
        initCanViewPager();
    }

    private void initCanViewPager(){
        listFragment = new ArrayList<Fragment>();
        putAboutFragment = new PutAboutFragment();
        peerAffirmFragment =new PeerAffirmFragment();
        overTaskFragment = new OverTaskFragment();
        listFragment.add(putAboutFragment);
        listFragment.add(peerAffirmFragment);
        listFragment.add(overTaskFragment);
        adapter = new IsCanScollerFragmentAdapter(getSupportFragmentManager(),listFragment);
        // A limit of 3 covers every page of this three-page adapter, so no fragment is torn down
        // while the user moves between tabs. Page changes in this class come only from
        // setCurrentItem in switchTabs.
        id_IsCanScollerViewPager.setOffscreenPageLimit(3);
        id_IsCanScollerViewPager.setcanScroll(false);
        id_IsCanScollerViewPager.setAdapter(adapter);
    }

    private void initViews(){
        tvRight.setVisibility(View.GONE);
        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        // Only the first label starts selected, matching page 0, which the pager shows first.
        textViews[0].setSelected(true);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.subscribe_peipao));
        id_text_about.setOnClickListener(this);
        id_text_left.setOnClickListener(this);
        id_text_apply.setOnClickListener(this);
    }

    /**
     * 切换界面
     * @param position
     */
    private void switchTabs(int position){
        // Exactly the label at position is selected and the others are cleared; for example,
        // position 1 selects only id_text_two. A position outside 0 to 2 leaves all three cleared.
        for(int i=0;i<textViews.length;i++){
            if(i==position){
                textViews[i].setSelected(true);
            }else {
                textViews[i].setSelected(false);
            }
        }
        id_IsCanScollerViewPager.setCurrentItem(position);
        // Only position 1 rewrites the bottom labels, and that rewrite is what later routes clicks
        // to the cancel popup and the phone branch. Position 2 keeps whatever labels are already
        // set.
        if(position==1){
            id_linear_left.setVisibility(View.GONE);
            id_text_left.setVisibility(View.VISIBLE);
            id_text_left.setText(getString(R.string.cancle_indent));
            id_text_about.setText(getString(R.string.phone_relation));
        }
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.id_text_apply:
                Toast.makeText(this,"评价订单",Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_left:
                // The action depends on the label text, not on a separate state field. Only the
                // cancel-order label opens the popup, and any other label does nothing.
                if(id_text_left.getText().toString().equals(getString(R.string.cancle_indent))){
                    PopViewShow(v);
                }else if(id_text_left.getText().toString().equals(getString(R.string.use_running_function))){

                }
                break;
            case R.id.id_text_about:
                // Request code 1 is passed, but onActivityResult looks only at resultCode, so the
                // request code does not affect the outcome.
                if(id_text_about.getText().toString().equals(getString(R.string.pay_and_subscribe))){
                        Intent intent = new Intent(this,PeiPaoIndentActivity.class);
                        startActivityForResult(intent,1);
                }else if(id_text_about.getText().toString().equals(getString(R.string.phone_relation))){
                    // The two bottom containers are swapped before moving to the last tab, so the
                    // bar shown on page 2 is id_relative_bottom.
                    id_linear_bottom.setVisibility(View.GONE);
                    id_relative_bottom.setVisibility(View.VISIBLE);
                    switchTabs(2);
                }
               break;
            // These ids belong to the popup's buttons, whose listeners are set in PopViewShow, so
            // popupWindow already exists whenever these cases run.
            case R.id.id_text_cancle:
                  popupWindow.dismiss();
                break;
            case R.id.id_text_ok:
                popupWindow.dismiss();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        // Only resultCode 0 is handled. That value equals Activity.RESULT_CANCELED, which is also
        // what a started activity returns when it finishes without setting a result, so both cases
        // move to tab 1.
        switch (resultCode){
            case 0:
                switchTabs(1);
                break;
        }
    }

    /**
     * Creates a new non-focusable popup unless one is already showing, and keeps it in popupWindow,
     * which the cancel and ok handlers dismiss.
     */
    private void PopViewShow(View parent){
        if(popupWindow!=null&&popupWindow.isShowing()){
            return;
        }
        // The content view is inflated fresh each time, and this activity listens on its two
        // buttons. The layout's content text is looked up but left as inflated.
        View view = LayoutInflater.from(this).inflate(R.layout.arrange_pei_pao_pop,null);
        TextView tvContent = (TextView)view.findViewById(R.id.id_text_content);
        TextView id_text_cancle = (TextView)view.findViewById(R.id.id_text_cancle);
        TextView id_text_ok = (TextView)view.findViewById(R.id.id_text_ok);
        id_text_cancle.setOnClickListener(this);
        id_text_ok.setOnClickListener(this);
        // The overlay is made visible before the popup appears, and the dismiss listener below
        // hides it again.
        id_image_lucency.setVisibility(View.VISIBLE);
        // Passing false makes the popup non-focusable and sizes it to its content.
        popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,false);
        popupWindow.showAtLocation(parent,Gravity.CENTER,0,0);
        // The listener runs for every dismissal, whether from the cancel button, the ok button or
        // any other path, so the overlay is always hidden once the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss(){
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }
}
