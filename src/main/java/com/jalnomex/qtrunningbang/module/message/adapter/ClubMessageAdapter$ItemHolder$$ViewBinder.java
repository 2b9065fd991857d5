/*
 * Binds the ten view fields of a club-notification row holder to views in the inflated row, and
 * clears them on unbind. bind finds each id under source with findRequiredView, converts it with
 * castView and assigns it. unbind nulls the same fields. The holder's constructor reaches this
 * through ButterKnife.bind.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ClubMessageAdapter$ItemHolder$$ViewBinder<T extends ClubMessageAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    // Three fields are named differently from their ids: start maps to line1_content, answer to
    // line2_content and type to line3_content. The quoted text uses the field name, so an error
    // for a missing line1_content mentions 'start'.
    view = (View) finder.findRequiredView(source, R.id.line1_content, "field 'start'");
    target.start = (TextView) finder.castView(view, R.id.line1_content, "field 'start'");
    view = (View) finder.findRequiredView(source, R.id.line2_content, "field 'answer'");
    target.answer = (TextView) finder.castView(view, R.id.line2_content, "field 'answer'");
    view = (View) finder.findRequiredView(source, R.id.line3_content, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.line3_content, "field 'type'");
    view = (View) finder.findRequiredView(source, R.id.start_photo, "field 'startPhoto'");
    target.startPhoto = (ImageView) finder.castView(view, R.id.start_photo, "field 'startPhoto'");
    view = (View) finder.findRequiredView(source, R.id.start_name, "field 'startName'");
    target.startName = (TextView) finder.castView(view, R.id.start_name, "field 'startName'");
    view = (View) finder.findRequiredView(source, R.id.answer_photo, "field 'answerPhoto'");
    target.answerPhoto = (ImageView) finder.castView(view, R.id.answer_photo, "field 'answerPhoto'");
    view = (View) finder.findRequiredView(source, R.id.answer_name, "field 'answerName'");
    target.answerName = (TextView) finder.castView(view, R.id.answer_name, "field 'answerName'");
    // imageStatus is cast to TextView; the adapter sets both its text and its visibility.
    view = (View) finder.findRequiredView(source, R.id.image_status, "field 'imageStatus'");
    target.imageStatus = (TextView) finder.castView(view, R.id.image_status, "field 'imageStatus'");
  }

  /**
   * Nulls every field that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.status = null;
    target.start = null;
    target.answer = null;
    target.type = null;
    target.startPhoto = null;
    target.startName = null;
    target.answerPhoto = null;
    target.answerName = null;
    target.imageStatus = null;
  }
}
