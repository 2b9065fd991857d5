/*
 * Binds AthleticsHistoryActivity's four view fields (back, tvTitle, tvRight and
 * elastic_recycleview) to views found by id in source, casting each one to its field's type.
 * unbind sets all four back to null. If a view is missing from the layout or has another type,
 * bind throws and names the field in its message.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class AthleticsHistoryActivity$$ViewBinder<T extends AthleticsHistoryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
        target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.elastic_recycleview = null;
    }
}
