/*
 * Binds the nine annotated view fields of TreasureActivity from a layout source and clears them
 * again. bind looks up each id through the ButterKnife Finder and casts the found view to the
 * field's declared type. unbind nulls the same fields, so after teardown the activity keeps no
 * references to its views. bind must run before the activity touches any of these fields. A field
 * added to the activity needs a matching line in both methods.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class TreasureActivity$$ViewBinder<T extends TreasureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids fails here rather
   * than leaving a null field. The quoted text names the field so that failure can say which
   * binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.id_user_red_bag_number, "field 'id_user_red_bag_number'");
    target.id_user_red_bag_number = finder.castView(view, R.id.id_user_red_bag_number, "field 'id_user_red_bag_number'");
    view = finder.findRequiredView(source, R.id.id_user_wealth, "field 'id_user_wealth'");
    target.id_user_wealth = finder.castView(view, R.id.id_user_wealth, "field 'id_user_wealth'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.id_relative_right, "field 'id_relative_right'");
    target.id_relative_right = finder.castView(view, R.id.id_relative_right, "field 'id_relative_right'");
    view = finder.findRequiredView(source, R.id.id_linear_balance, "field 'id_linear_balance'");
    target.id_linear_balance = finder.castView(view, R.id.id_linear_balance, "field 'id_linear_balance'");
    view = finder.findRequiredView(source, R.id.id_linear_redpacket, "field 'id_linear_redpacket'");
    target.id_linear_redpacket = finder.castView(view, R.id.id_linear_redpacket, "field 'id_linear_redpacket'");
    view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
  }

  /**
   * This clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.id_user_red_bag_number = null;
    target.id_user_wealth = null;
    target.tvTitle = null;
    target.id_relative_right = null;
    target.id_linear_balance = null;
    target.id_linear_redpacket = null;
    target.elastic_recycleview = null;
    target.id_image_lucency = null;
  }
}
