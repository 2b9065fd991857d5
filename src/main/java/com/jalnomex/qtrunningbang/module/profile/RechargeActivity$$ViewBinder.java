/*
 * Looks up the nine views of the recharge screen in the given source and assigns them to the
 * matching package-private fields of RechargeActivity: the back button, the title bar texts, the
 * two option rows with their labels, the amount field and the confirm text. unbind reverses this.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with its field description if the id is absent, so the recharge
   * layout must contain all nine ids. castView converts each view to the declared type of its
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The two option rows are RelativeLayouts; RechargeActivity makes them clickable and maps them
    // to tab indexes 0 and 1.
    view = finder.findRequiredView(source, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    target.id_relative_zhifubao = finder.castView(view, R.id.id_relative_zhifubao, "field 'id_relative_zhifubao'");
    view = finder.findRequiredView(source, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    target.id_relative_weixin = finder.castView(view, R.id.id_relative_weixin, "field 'id_relative_weixin'");
    // These two labels fill textViews in RechargeActivity, so their selected state follows the row
    // last clicked.
    view = finder.findRequiredView(source, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    target.id_text_zhifubao = finder.castView(view, R.id.id_text_zhifubao, "field 'id_text_zhifubao'");
    view = finder.findRequiredView(source, R.id.id_text_weixin, "field 'id_text_weixin'");
    target.id_text_weixin = finder.castView(view, R.id.id_text_weixin, "field 'id_text_weixin'");
    // The amount field is bound as an EditText, matching its declared field type.
    view = finder.findRequiredView(source, R.id.id_edit_money, "field 'id_edit_money'");
    target.id_edit_money = finder.castView(view, R.id.id_edit_money, "field 'id_edit_money'");
    view = finder.findRequiredView(source, R.id.id_text_affirm, "field 'id_text_affirm'");
    target.id_text_affirm = finder.castView(view, R.id.id_text_affirm, "field 'id_text_affirm'");
  }

  /**
   * Nulls all nine fields so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.id_relative_zhifubao = null;
    target.id_relative_weixin = null;
    target.id_text_zhifubao = null;
    target.id_text_weixin = null;
    target.id_edit_money = null;
    target.id_text_affirm = null;
  }
}
