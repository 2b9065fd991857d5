/*
 * Connects ByPeiPaoActivity's view fields to the widgets in its layout. bind finds each required
 * id in the source, casts the view to the field's type and assigns it to the target. unbind nulls
 * the same six fields. Binding has to finish before the activity's init code reads these fields.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;

import com.jalnomex.qtrunningbang.R;

public class ByPeiPaoActivity$$ViewBinder<T extends ByPeiPaoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
      target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
      view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
      target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
      view = finder.findRequiredView(source, R.id.id_text_order, "field 'id_text_order'");
      target.id_text_order = finder.castView(view, R.id.id_text_order, "field 'id_text_order'");
      view = finder.findRequiredView(source, R.id.id_text_service, "field 'id_text_service'");
      target.id_text_service = finder.castView(view, R.id.id_text_service, "field 'id_text_service'");
      // elastic_recycleview is cast to the ElasticRecyclerView type its field declares, so a
      // widget of another type under this id makes binding fail here.
      view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
      target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    }

    @Override
    public void unbind(final T target) {
      target.back = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.id_text_order = null;
      target.id_text_service = null;
      target.elastic_recycleview = null;
    }
}
