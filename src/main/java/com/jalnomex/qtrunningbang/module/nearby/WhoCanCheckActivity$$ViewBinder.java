/*
 * Connects each widget field of WhoCanCheckActivity to its view in the activity's layout through
 * ButterKnife, and clears those fields again on unbind.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class WhoCanCheckActivity$$ViewBinder<T extends WhoCanCheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the id in source and fails with a message
   * that names the field if it is absent, then castView converts the view to the field's declared
   * type. All nine lookups are independent, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.layoutDefault, "field 'layoutDefault'");
    target.layoutDefault = finder.castView(view, R.id.layoutDefault, "field 'layoutDefault'");
    view = finder.findRequiredView(source, R.id.layoutPublic, "field 'layoutPublic'");
    target.layoutPublic = finder.castView(view, R.id.layoutPublic, "field 'layoutPublic'");
    view = finder.findRequiredView(source, R.id.layoutMine, "field 'layoutMine'");
    target.layoutMine = finder.castView(view, R.id.layoutMine, "field 'layoutMine'");
    view = finder.findRequiredView(source, R.id.ivDefault, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.ivDefault, "field 'ivDefault'");
    view = finder.findRequiredView(source, R.id.ivPublic, "field 'ivPublic'");
    target.ivPublic = finder.castView(view, R.id.ivPublic, "field 'ivPublic'");
    view = finder.findRequiredView(source, R.id.ivMine, "field 'ivMine'");
    target.ivMine = finder.castView(view, R.id.ivMine, "field 'ivMine'");
  }

  /**
   * Nulls all nine bound fields so the activity stops referencing its views; after this call none
   * of them may be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layoutDefault = null;
    target.layoutPublic = null;
    target.layoutMine = null;
    target.ivDefault = null;
    target.ivPublic = null;
    target.ivMine = null;
  }
}
