/*
 * Shows a two-tab message screen: two header TextViews act as tabs over a ViewPager of two child
 * fragments, and a third header view is hidden. Setup happens in the init override, using the
 * layout from getContentViewLayoutId, and runs initViews before initViewPager so the tab array is
 * filled before any page-change callback can read it. Tapping a tab and swiping a page both end in
 * switchTabs, which marks the tab selected and moves the pager. The page listener also calls
 * onDeselected on the outgoing child and onSelected on the incoming one.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.main.adapter.NearbyFragmentPagerAdapter;
import com.jalnomex.qtrunningbang.module.message.AddFriendActivity;
import com.jalnomex.qtrunningbang.module.message.fragment.ContactsFragment;
import com.jalnomex.qtrunningbang.module.message.fragment.MessageSubFragment;
import com.jalnomex.qtrunningbang.view.ForegroundToBackgroundTransformer;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment{

    /**
     * Fields stay package-private so the generated binder can assign and clear them.
     */
    @Bind(R.id.messageViewPager)
    ViewPager mViewPager;
    //  消息
    @Bind(R.id.tvDynamic)
    TextView mMessage;
    //  好友
    @Bind(R.id.tvExpert)
    TextView mContact;
    //  群
    @Bind(R.id.tvGroup)
    TextView mGroup;

    @Bind(R.id.add)
    View mAdd;

    @OnClick(R.id.add) void onAddClick(){
        AddFriendActivity.showAddFriend(getContext());
    }

    /**
     * Slot i holds the tab for pager page i; there are two slots, matching the two child
     * fragments.
     */
    private TextView[] mTextView = new TextView[2];
    private List<BaseFragment> list = null;
    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
        initViewPager();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.message_fragment;
    }

    private void initViewPager() {
        list = new ArrayList<>();
        list.add(new MessageSubFragment());
        list.add(new ContactsFragment());

        NearbyFragmentPagerAdapter adapter = new NearbyFragmentPagerAdapter(getChildFragmentManager(),list);
        // Selects the first child up front, which matches lastPosition starting at 0 in the
        // listener below.
        list.get(0).onSelected();
        try {
            // The transformer is created by reflection, which needs an accessible no-argument
            // constructor; passing true reverses the drawing order. If creation throws, the
            // offscreen limit on the next line is skipped as well.
            mViewPager.setPageTransformer(true,new TransformerItem(ForegroundToBackgroundTransformer.class).clazz.newInstance());
            // A limit of 2 keeps both pages alive, so neither child is torn down when switching
            // tabs.
            mViewPager.setOffscreenPageLimit(2);
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0, the page that was given onSelected before this listener was added.
            private int lastPosition ;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTabs(position);

                // Swiping from page 0 to page 1 deselects child 0, selects child 1 and stores 1
                // here.
                list.get(lastPosition).onDeselected();
                list.get(position).onSelected();
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(adapter);
    }

    private void initViews() {
        mTextView[0] = mMessage;
        mTextView[1] = mContact;
        // The group header is hidden and left out of mTextView, so it gets no click listener and
        // no selection state.
        mGroup.setVisibility(View.GONE);
        for (int i = 0; i < mTextView.length; i++) {
            mTextView[i].setOnClickListener(listener);
        }
        // The first tab starts selected to match the pager's initial page 0.
        mTextView[0].setSelected(true);
    }

   private View.OnClickListener listener =  new View.OnClickListener() {
       @Override
       public void onClick(View view) {
           switch (view.getId()) {
               case R.id.tvDynamic:
                   switchTabs(0);
                   break;
               case R.id.tvExpert:
                   switchTabs(1);
                   break;
               case R.id.tvGroup:
                   switchTabs(2);
                   break;
           }
       }
   };

    /**
     * 切换选项卡
     */
    private void switchTabs(int num) {

        for (int i = 0; i < mTextView.length; i++) {
            if(i == num){
                mTextView[i].setSelected(true);
            }else {
                mTextView[i].setSelected(false);
            }
        }
        this.switchViewPager(num);
    }

    /**
     * 切换viewpager
     */
    private void switchViewPager(int num) {
        // setCurrentItem triggers onPageSelected, which calls switchTabs again; this check stops
        // that second pass instead of letting it loop.
        if(mViewPager.getCurrentItem()!=num)
            mViewPager.setCurrentItem(num);
    }


    /**
     * Pairs a transformer class with its simple name, which toString returns; initViewPager reads
     * only clazz.
     */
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
