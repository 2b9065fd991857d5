/*
 * Connects a MapPlanningActivity to its layout: bind finds each of five required views by resource
 * id in the source, casts it to the field's declared type and stores it on the target. The quoted
 * field name goes with each lookup, for the error raised when a view is absent or has the wrong
 * type.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.jalnomex.qtrunningbang.R;

//创建规划页面
public class MapPlanningActivity$$ViewBinder<T extends MapPlanningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_text_back, "field 'id_text_back'");//返回
    target.id_text_back = finder.castView(view, R.id.id_text_back, "field 'id_text_back'");
    view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");//名称
    target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
    view = finder.findRequiredView(source, R.id.id_text_address, "field 'id_text_address'");//地址
    target.id_text_address = finder.castView(view, R.id.id_text_address, "field 'id_text_address'");
    view = finder.findRequiredView(source, R.id.id_linear_depart, "field 'id_linear_depart'");//出发
    target.id_linear_depart = finder.castView(view, R.id.id_linear_depart, "field 'id_linear_depart'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'map_view'");//地图
    target.map_view = finder.castView(view, R.id.map_view, "field 'map_view'");
  }

  /**
   * After unbind the five view fields are null, so the activity must not touch them until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.id_text_back = null;
    target.id_text_name = null;
    target.id_text_address = null;
    target.id_linear_depart = null;
    target.map_view = null;
  }
}
