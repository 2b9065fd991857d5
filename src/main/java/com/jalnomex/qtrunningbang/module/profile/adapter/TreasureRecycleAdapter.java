/*
 * Shows trade detail rows, each with a date label, a time or month-day text, a remark title, an
 * amount and a plus or minus sign chosen by payment type. On every bind, onBindViewHolder compares
 * trade_time with today's date. A trade from today shows the today label and its hour and minute;
 * any other trade shows its weekday label and its month and day. Any parse or substring failure
 * falls back to the today label with 00:00, and the last row hides its divider line. ButterKnife
 * connects the views in the holder constructor.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.UserTradeDetailRowsBean;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * @FileName @ TreasureRecycleAdapter.java
 * @TODO TODO 奇点明细
 */

public class TreasureRecycleAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Kept by reference from the caller; a null list yields no rows.
     */
    private List<UserTradeDetailRowsBean> list ;
    private  LayoutInflater inflater;
     private Context context;

    public TreasureRecycleAdapter(Context context,List<UserTradeDetailRowsBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = inflater.inflate(R.layout.treasure_recycle_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Only the final row hides the divider; the else branch is needed because a recycled
        // holder may still be GONE from an earlier bind.
        if(position == list.size() -1){
            myViewHolder.id_text_line.setVisibility(View.GONE);
        }else{
            myViewHolder.id_text_line.setVisibility(View.VISIBLE);
        }

        String tradeTime = list.get(position).getTrade_time();

        // Both stay null when tradeTime is empty, and TextView.setText(null) then shows an empty
        // text.
        String Date0 = null; //日期 周
        String Date1 = null; //日期 时分

        try {

            if(!TextUtils.isEmpty(tradeTime)){

                SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
                // Today's date in yyyy-MM-dd form, using the device's default time zone.
                String currentDate = format.format(new Date()); //当前日期

                // Matches when today's date string appears anywhere in tradeTime, which relies on
                // trade_time starting with yyyy-MM-dd.
                if(tradeTime.contains(currentDate)){

                    Date0 = "今天";
                    // For a value shaped yyyy-MM-dd HH:mm:ss, characters 11 to 15 are HH:mm; a
                    // shorter string throws and lands in the catch.
                    Date1 = tradeTime.substring(11,16);

                }else{

                    GregorianCalendar gc=(GregorianCalendar)Calendar.getInstance();

                    // parse reads only the leading yyyy-MM-dd and ignores the time after it; a
                    // value that does not start with that pattern throws ParseException.
                    gc.setTime(format.parse(tradeTime));

                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the switch maps
                    // each value to its weekday label.
                    int week = gc.get(Calendar.DAY_OF_WEEK);

                    switch (week){
                        case 1:
                            Date0 = "周日";
                            break;
                        case 2:
                            Date0 = "周一";
                            break;
                        case 3:
                            Date0 = "周二";
                            break;
                        case 4:
                            Date0 = "周三";
                            break;
                        case 5:
                            Date0 = "周四";
                            break;
                        case 6:
                            Date0 = "周五";
                            break;
                        case 7:
                            Date0 = "周六";
                            break;
                    }

                    // Characters 5 to 9 of yyyy-MM-dd HH:mm:ss give MM-dd for a trade from another
                    // day.
                    Date1 = tradeTime.substring(5,10);
                }

            }

        }catch (Exception e){
            // Any exception from parse or substring replaces both texts with the today label and
            // 00:00, even if Date0 was already set.
            Date0 = "今天";
            Date1 = "00:00";
        }

        myViewHolder.id_text_date.setText(Date0);
        myViewHolder.id_text_time.setText(Date1);

        // The title shows the remark, or is cleared when the remark is empty.
        if(!TextUtils.isEmpty(list.get(position).getTrade_remark())){
            myViewHolder.id_text_title.setText(list.get(position).getTrade_remark());
        }else{
            myViewHolder.id_text_title.setText("");
        }
        myViewHolder.id_text_money.setText(list.get(position).getTrade_money());

        // Payment type 1 shows a minus sign before the amount; every other value, including 0,
        // shows plus.
        if(list.get(position).getPayment_type() == 1){ //支付方式 -
            myViewHolder.id_trade_payment_type.setText("-");
        }else{ // +
            myViewHolder.id_trade_payment_type.setText("+");
        }

    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * The fields are left non-private so the ButterKnife binder in this package can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.id_text_date)
        TextView id_text_date;

        @Bind(R.id.id_text_time)
        TextView id_text_time;

        @Bind(R.id.id_text_money)
        TextView id_text_money;

        @Bind(R.id.id_trade_payment_type)
        TextView id_trade_payment_type;

        @Bind(R.id.id_text_title)
        TextView id_text_title;

        @Bind(R.id.id_text_line)
        TextView id_text_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
