/*
 * Connects each widget field of a CommentListAdapter.MyViewHolder to its view inside a comment
 * row, and later drops those references. bind looks up each of seven ids in the source with
 * findRequiredView, then casts the view to the field's type with castView. The description string
 * passed with each call names the field in the error raised when a lookup or cast fails. unbind
 * sets the same seven fields back to null.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.GridViewForListView;

public class CommentListAdapter$MyViewHolder$$ViewBinder<T extends CommentListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_comment, "field 'img_comment'");
    target.img_comment = (ImageView) finder.castView(view, R.id.img_comment, "field 'img_comment'");
    view = (View) finder.findRequiredView(source, R.id.comment_name, "field 'comment_name'");
    target.comment_name = (TextView) finder.castView(view, R.id.comment_name, "field 'comment_name'");
    view = (View) finder.findRequiredView(source, R.id.comment_level, "field 'comment_level'");
    target.comment_level = (TextView) finder.castView(view, R.id.comment_level, "field 'comment_level'");
    view = (View) finder.findRequiredView(source, R.id.site_des, "field 'site_des'");
    target.site_des = (TextView) finder.castView(view, R.id.site_des, "field 'site_des'");
    // The row root with id item goes into the field named view with no castView step, because that
    // field is a plain View.
    view = (View) finder.findRequiredView(source, R.id.item, "field 'view'");
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
    target.layoutImage = (GridViewForListView) finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
    view = (View) finder.findRequiredView(source, R.id.id_ratingbar, "field 'id_ratingbar'");
    target.id_ratingbar = (RatingBar) finder.castView(view, R.id.id_ratingbar, "field 'id_ratingbar'");
  }

  /**
   * Clears every field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.img_comment = null;
    target.comment_name = null;
    target.comment_level = null;
    target.site_des = null;
    target.view = null;
    target.layoutImage = null;
    target.id_ratingbar = null;
  }
}
