/*
 * Copies twelve views from an inflated layout into the fragment's package-private fields, then
 * clears them again. bind looks up each id with findRequiredView, which fails with an error naming
 * the field when the id is absent. castView converts each view to the type of the field it is
 * stored in. unbind nulls the same twelve fields. The two method bodies must stay in step with the
 * @Bind annotations in CompetitiveFragment, or a field is left unset or never cleared.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class CompetitiveFragment$$ViewBinder<T extends CompetitiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup, and each lookup-and-cast pair is independent of
   * the others. The quoted string only feeds the error message, so a renamed field needs it
   * updated too.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'id_gridview'");
    target.id_gridview = finder.castView(view, R.id.id_gridview, "field 'id_gridview'");
    view = finder.findRequiredView(source, R.id.id_image_heard, "field 'id_image_heard'");
    target.id_image_heard = finder.castView(view, R.id.id_image_heard, "field 'id_image_heard'");
    view = finder.findRequiredView(source, R.id.id_linear_task, "field 'id_linear_task'");
    target.id_linear_task = finder.castView(view, R.id.id_linear_task, "field 'id_linear_task'");
    view = finder.findRequiredView(source, R.id.id_linear_message, "field 'id_linear_message'");
    target.id_linear_message = finder.castView(view, R.id.id_linear_message, "field 'id_linear_message'");
    view = finder.findRequiredView(source, R.id.id_linear_ranking, "field 'id_linear_ranking'");
    target.id_linear_ranking = finder.castView(view, R.id.id_linear_ranking, "field 'id_linear_ranking'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_gold_num, "field 'id_gold_num'");
    target.id_gold_num = finder.castView(view, R.id.id_gold_num, "field 'id_gold_num'");
    view = finder.findRequiredView(source, R.id.id_flower_num, "field 'id_flower_num'");
    target.id_flower_num = finder.castView(view, R.id.id_flower_num, "field 'id_flower_num'");
    view = finder.findRequiredView(source, R.id.id_rank_num, "field 'id_rank_num'");
    target.id_rank_num = finder.castView(view, R.id.id_rank_num, "field 'id_rank_num'");
    view = finder.findRequiredView(source, R.id.id_text_success, "field 'id_text_success'");
    target.id_text_success = finder.castView(view, R.id.id_text_success, "field 'id_text_success'");
    view = finder.findRequiredView(source, R.id.id_text_lose, "field 'id_text_lose'");
    target.id_text_lose = finder.castView(view, R.id.id_text_lose, "field 'id_text_lose'");
    view = finder.findRequiredView(source, R.id.id_odds, "field 'id_odds'");
    target.id_odds = finder.castView(view, R.id.id_odds, "field 'id_odds'");
  }

  /**
   * Dropping every reference lets the views be collected after the fragment's view goes away. Any
   * field read after this point is null, so code running later must not touch these fields.
   */
  @Override public void unbind(T target) {
    target.id_gridview = null;
    target.id_image_heard = null;
    target.id_linear_task = null;
    target.id_linear_message = null;
    target.id_linear_ranking = null;
    target.id_text_name = null;
    target.id_gold_num = null;
    target.id_flower_num = null;
    target.id_rank_num = null;
    target.id_text_success = null;
    target.id_text_lose = null;
    target.id_odds = null;
  }
}
