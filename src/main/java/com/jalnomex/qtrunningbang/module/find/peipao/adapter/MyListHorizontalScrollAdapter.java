/*
 * Adapts a list of PeiPaoAddressDataBean to swipeable ListView rows. Each row holds a
 * HorizontalScrollView with a content area set to screen width and an action area containing a
 * delete button. A touch listener snaps a released row fully open or fully closed. A rebound row
 * is scrolled back to closed. A delete click removes its entry by the position stored in the
 * button's tag and then refreshes the list.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoAddressDataBean;

import java.util.List;

public class MyListHorizontalScrollAdapter extends BaseAdapter implements View.OnClickListener {
    private List<PeiPaoAddressDataBean> list;
    private Context context;
    /**
     * Applied as the content width, so the content fills the row and the action area starts
     * off-screen to the right.
     */
    private int mScreentWidth;

    public MyListHorizontalScrollAdapter(List<PeiPaoAddressDataBean> list, Context context,int mScreentWidth) {
        this.list = list;
        this.context = context;
        this.mScreentWidth = mScreentWidth;
    }

    @Override
    public int getCount() {
        return list==null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v_convert, ViewGroup parent) {
        final MyViewHolder myViewHolder;
        if (v_convert == null) {
            v_convert = LayoutInflater.from(context).inflate(R.layout.setting_address_list_item, null);
            myViewHolder = new MyViewHolder();
            myViewHolder.itemHorizontalScrollView = (HorizontalScrollView) v_convert.findViewById(R.id.hsv);
            myViewHolder.actionLayout = v_convert.findViewById(R.id.ll_action);
            myViewHolder.delete = (TextView) v_convert.findViewById(R.id.delete);
            myViewHolder.bigAddress = (TextView) v_convert.findViewById(R.id.bigAddress);
            myViewHolder.address = (TextView) v_convert.findViewById(R.id.address);
            myViewHolder.normalItemContentLayout = v_convert.findViewById(R.id.ll_content);

            // The width is set only when the row is inflated, and recycled rows keep it.
            ViewGroup.LayoutParams lp = myViewHolder.normalItemContentLayout.getLayoutParams();
            lp.width = mScreentWidth;
            v_convert.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) v_convert.getTag();
        }
        // recycled rows must carry their current position for the delete button
        myViewHolder.delete.setTag(position);
        // Empty values clear the text, so a recycled row does not keep what it showed last.
        if (!TextUtils.isEmpty(list.get(position).getProvince_addrs())){
            myViewHolder.address.setText(list.get(position).getProvince_addrs());
        } else {
            myViewHolder.address.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getNonstriker_place_addrs())){
            myViewHolder.bigAddress.setText(list.get(position).getNonstriker_place_addrs());
        } else {
            myViewHolder.bigAddress.setText("");
        }

        // The handler reads the holder from the touched row's tag, so it works for whichever row
        // it ends up on after recycling.
        v_convert.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        MyViewHolder viewHolder = (MyViewHolder) v.getTag();

                        int srollPos = viewHolder.itemHorizontalScrollView.getScrollX();
                        int actionW = viewHolder.actionLayout.getWidth();

                        // This snaps the row to whichever side is nearer. With an action area 200
                        // wide, a release at scrollX 99 closes the row and a release at 100 opens
                        // it to 200.
                        if (srollPos < actionW / 2) {
                            viewHolder.itemHorizontalScrollView.smoothScrollTo(0, 0);
                        } else {
                            viewHolder.itemHorizontalScrollView.smoothScrollTo(actionW, 0);
                        }
                        // Returning true consumes the release, so the view's own ACTION_UP
                        // handling does not run. Other actions return false and pass through.
                        result = true;
                        break;

                    default:
                        break;
                }

                return result;
            }
        });

        // Rows reused from an open swipe are closed so that a different entry does not appear with
        // its delete button showing.
        if (myViewHolder.itemHorizontalScrollView.getScrollX() != 0) {
            myViewHolder.itemHorizontalScrollView.scrollTo(0, 0);
        }

        // The adapter itself handles every delete button and tells the rows apart by their tags.
        myViewHolder.delete.setOnClickListener(this);
        return v_convert;
    }

    class MyViewHolder {
        public View normalItemContentLayout;
        public TextView address;
        public TextView bigAddress;
        public TextView delete;
        public HorizontalScrollView itemHorizontalScrollView;
        public View actionLayout; // 要隐藏的菜单View
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position set during the latest bind.
        int position = (int) v.getTag();
        switch (v.getId()){
            case R.id.delete:
                // Removing an entry shifts the later entries down by one. The refresh that follows
                // rebinds the rows and rewrites their position tags.
                list.remove(position);
                break;
        }
        // Runs for any clicked id, not only for delete.
        notifyDataSetChanged();
    }
}
