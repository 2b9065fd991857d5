/*
 * Shows a list of NewnearbyFirendsBean entries as competitive_friend_item rows in an
 * ElasticRecyclerView and reports taps on each row's action button. onCreateViewHolder inflates a
 * row and builds a ViewHolder. The holder's constructor binds the views through ButterKnife and
 * registers the holder as the button's click listener. onBindViewHolder reads one bean by position
 * and fills the texts, state label, button style, distance, age badge and head image, then stores
 * that position on the holder. A click passes the stored position and the type "2" to the listener
 * given to setOnRecyclerViewListener, if one is set.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.r.competitive.NewnearbyFirendsBean;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class ChallengeNearbyAdapter extends ElasticRecyclerView.Adapter{
    /**
     * Null until setOnRecyclerViewListener is called, and taps made before then are ignored.
     */
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Receives the tapped row's position and a type string; this adapter always sends "2".
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position,String type);
    }
    private Context context;
    /**
     * Holds the caller's list itself, so each row shows whatever the list contains at the moment
     * it is bound.
     */
    private List<NewnearbyFirendsBean> newnearbyFirendsBeanList;
    private ImageLoadService imageLoadService;
    private LayoutInflater inflater;
    /**
     * Creates the inflater and fetches the ImageLoadService instance once, so every bind reuses
     * them.
     */
    public ChallengeNearbyAdapter(Context context, List<NewnearbyFirendsBean> newnearbyFirendsBeanList) {
        this.context = context;
        this.newnearbyFirendsBeanList = newnearbyFirendsBeanList;
        this.inflater = LayoutInflater.from(context);
        this.imageLoadService = ImageLoadService.getInstance(context);

    }

    /**
     * The holders read this field when a click happens, so a listener set later also applies to
     * rows that already exist.
     */
    public void setOnRecyclerViewListener(
            OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.competitive_friend_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Only called for positions below getItemCount, so the list is non-null here. Each
     * get(position) reads the same bean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Stored so onClick can report the row. It is rewritten on every bind because holders are
        // reused for other positions.
        viewHolder.position = position;
        // Only non-empty nick names are written; otherwise the name view is cleared.
        if (!TextUtils.isEmpty(newnearbyFirendsBeanList.get(position).getNickName())){
            viewHolder.id_text_name.setText(newnearbyFirendsBeanList.get(position).getNickName());
        }else {
            viewHolder.id_text_name.setText("");
        }
        // Appending "" turns the value into text, so setText displays it instead of reading an int
        // as a string resource id.
        viewHolder.id_text_age.setText(newnearbyFirendsBeanList.get(position).getAge()+"");
        // The win, loss and rate values go into format strings read from resources through
        // context, so those resources decide how the values look.
        viewHolder.id_match_won.setText(String.format(context.getString(R.string.id_match_won), newnearbyFirendsBeanList.get(position).getVictoryNum()));
        viewHolder.id_match_faild.setText(String.format(context.getString(R.string.id_match_faild), newnearbyFirendsBeanList.get(position).getFailureNum()));
        viewHolder.id_winrate.setText(String.format(context.getString(R.string.id_winrate), newnearbyFirendsBeanList.get(position).getOdds()));
        // Status 1 and 2 set the status text, its color, and the button label, color and
        // background. Status 0 clears the status text and hides the button; any other value
        // changes none of these.
        switch (newnearbyFirendsBeanList.get(position).getAthleticsStatus()){
            case 1 :
                viewHolder.action_btn.setVisibility(View.VISIBLE);
                viewHolder.id_states.setText("等你来战！！");
                viewHolder.id_states.setTextColor(Color.parseColor("#f8653d"));
                viewHolder.action_btn.setText("挑战");
                viewHolder.action_btn.setTextColor(Color.parseColor("#76AFF9"));
                viewHolder.action_btn.setBackgroundResource(R.drawable.expert_listview_item_button);
                break;
            case 2 :
                viewHolder.action_btn.setVisibility(View.VISIBLE);
                viewHolder.id_states.setText("竞赛中...");
                viewHolder.id_states.setTextColor(Color.parseColor("#05c386"));
                viewHolder.action_btn.setText("围观");
                viewHolder.action_btn.setTextColor(Color.parseColor("#05c386"));
                viewHolder.action_btn.setBackgroundResource(R.drawable.weiguan_nearby_competitive_shape);
                break;
            // Status 0 clears the status text and hides the button.
            case 0 :
                viewHolder.id_states.setText("");
                viewHolder.action_btn.setVisibility(View.INVISIBLE);
                break;
        }
        // Converted to text the same way as the age, so the level is shown as given.
        viewHolder.medal_level_img.setText(newnearbyFirendsBeanList.get(position).getAthleticsLevel()+"");

        // The distance is a numeric string, divided by 1000 and followed by "km". For example,
        // "2500" passes 2.5 to Utils.getTwoDecimals. A null or empty string shows "0km" and skips
        // parsing.
        if (!TextUtils.isEmpty(newnearbyFirendsBeanList.get(position).getDistance())){
            viewHolder.id_distance.setText(Utils.getTwoDecimals(Double.parseDouble(newnearbyFirendsBeanList.get(position).getDistance())/1000) + "km");
        }else {
            viewHolder.id_distance.setText( "0km");
        }

        // Sex 0 and 1 pick the badge drawn behind the age text. Any other value leaves that
        // background unchanged.
        switch (newnearbyFirendsBeanList.get(position).getSex()){
            case 0:
                viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
                break;
            case 1 :
                viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
                break;
        }
        // Loads the bean's head image URL into ivHead through the shared ImageLoadService.
        imageLoadService.loadImage(viewHolder.ivHead,newnearbyFirendsBeanList.get(position).getHeadUrl(),130);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return newnearbyFirendsBeanList==null?0:newnearbyFirendsBeanList.size();
    }


    /**
     * An inner class, so onClick reads the adapter's current listener field.
     */
    class ViewHolder extends  RecyclerView.ViewHolder  implements View.OnClickListener {
        private  int position ;

        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.medal_img)
        TextView medal_level_img;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.id_distance)
        TextView id_distance;
        @Bind(R.id.id_match_won)
        TextView id_match_won;
        @Bind(R.id.id_match_faild)
        TextView id_match_faild;
        @Bind(R.id.id_winrate)
        TextView id_winrate;
        @Bind(R.id.id_states)
        TextView id_states;
        @Bind(R.id.ivHead)
        ImageView ivHead;
        @Bind(R.id.action_btn)
        TextView action_btn;

        /**
         * ButterKnife.bind has to run before the click listener is attached, because action_btn
         * stays null until binding fills it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            action_btn.setOnClickListener(this);
        }
        /**
         * Only action_btn is wired to this handler, so taps elsewhere in the row report nothing.
         */
        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position,"2");
            }
        }
    }

}
