/*
 * Binds the twelve view fields of MyRedEnvelopesActivity and nulls them again in unbind. They
 * cover the header, the two tab areas with their totals, and the record list. Each binding finds
 * the view by id in source and casts it to the field's type.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class MyRedEnvelopesActivity$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.profile.MyRedEnvelopesActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.uesr_name, "field 'uesr_name'");
    target.uesr_name = finder.castView(view, R.id.uesr_name, "field 'uesr_name'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    // The two tab areas are plain View fields, so the found view is assigned directly without a
    // cast. The activity only sets click listeners and backgrounds on them.
    view = finder.findRequiredView(source, R.id.get_package_layout, "field 'get_package_layout'");
    target.get_package_layout = view;
    view = finder.findRequiredView(source, R.id.get_total_money, "field 'get_total_money'");
    target.get_total_money = finder.castView(view, R.id.get_total_money, "field 'get_total_money'");
    view = finder.findRequiredView(source, R.id.get_total_packages, "field 'get_total_packages'");
    target.get_total_packages = finder.castView(view, R.id.get_total_packages, "field 'get_total_packages'");
    view = finder.findRequiredView(source, R.id.send_package_layout, "field 'send_package_layout'");
    target.send_package_layout = view;
    view = finder.findRequiredView(source, R.id.send_total_money, "field 'send_total_money'");
    target.send_total_money = finder.castView(view, R.id.send_total_money, "field 'send_total_money'");
    view = finder.findRequiredView(source, R.id.send_total_packages, "field 'send_total_packages'");
    target.send_total_packages = finder.castView(view, R.id.send_total_packages, "field 'send_total_packages'");
    // The list's id is package_list but the field is recyclerView. The quoted name in the error
    // message follows the field, and the cast target is ElasticRecyclerView.
    view = finder.findRequiredView(source, R.id.package_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.package_list, "field 'recyclerView'");
  }

  /**
   * Sets all twelve fields back to null, in the same order as bind, so the activity no longer
   * holds its views.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.uesr_name = null;
    target.back = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.get_package_layout = null;
    target.get_total_money = null;
    target.get_total_packages = null;
    target.send_package_layout = null;
    target.send_total_money = null;
    target.send_total_packages = null;
    target.recyclerView = null;
  }
}
