/*
 * Wires the six annotated view fields of SportsCompetitionActivity to the views with matching ids
 * in source, and nulls them again in unbind. Field names differ from ids here: R.id.back fills
 * mBack and R.id.sports_competition_list fills mRecyclerView, cast to ElasticRecyclerView.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class SportsCompetitionActivity$$ViewBinder<T extends SportsCompetitionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the quoted field description if the id is missing or the view has the
   * wrong class, so every one of these ids must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.build_competition, "field 'mBuildCompetition'");
    target.mBuildCompetition = finder.castView(view, R.id.build_competition, "field 'mBuildCompetition'");
    view = finder.findRequiredView(source, R.id.join_competition, "field 'mJoinCompetition'");
    target.mJoinCompetition = finder.castView(view, R.id.join_competition, "field 'mJoinCompetition'");
    view = finder.findRequiredView(source, R.id.sports_competition_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.sports_competition_list, "field 'mRecyclerView'");
  }

  /**
   * Clears the same six fields bind assigns; keep both lists in step when a view is added.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mBuildCompetition = null;
    target.mJoinCompetition = null;
    target.mRecyclerView = null;
  }
}
