/*
 * Connects MyPeiPaoNoActivity's title bar, round image and four text views to the views in its
 * layout. bind looks up each id as required, casts the view to the field's type and stores it on
 * the target. unbind resets the same eight fields to null.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 * T may be MyPeiPaoNoActivity or a subclass of it; every field is reached through target.
 */
public class MyPeiPaoNoActivity$$ViewBinder<T extends MyPeiPaoNoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id stops binding at that point, leaving the fields assigned before it set and
        // the later ones untouched.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        // img_dianzan is declared as CircleImageView, so the layout view with this id has to be
        // that type for the cast to pass.
        view = finder.findRequiredView(source, R.id.img_dianzan, "field 'img_dianzan'");
        target.img_dianzan = finder.castView(view, R.id.img_dianzan, "field 'img_dianzan'");
        view = finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
        target.id_text_name = finder.castView(view, R.id.id_text_name, "field 'id_text_name'");
        view = finder.findRequiredView(source, R.id.id_text_type, "field 'id_text_type'");
        target.id_text_type = finder.castView(view, R.id.id_text_type, "field 'id_text_type'");
        view = finder.findRequiredView(source, R.id.id_text_apply, "field 'id_text_apply'");
        target.id_text_apply = finder.castView(view, R.id.id_text_apply, "field 'id_text_apply'");
        view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
        target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    }

    /**
     * Mirrors bind field for field, so the activity references none of these views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.img_dianzan = null;
        target.id_text_name = null;
        target.id_text_type = null;
        target.id_text_apply = null;
        target.id_text_number = null;
    }
}
