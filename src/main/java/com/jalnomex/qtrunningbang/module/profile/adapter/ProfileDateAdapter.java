/*
 * Shows one user's profile as a RecyclerView list of exactly three rows: a header, a detail block,
 * and a sports block with dynamic pictures, medals and activities. getItemViewType turns each
 * position into a layout id. onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder fills it from the single ProfileDateBean that all three rows share. Taps in the
 * header and sports rows are passed to an optional OnRecycleViewListener. setUserId and
 * setAttentionStatus only change stored state, and the change appears the next time row 0 is
 * bound.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.ProfieActivityBean;
import com.jalnomex.qtrunningbang.model.profile.ProfileDateBean;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;

import java.util.List;

public class ProfileDateAdapter extends ElasticRecyclerView.Adapter{
    /**
     * -1 marks that no profile owner id has been set yet. It is read only when binding row 0, to
     * decide whether the menu shows.
     */
    private int userId = -1;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoadService imageLoadService;
    private OnRecycleViewListener mOnRecycleViewListener;
    /**
     * The one data source for all three rows, written after construction only by
     * setAttentionStatus.
     */
    private ProfileDateBean profileDateBean; //TODO 注意判空可能会空
    /**
     * Keeps the context and caches an inflater and the ImageLoadService instance, so binding does
     * not fetch them again for each row.
     */
    public ProfileDateAdapter(Context context,ProfileDateBean profileDateBean){
        this.context = context;
        this.profileDateBean = profileDateBean;
        inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
    }
    /**
     * The listener may stay null. Every click handler checks for null before calling it, so taps
     * without a listener do nothing.
     */
    public void setOnRecycleViewListener(OnRecycleViewListener listener){
        this.mOnRecycleViewListener = listener;
    }
    /**
     * viewType is the layout id returned by getItemViewType, so one constant picks both the layout
     * to inflate and the holder class. A type outside the three cases returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
        case R.layout.profile_date_item_one: {
            // attachToRoot is false because RecyclerView adds the item view to parent itself, but
            // parent still supplies the layout params.
            View view = inflater.inflate(R.layout.profile_date_item_one, parent, false);
            viewHolder = new ViewHolder1(view);
            break;
        }
        case R.layout.profile_date_item_two: {
            View view = inflater.inflate(R.layout.profile_date_item_two, parent, false);
            viewHolder = new ViewHolder2(view);
            break;
        }
        case R.layout.profile_date_item_three: {
            View view = inflater.inflate(R.layout.profile_date_item_three, parent, false);
            viewHolder = new ViewHolder3(view);
            break;
        }
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder's view type, not on the position argument, which is not used. Each
     * branch returns early when profileDateBean is null and leaves the row as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (holder.getItemViewType()) {
        case R.layout.profile_date_item_one: {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            if (profileDateBean == null) {
                return;
            }
            // The menu is hidden only when a userId has been set and equals the logged-in uid.
            // Example: after setUserId(42), a uid of 42 gives GONE and a uid of 7 gives VISIBLE.
            // Without setUserId, userId stays -1 and the menu always shows.
            if ((userId == -1)||(userId != AuthManager.getUid(context))) {
                viewHolder1.menu.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.menu.setVisibility(View.GONE);
            }
            // The avatar is loaded at 60dp converted to pixels for this screen. The background
            // uses the loadImage overload without a size.
            imageLoadService.loadImage(viewHolder1.avatar,profileDateBean.getHeadUrl(), Utils.dipToPixels(context, 60));
            imageLoadService.loadImage(viewHolder1.head_bg,profileDateBean.getBackground());
            // Only status 0 and 1 set the follow button label. Any other value keeps whatever text
            // the view already has, which on a rebound holder is the label from the previous bind.
            switch (profileDateBean.getAttentionStatus()){
                case 0:
                    viewHolder1.add_attention.setText("+关注");
                    break;
                case 1:
                    viewHolder1.add_attention.setText("-关注");
                    break;
                default:
                    break;
            }
            // Each field is written only when present. For strings, TextUtils.isEmpty treats null
            // and "" as absent. Numeric fields use -1 as absent. An absent value keeps the text
            // the view already had.
            if (!TextUtils.isEmpty(profileDateBean.getNickName()))
                viewHolder1.nickname.setText(profileDateBean.getNickName());
            if (profileDateBean.getAttention() != -1)
                viewHolder1.id_text_attention.setText(String.format(context.getString(R.string.attention_nums),profileDateBean.getAttention()));
            if (profileDateBean.getFans() != -1)
                viewHolder1.id_text_fans.setText(String.format(context.getString(R.string.fans_nums),profileDateBean.getFans()));
            if (profileDateBean.getPopularity() != -1)
                viewHolder1.id_text_flower.setText(String.valueOf(profileDateBean.getPopularity()));
            break;
        }
        case R.layout.profile_date_item_two: {
            ViewHolder2 viewHolder2 = (ViewHolder2)holder;
            if (profileDateBean == null) {
                return;
            }
            // Age is written as text into user_age, and the switch below reuses the same view to
            // show the sex badge as its background.
            if (profileDateBean.getAge() != -1)viewHolder2.user_age.setText(String.valueOf(profileDateBean.getAge()));
            // Sex 0 and 1 choose the icon_woman or icon_man drawable. Other values leave the
            // current background in place.
            switch (profileDateBean.getSex()) {
                case 0:
                    viewHolder2.user_age.setBackgroundResource(R.drawable.icon_woman);
                    break;
                case 1:
                    viewHolder2.user_age.setBackgroundResource(R.drawable.icon_man);
                    break;
                default:
                    break;
            }
            if (profileDateBean.getPopularity() != -1) viewHolder2.popularity.setText(String.valueOf(profileDateBean.getPopularity()));
            // The total mileage is passed as a string into the total_mileage format, not as a
            // number.
            if (!TextUtils.isEmpty(profileDateBean.getTotalMileage())) viewHolder2.sports_kim.setText(String.format(context.getString(R.string.total_mileage),profileDateBean.getTotalMileage()));
            if (!TextUtils.isEmpty(profileDateBean.getCarrer()))viewHolder2.job_name.setText(profileDateBean.getCarrer());
            if(!TextUtils.isEmpty(profileDateBean.getBirthday()))viewHolder2.birthday.setText(profileDateBean.getBirthday());
            if (!TextUtils.isEmpty(profileDateBean.getConstellation()))viewHolder2.constellation.setText(profileDateBean.getConstellation());
            if (!TextUtils.isEmpty(profileDateBean.getDistance()))viewHolder2.how_distance.setText(profileDateBean.getDistance());
            if (!TextUtils.isEmpty(profileDateBean.getRecentlyTime()))viewHolder2.when_login.setText(profileDateBean.getRecentlyTime());
            // sportsRate is numeric, so like age and popularity it uses the -1 absent marker
            // instead of an emptiness check.
            if (profileDateBean.getSportsRate() != -1)viewHolder2.user_ordinary_level.setText(String.valueOf(profileDateBean.getSportsRate()));
            if (!TextUtils.isEmpty(profileDateBean.getDrawSign()))viewHolder2.user_signature.setText(profileDateBean.getDrawSign());
            if (!TextUtils.isEmpty(profileDateBean.getAddress()))viewHolder2.user_address.setText(profileDateBean.getAddress());
            break;
        }
        case R.layout.profile_date_item_three: {
            ViewHolder3 viewHolder3 = (ViewHolder3) holder;
            if(profileDateBean == null) {
                return;
            }
            // The number of dynamic pictures decides how many of circle1 to circle4 get an image,
            // each loaded at 40dp. Unused circles are set INVISIBLE, so they still take up space.
            // Example: with 3 pictures, circle1 to circle3 load indices 0 to 2 and circle4 is
            // hidden. With 0 pictures, all four keep their current state. getDynamicPics must not
            // return null.
            if (profileDateBean.getDynamicPics().size() > 0) {
                switch (profileDateBean.getDynamicPics().size()) {
                    case 1:
                        imageLoadService.loadImage(viewHolder3.circle1, profileDateBean.getDynamicPics().get(0).getSimple_url(), Utils.dipToPixels(context, 40));
                        viewHolder3.circle1.setVisibility(View.VISIBLE);
                        viewHolder3.circle2.setVisibility(View.INVISIBLE);
                        viewHolder3.circle3.setVisibility(View.INVISIBLE);
                        viewHolder3.circle4.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        imageLoadService.loadImage(viewHolder3.circle1,profileDateBean.getDynamicPics().get(0).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle2, profileDateBean.getDynamicPics().get(1).getSimple_url(),Utils.dipToPixels(context, 40));
                        viewHolder3.circle1.setVisibility(View.VISIBLE);
                        viewHolder3.circle2.setVisibility(View.VISIBLE);
                        viewHolder3.circle3.setVisibility(View.INVISIBLE);
                        viewHolder3.circle4.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        imageLoadService.loadImage(viewHolder3.circle1,profileDateBean.getDynamicPics().get(0).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle2,profileDateBean.getDynamicPics().get(1).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle3, profileDateBean.getDynamicPics().get(2).getSimple_url(),Utils.dipToPixels(context, 40));
                        viewHolder3.circle1.setVisibility(View.VISIBLE);
                        viewHolder3.circle2.setVisibility(View.VISIBLE);
                        viewHolder3.circle3.setVisibility(View.VISIBLE);
                        viewHolder3.circle4.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        imageLoadService.loadImage(viewHolder3.circle1, profileDateBean.getDynamicPics().get(0).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle2,profileDateBean.getDynamicPics().get(1).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle3,profileDateBean.getDynamicPics().get(2).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle4,profileDateBean.getDynamicPics().get(3).getSimple_url(),Utils.dipToPixels(context, 40));
                        viewHolder3.circle1.setVisibility(View.VISIBLE);
                        viewHolder3.circle2.setVisibility(View.VISIBLE);
                        viewHolder3.circle3.setVisibility(View.VISIBLE);
                        viewHolder3.circle4.setVisibility(View.VISIBLE);
                        break;
                    // Five or more pictures: only the first four are shown, the same as the case
                    // for exactly four.
                    default:
                        imageLoadService.loadImage(viewHolder3.circle1,profileDateBean.getDynamicPics().get(0).getSimple_url(), Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle2,profileDateBean.getDynamicPics().get(1).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle3,profileDateBean.getDynamicPics().get(2).getSimple_url(),Utils.dipToPixels(context, 40));
                        imageLoadService.loadImage(viewHolder3.circle4,profileDateBean.getDynamicPics().get(3).getSimple_url(),Utils.dipToPixels(context, 40));
                        viewHolder3.circle1.setVisibility(View.VISIBLE);
                        viewHolder3.circle2.setVisibility(View.VISIBLE);
                        viewHolder3.circle3.setVisibility(View.VISIBLE);
                        viewHolder3.circle4.setVisibility(View.VISIBLE);
                        break;

                }
            }
            // The best record appears only when the high sport time is non-empty. The text is the
            // mileage, its unit literal, a space, the time and its unit literal. The mileage is
            // appended even if it is empty.
            if (!TextUtils.isEmpty(profileDateBean.getHighSportTime())) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(profileDateBean.getHighSportMileage()).append("公里").append(" ").append(profileDateBean.getHighSportTime()).append("小时");
                viewHolder3.best_recrod.setText(stringBuilder);
            }
            if (!TextUtils.isEmpty(profileDateBean.getInterestSports()))viewHolder3.user_sports.setText(profileDateBean.getInterestSports());
            // Only the recent sport time is checked. The recent sport type goes in front of it,
            // separated by a space.
            if (!TextUtils.isEmpty(profileDateBean.getRecentlySportTime()))viewHolder3.lately_sports.setText(profileDateBean.getRecentlySportType() +" "+profileDateBean.getRecentlySportTime());
            // A non-empty medal list hides the user_medal text and shows the grid with a new
            // MedalGridViewAdapter on every bind. An empty list does the reverse. getMedal must
            // not return null.
            if (profileDateBean.getMedal().size() > 0){
                viewHolder3.user_medal.setVisibility(View.GONE);
                viewHolder3.layoutImage.setVisibility(View.VISIBLE);
                MedalGridViewAdapter medalGridViewAdapter = new MedalGridViewAdapter(profileDateBean.getMedal(),context);
                viewHolder3.layoutImage.setAdapter(medalGridViewAdapter);
            } else {
                viewHolder3.user_medal.setVisibility(View.VISIBLE);
                viewHolder3.layoutImage.setVisibility(View.GONE);
            }
            // When there are activities, isjoing is shown and joing_sports is refilled by addItem.
            // Otherwise only isjoing is hidden, and joing_sports keeps any children from an
            // earlier bind.
            if (profileDateBean.getActivity().size() > 0){
                viewHolder3.isjoing.setVisibility(View.VISIBLE);
                addItem(viewHolder3.joing_sports,context, profileDateBean.getActivity());
            } else {
                viewHolder3.isjoing.setVisibility(View.GONE);
            }
            break;
        }
        }
    }

    /**
     * Maps positions 0, 1 and 2 to the three row layouts. Any other position gives -1, which none
     * of the cases in onCreateViewHolder match.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
        case 0: {
            return R.layout.profile_date_item_one;
        }
        case 1: {
            return R.layout.profile_date_item_two;
        }
        case 2: {
            return R.layout.profile_date_item_three;
        }
        }
        return -1;
    }

    /**
     * The count is fixed at 3 whether or not a bean exists. With a null bean the rows still
     * appear, but unfilled.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Header row holder. One listener object serves back, menu, id_text_flower and add_attention,
     * and onClick tells them apart by view id. avatar and nickname get no listener.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.back)
        ImageView back;
        @Bind(R.id.menu)
        ImageView menu;
        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.id_text_flower)
        TextView id_text_flower;
        @Bind(R.id.nickname)
        TextView nickname;
        @Bind(R.id.id_text_attention)
        TextView id_text_attention;
        @Bind(R.id.id_text_fans)
        TextView id_text_fans;
        @Bind(R.id.add_attention)
        TextView add_attention;
        @Bind(R.id.head_bg)
        ImageView head_bg;

        public ViewHolder1(View itemView) {
            super(itemView);
            // The fields are null until bind runs, so this call must come before the
            // setOnClickListener calls that follow.
            ButterKnife.bind(this, itemView);
            back.setOnClickListener(this);
            menu.setOnClickListener(this);
            id_text_flower.setOnClickListener(this);
            add_attention.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each id maps to one listener callback, and each call is made only if a listener is
            // set. Any other id falls through the switch without effect.
            switch (v.getId()) {
            case R.id.back:
               if (mOnRecycleViewListener != null)mOnRecycleViewListener.onBack();
               break;
            case R.id.menu:
                if (mOnRecycleViewListener != null)mOnRecycleViewListener.onMenu();
                break;
            case R.id.id_text_flower:
                if (mOnRecycleViewListener != null)mOnRecycleViewListener.sendFlowers();
                break;
            case R.id.add_attention:
                if (mOnRecycleViewListener != null)mOnRecycleViewListener.addAttention();
                break;
            }
        }
    }

    /**
     * Detail row holder with eleven text views bound by ButterKnife. It sets no click listener on
     * any of them.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.popularity)
        TextView popularity;
        @Bind(R.id.sports_kim)
        TextView sports_kim;
        @Bind(R.id.job_name)
        TextView job_name;
        @Bind(R.id.user_age)
        TextView user_age;
        @Bind(R.id.birthday)
        TextView birthday;
        @Bind(R.id.constellation)
        TextView constellation;
        @Bind(R.id.when_login)
        TextView when_login;
        @Bind(R.id.how_distance)
        TextView how_distance;
        @Bind(R.id.user_ordinary_level)
        TextView user_ordinary_level;
        @Bind(R.id.user_signature)
        TextView user_signature;
        @Bind(R.id.user_address)
        TextView user_address;
        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Sports row holder. Only circle_layout gets this holder as its click listener, so a tap
     * anywhere in the picture strip calls seeDynamic.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.circle1)
        ImageView circle1;
        @Bind(R.id.circle2)
        ImageView circle2;
        @Bind(R.id.circle3)
        ImageView circle3;
        @Bind(R.id.circle4)
        ImageView circle4;
        @Bind(R.id.circle_layout)
        View circle_layout;
        @Bind(R.id.user_sports)
        TextView user_sports;
        @Bind(R.id.lately_sports)
        TextView lately_sports;
        @Bind(R.id.best_recrod)
        TextView best_recrod;
        @Bind(R.id.user_medal)
        TextView user_medal;
        @Bind(R.id.joing_sports)
        LinearLayout joing_sports;
        @Bind(R.id.layoutImage)
        GridViewForListView layoutImage;
        @Bind(R.id.isjoing)
        View isjoing;
        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            circle_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnRecycleViewListener != null) mOnRecycleViewListener.seeDynamic();
        }
    }
    /**
     * Callbacks the screen hosting this list implements. addAttention, onBack, onMenu and
     * sendFlowers come from the header row, and seeDynamic comes from the sports row.
     */
    public interface OnRecycleViewListener{
        public void addAttention();
        public void onBack();
        public void onMenu();
        public void sendFlowers();
        public void seeDynamic();
        public void onItemCiclk(int position);
    }
    /**
     * 添加子项
     *
     * @param context
     *            上下文
     */
    private void addItem(LinearLayout addView,Context context, List<ProfieActivityBean> list) {
        // Existing children are removed first, so binding the row again does not stack duplicate
        // entries. Each activity then adds one inflated item showing its name, in list order. With
        // a null parent, the item's root layout params from XML are dropped, and LinearLayout's
        // defaults apply.
        addView.removeAllViews();
            for (int i = 0;i< list.size();i++){
                View item = LayoutInflater.from(context).inflate(
                        R.layout.profile_date_item_three_item, null);
                TextView name = (TextView) item.findViewById(R.id.active_name);
                name.setText(list.get(i).getActivityName());
                addView.addView(item);
            }
    }

    /**
     * Writes the new status into the shared bean, which must not be null here. The follow button
     * label changes only when row 0 is bound again.
     */
    public void setAttentionStatus(int attentionStatus){
        profileDateBean.setAttentionStatus(attentionStatus);
    }
    /**
     * Stored for the menu visibility check. It takes effect the next time row 0 is bound.
     */
    public void setUserId(int userId){
        this.userId = userId;
    }
}
