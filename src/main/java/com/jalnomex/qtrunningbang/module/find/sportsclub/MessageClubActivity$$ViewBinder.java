/*
 * Binds the club message screen's list, back icon, title, right icon and id_image_lucency image
 * into the activity's fields with ButterKnife. The header ids differ from the other screens
 * because this layout has its own message_* title bar. unbind clears the same five fields.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticListView;

public class MessageClubActivity$$ViewBinder<T extends MessageClubActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if lv_message_club is missing from the layout or is not of
    // the field's type; the later lookups work the same way.
    view = finder.findRequiredView(source, R.id.lv_message_club, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_message_club, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.message_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.message_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.message_Title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.message_Title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.message_ivRight, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.message_ivRight, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.id_image_lucency, "field 'id_image_lucency'");
    target.id_image_lucency = finder.castView(view, R.id.id_image_lucency, "field 'id_image_lucency'");
  }

  /**
   * Nulls the five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.id_image_lucency = null;
  }
}
