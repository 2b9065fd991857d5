/*
 * Looks up the four views a ChoseJobActivity needs from the given source and stores them in its
 * fields, and clears those fields again on unbind. findRequiredView makes binding fail with an
 * error naming the field when an id is missing from the layout. castView checks each view against
 * its field's type before the assignment.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class ChoseJobActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.ChoseJobActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * One local view variable is reused for each lookup. The quoted string only names the field in
   * any error message.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View)finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = ((ImageView)finder.castView(view, R.id.back, "field 'mBack'"));
    view = (View)finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = ((TextView)finder.castView(view, R.id.tvTitle, "field 'mTvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight'");
    target.mTvRight = ((TextView)finder.castView(view, R.id.tvRight, "field 'mTvRight'"));
    view = (View)finder.findRequiredView(source, R.id.job_list, "field 'recyclerView'");
    target.recyclerView = ((RecyclerView)finder.castView(view, R.id.job_list, "field 'recyclerView'"));
  }

  /**
   * Nulls every field that bind set, so the activity stops holding references to the views after
   * unbinding.
   */
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.recyclerView = null;
  }
}
