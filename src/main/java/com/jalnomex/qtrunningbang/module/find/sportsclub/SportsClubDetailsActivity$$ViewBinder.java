/*
 * Connects the views of the club detail screen to the fields of SportsClubDetailsActivity. bind
 * looks up each id in the given source, checks that it exists, casts it to the field's type and
 * stores it on the target. unbind sets the same fields back to null. The quoted field names are
 * used only to build error messages. bind must run after the layout holding these ids exists, and
 * the target fields must stay non-private so this class can assign them.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Typed on T so the same binder also serves subclasses of the activity; every field it touches is
 * declared on SportsClubDetailsActivity.
 */
public class SportsClubDetailsActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Steps run in declaration order and reuse one local view. If an id is missing from source,
   * findRequiredView fails at that step with a message built from the quoted field text, and the
   * fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair is a lookup and then a cast. castView converts the found View to the declared
    // field type, here ImageView, so a layout that puts this id on another widget type fails
    // during binding rather than at first use.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
    target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
    view = finder.findRequiredView(source, R.id.id_image_dim, "field 'id_image_dim'");
    target.id_image_dim = finder.castView(view, R.id.id_image_dim, "field 'id_image_dim'");
    view = finder.findRequiredView(source, R.id.id_linear_flower, "field 'id_linear_flower'");
    target.id_linear_flower = finder.castView(view, R.id.id_linear_flower, "field 'id_linear_flower'");
    view = finder.findRequiredView(source, R.id.id_linear_sprots_details, "field 'id_linear_sprots_details'");
    target.id_linear_sprots_details = finder.castView(view, R.id.id_linear_sprots_details, "field 'id_linear_sprots_details'");
    view = finder.findRequiredView(source, R.id.id_linear_integral, "field 'id_linear_integral'");
    target.id_linear_integral = finder.castView(view, R.id.id_linear_integral, "field 'id_linear_integral'");
    view = finder.findRequiredView(source, R.id.id_relative_member, "field 'id_relative_member'");
    target.id_relative_member = finder.castView(view, R.id.id_relative_member, "field 'id_relative_member'");
    view = finder.findRequiredView(source, R.id.id_relative_history, "field 'id_relative_history'");
    target.id_relative_history = finder.castView(view, R.id.id_relative_history, "field 'id_relative_history'");
    view = finder.findRequiredView(source, R.id.id_text_level, "field 'id_text_level'");
    target.id_text_level = finder.castView(view, R.id.id_text_level, "field 'id_text_level'");
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
    // The send-flowers panel and its controls are required lookups too, so they must be present in
    // the layout even while the panel is hidden.
    view = finder.findRequiredView(source, R.id.send_flowers_layout, "field 'send_flowers_layout'");
    target.send_flowers_layout = finder.castView(view, R.id.send_flowers_layout, "field 'send_flowers_layout'");
    view = finder.findRequiredView(source, R.id.subtraction_ten, "field 'subtraction_ten'");
    target.subtraction_ten = finder.castView(view, R.id.subtraction_ten, "field 'subtraction_ten'");
    view = finder.findRequiredView(source, R.id.subtraction_one, "field 'subtraction_one'");
    target.subtraction_one = finder.castView(view, R.id.subtraction_one, "field 'subtraction_one'");
    view = finder.findRequiredView(source, R.id.add_one, "field 'add_one'");
    target.add_one = finder.castView(view, R.id.add_one, "field 'add_one'");
    view = finder.findRequiredView(source, R.id.add_ten, "field 'add_ten'");
    target.add_ten = finder.castView(view, R.id.add_ten, "field 'add_ten'");
    view = finder.findRequiredView(source, R.id.flowers_nums, "field 'flowers_nums'");
    target.flowers_nums = finder.castView(view, R.id.flowers_nums, "field 'flowers_nums'");
    view = finder.findRequiredView(source, R.id.go_buy, "field 'go_buy'");
    target.go_buy = finder.castView(view, R.id.go_buy, "field 'go_buy'");
    view = finder.findRequiredView(source, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    target.my_flowers_nums = finder.castView(view, R.id.my_flowers_nums, "field 'my_flowers_nums'");
    view = finder.findRequiredView(source, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    target.send_flowers_btn = finder.castView(view, R.id.send_flowers_btn, "field 'send_flowers_btn'");
    // view_flower and mLevel are declared as plain View, so the found view is stored as it is,
    // with no cast.
    view = finder.findRequiredView(source, R.id.view_flower, "field 'view_flower'");
    target.view_flower = view;
    // From here the field names differ from the ids. mPhoto takes img_dianzan, and the quoted text
    // names the field, not the id, so an error points to mPhoto.
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'mPhoto'");
    target.mPhoto = finder.castView(view, R.id.img_dianzan, "field 'mPhoto'");
    view = finder.findRequiredView(source, R.id.tag, "field 'mClubType'");
    target.mClubType = finder.castView(view, R.id.tag, "field 'mClubType'");
    view = finder.findRequiredView(source, R.id.club_name, "field 'mClubName'");
    target.mClubName = finder.castView(view, R.id.club_name, "field 'mClubName'");
    view = finder.findRequiredView(source, R.id.club_id, "field 'mClubNum'");
    target.mClubNum = finder.castView(view, R.id.club_id, "field 'mClubNum'");
    view = finder.findRequiredView(source, R.id.slogan, "field 'mSlogan'");
    target.mSlogan = finder.castView(view, R.id.slogan, "field 'mSlogan'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'mJifen'");
    target.mJifen = finder.castView(view, R.id.jifen, "field 'mJifen'");
    view = finder.findRequiredView(source, R.id.member_count, "field 'mMemberCount'");
    target.mMemberCount = finder.castView(view, R.id.member_count, "field 'mMemberCount'");
    // The five member slots map to img_dianzan1 through img_dianzan5 in order; the activity later
    // gathers them into an array in this same order.
    view = finder.findRequiredView(source, R.id.img_dianzan1, "field 'mMember1'");
    target.mMember1 = finder.castView(view, R.id.img_dianzan1, "field 'mMember1'");
    view = finder.findRequiredView(source, R.id.img_dianzan2, "field 'mMember2'");
    target.mMember2 = finder.castView(view, R.id.img_dianzan2, "field 'mMember2'");
    view = finder.findRequiredView(source, R.id.img_dianzan3, "field 'mMember3'");
    target.mMember3 = finder.castView(view, R.id.img_dianzan3, "field 'mMember3'");
    view = finder.findRequiredView(source, R.id.img_dianzan4, "field 'mMember4'");
    target.mMember4 = finder.castView(view, R.id.img_dianzan4, "field 'mMember4'");
    view = finder.findRequiredView(source, R.id.img_dianzan5, "field 'mMember5'");
    target.mMember5 = finder.castView(view, R.id.img_dianzan5, "field 'mMember5'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    // mHistory is bound to the id one; the activity writes the battle count text into it.
    view = finder.findRequiredView(source, R.id.one, "field 'mHistory'");
    target.mHistory = finder.castView(view, R.id.one, "field 'mHistory'");
    view = finder.findRequiredView(source, R.id.club_introduce, "field 'mClubIntroduce'");
    target.mClubIntroduce = finder.castView(view, R.id.club_introduce, "field 'mClubIntroduce'");
    view = finder.findRequiredView(source, R.id.level, "field 'mLevel'");
    target.mLevel = view;
    view = finder.findRequiredView(source, R.id.club_notice, "field 'mClubNotice'");
    target.mClubNotice = finder.castView(view, R.id.club_notice, "field 'mClubNotice'");
    view = finder.findRequiredView(source, R.id.flower_count, "field 'mFlowerCount'");
    target.mFlowerCount = finder.castView(view, R.id.flower_count, "field 'mFlowerCount'");
    view = finder.findRequiredView(source, R.id.sport_value, "field 'mSportValue'");
    target.mSportValue = finder.castView(view, R.id.sport_value, "field 'mSportValue'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds views from
   * the layout; any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_text_apply = null;
    target.id_image_dim = null;
    target.id_linear_flower = null;
    target.id_linear_sprots_details = null;
    target.id_linear_integral = null;
    target.id_relative_member = null;
    target.id_relative_history = null;
    target.id_text_level = null;
    target.id_image_lucency = null;
    target.send_flowers_layout = null;
    target.subtraction_ten = null;
    target.subtraction_one = null;
    target.add_one = null;
    target.add_ten = null;
    target.flowers_nums = null;
    target.go_buy = null;
    target.my_flowers_nums = null;
    target.send_flowers_btn = null;
    target.view_flower = null;
    target.mPhoto = null;
    target.mClubType = null;
    target.mClubName = null;
    target.mClubNum = null;
    target.mSlogan = null;
    target.mJifen = null;
    target.mMemberCount = null;
    target.mMember1 = null;
    target.mMember2 = null;
    target.mMember3 = null;
    target.mMember4 = null;
    target.mMember5 = null;
    target.mAddress = null;
    target.mHistory = null;
    target.mClubIntroduce = null;
    target.mLevel = null;
    target.mClubNotice = null;
    target.mFlowerCount = null;
    target.mSportValue = null;
  }
}
