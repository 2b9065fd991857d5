/*
 * Hosts the Nearby tab, which is a three-page ViewPager of DynamicFragment, ExpertFragment and
 * GroupFragment with three header TextViews above it, plus a header action on the right that
 * changes with the page. Tab clicks and page swipes both go through switchTabs, which updates the
 * header selection and action and then moves the pager. On the filter page, the header text opens
 * a bottom popup. Each popup choice closes the popup and may post a FirstEvent on the default
 * EventBus or open CustomActivity. initViews must run before initViewPager because the page
 * listener calls switchTabs, which uses the header views.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.main.adapter.NearbyFragmentPagerAdapter;
import com.jalnomex.qtrunningbang.module.message.CreateGroupActivity;
import com.jalnomex.qtrunningbang.module.nearby.CustomActivity;
import com.jalnomex.qtrunningbang.module.nearby.FirstEvent;
import com.jalnomex.qtrunningbang.module.nearby.IssueDynamicActivity;
import com.jalnomex.qtrunningbang.module.nearby.fragment.DynamicFragment;
import com.jalnomex.qtrunningbang.module.nearby.fragment.ExpertFragment;
import com.jalnomex.qtrunningbang.module.nearby.fragment.GroupFragment;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ForegroundToBackgroundTransformer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近tab
 */
public class NearbyFragment extends Fragment {


    /**
     * Header tabs in page order. Index i must match pager position i, since switchTabs selects
     * tabs by that index.
     */
    private TextView[] textViews = new TextView[3];
    /**
     * Popup slide-in duration in milliseconds.
     */
    private static int START_TIME = 300;
    /**
     * Popup slide-out duration in milliseconds. It is also the delay before the popup is
     * dismissed, so the exit slide can finish first.
     */
    private static int END_TIME = 100;

    private TextView tvRight = null;//过滤，发现

    private ImageView ivRightAdd = null;//发布动态
    private ImageView id_image_erweima = null;//扫一扫


    private ViewPager viewPager = null;
    private NearbyFragmentPagerAdapter fragmentAdapter = null;
    private List<BaseFragment> listFragment = null;

    private DynamicFragment dynamicFragment = null;
    private ExpertFragment expertFragment = null;
    private GroupFragment groupFragment = null;

    /**
     * Overlay that is shown while the filter popup is open and hidden by the popup's dismiss
     * listener.
     */
    private ImageView ivLucency = null;

    /**
     * Created anew on each showPopwindow call. popCancle acts on the most recent popup.
     */
    private PopupWindow mPopupWindow = null;
    /**
     * Content view of the latest popup. The enter and exit animations move this view.
     */
    private View view = null;
    /**
     * Main-thread handler used to delay the popup dismissal.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nearby_fragment, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views come first because the pager's page listener calls switchTabs, which needs the
        // header views.
        initViews();
        initViewPager();
    }

    private void initViewPager() {
        listFragment = new ArrayList<BaseFragment>();
        dynamicFragment = new DynamicFragment();
        expertFragment = new ExpertFragment();
        groupFragment = new GroupFragment();
        listFragment.add(dynamicFragment);
        listFragment.add(expertFragment);
        listFragment.add(groupFragment);

        // The id is searched through the whole activity hierarchy, so it must be unique there.
        viewPager = (ViewPager) getActivity().findViewById(R.id.viewPager);
        // A limit of 3 is more than the two neighbours any page can have, so all three pages stay
        // alive while switching.
        viewPager.setOffscreenPageLimit(listFragment.size());

        try {
            // Builds the transformer by reflection, which needs a public no-arg constructor. On
            // failure the error is printed and no transformer is set, so the pager keeps its
            // default page change.
            viewPager.setPageTransformer(true, new TransformerItem(ForegroundToBackgroundTransformer.class).clazz.newInstance());
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        fragmentAdapter = new NearbyFragmentPagerAdapter(getChildFragmentManager(), listFragment);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes instead of tapping a tab.
                switchTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViews() {

        textViews[0] = (TextView) getActivity().findViewById(R.id.btnDynamic);
        textViews[1] = (TextView) getActivity().findViewById(R.id.btnExpert);
        textViews[2] = (TextView) getActivity().findViewById(R.id.btnGroup);

        textViews[0].setOnClickListener(listener);
        textViews[1].setOnClickListener(listener);
        textViews[2].setOnClickListener(listener);

        // Page 0 is the pager's starting page, so its tab starts selected.
        textViews[0].setSelected(true);

        id_image_erweima = (ImageView) getActivity().findViewById(R.id.id_image_erweima);
        tvRight = (TextView) getActivity().findViewById(R.id.tvRight);
        ivRightAdd = (ImageView) getActivity().findViewById(R.id.ivRightAdd);
        ivLucency = (ImageView) getActivity().findViewById(R.id.ivLucency);

        // One shared listener dispatches all these clicks by view id.
        tvRight.setOnClickListener(listener);
        ivRightAdd.setOnClickListener(listener);
        id_image_erweima.setOnClickListener(listener);
    }


    /**
     * 切换顶部分页
     */
    private void switchTabs(int id) {
        // The loop runs once per tab. Only the selection depends on i; the header action depends
        // on id alone. For id 0 the publish icon shows. For id 1, tvRight shows the filter text.
        // For id 2, tvRight shows the found text, which onClick treats as the non-filter case.
        for (int i = 0; i < textViews.length; i++) {
            if (id == i) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
            if (id == 0) {
                ivRightAdd.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            } else {
                ivRightAdd.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                if (id == 1) {
                    tvRight.setText(getString(R.string.filtrate));
                } else {
                    tvRight.setText(getString(R.string.found));
                }
            }
        }
        // When called from onPageSelected, the pager is already on this page.
        switchViewPager(id);
    }

    private void switchViewPager(int id) {
        viewPager.setCurrentItem(id);
    }

    /**
     * pop消失
     */
    private void popCancle(){
        // Starts the slide-out, then dismisses after END_TIME (100 ms), so the window vanishes
        // only once the slide has ended.
        popwindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissing runs the dismiss listener, which hides the overlay.
                mPopupWindow.dismiss();
            }
        }, END_TIME);
    }

    private void showPopwindow(View parent) {

        view = LayoutInflater.from(getActivity()).inflate(R.layout.nearby_popwindow_bottom,null,false);
        // The final true makes the window focusable, so it takes input while it is open.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);

        TextView tvFiltrate = (TextView) view.findViewById(R.id.tvFiltrate);
        TextView tvAll = (TextView) view.findViewById(R.id.tvAll);
        LinearLayout layoutBoys = (LinearLayout) view.findViewById(R.id.layoutBoys);
        LinearLayout layoutGrils = (LinearLayout) view.findViewById(R.id.layoutGrils);
        TextView tvCustom = (TextView) view.findViewById(R.id.tvCustom);
        TextView tvCancle = (TextView) view.findViewById(R.id.tvCancle);

        tvFiltrate.setOnClickListener(listener);
        tvAll.setOnClickListener(listener);
        layoutBoys.setOnClickListener(listener);
        layoutGrils.setOnClickListener(listener);
        tvCustom.setOnClickListener(listener);
        tvCancle.setOnClickListener(listener);

        // The slide-in starts before the window is shown. The content begins 700 px below its
        // place and reaches 0 within 300 ms.
        popwindowAnim();

        mPopupWindow.setFocusable(true);
        // A background together with outside-touchable lets a tap outside close the popup, which
        // also fires the dismiss listener below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        // Anchored at the bottom of the window that holds the parent view, with zero offsets.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, whether the popup closes through popCancle or a
                // tap outside.
                ivLucency.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 动画
     */
    private void  popwindowAnim(){
        // Moves the current popup content from 700 px down back to its resting place.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY",
                new float[] { 700, 0 });
        animator1.setDuration(START_TIME);
        animator1.start();
    }

    private void popwindowExitAnim(){
        // Reverse of the slide-in, and shorter: 0 to 700 px in 100 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY",
                new float[] { 0, 700 });
        animator1.setDuration(END_TIME);
        animator1.start();
    }

    /**
     * Serves both the header views and the popup items. Its parameter named view shadows the popup
     * field.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btnDynamic:
                    switchTabs(0);
                    break;
                case R.id.btnExpert:
                    switchTabs(1);
                    break;
                case R.id.btnGroup:
                    switchTabs(2);
                    break;
                case R.id.tvRight:
                    // Opens the popup only when tvRight shows the filter text, which happens on
                    // page 1. On page 2 it shows the found text and opens group creation instead.
                    // The clicked view becomes the popup's anchor.
                    if(tvRight.getVisibility() == View.VISIBLE && tvRight.getText().equals(getString(R.string.filtrate))){
                        ivLucency.setVisibility(View.VISIBLE);
                        showPopwindow(view);
                    }else {
                        //发现
                        CreateGroupActivity.show(getActivity());
                    }
                    break;
                case R.id.id_image_erweima:
                    Toaster.showShort(getActivity(),"扫一扫");
                    break;
                case R.id.ivRightAdd://发布动态
                    Intent intentIssue = new Intent(getActivity(), IssueDynamicActivity.class);
                    startActivity(intentIssue);
                    break;
                // Closes the popup without posting any event, the same as cancel.
                case R.id.tvFiltrate:
                    popCancle();
                    break;
                case R.id.tvAll:
                    popCancle();
                    // Each choice closes the popup first, then posts its own FirstEvent code: 3
                    // here, 4 and 5 for the two layouts below. Subscribers are outside this class.
                    EventBus.getDefault().post(new FirstEvent(3));
                    break;
                case R.id.tvCancle:
                    popCancle();
                    break;
                case R.id.layoutBoys:
                    popCancle();
                    EventBus.getDefault().post(new FirstEvent(4));
                    break;
                case R.id.layoutGrils:
                    popCancle();
                    EventBus.getDefault().post(new FirstEvent(5));
                    break;
                case R.id.tvCustom:
                    popCancle();
                    // Closes the popup and opens CustomActivity without posting an event.
                    Intent intentCustom = new Intent(getActivity(), CustomActivity.class);
                    startActivity(intentCustom);
                    break;
            }
        }
    };

    /**
     * Pairs a page transformer class with its simple name, which toString returns. Only clazz is
     * read in this class.
     */
    @SuppressWarnings("rawtypes")
    private static final class TransformerItem {

        final Class<? extends ViewPager.PageTransformer> clazz;
        final String title;

        public TransformerItem(Class<? extends ViewPager.PageTransformer> clazz) {
            this.clazz = clazz;
            title = clazz.getSimpleName();
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
