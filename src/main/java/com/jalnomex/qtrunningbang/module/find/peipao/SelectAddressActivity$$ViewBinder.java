/*
 * Looks up each view that SelectAddressActivity needs by id, casts it to the field's type and
 * stores it on the activity, then clears the same fields again in unbind. Each findRequiredView
 * call takes a quoted description of the field, which ButterKnife puts in the error it raises when
 * the layout lacks that id. The recycler view also gets a touch listener that forwards to the
 * activity's onTouch, so touching the list hides the keyboard.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

/**
 * Description: ButterKnife的ViewBinder类，用于view注入
 */
public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.id_select_shang, "field 'id_select_shang'");
        target.id_select_shang = finder.castView(view, R.id.id_select_shang, "field 'id_select_shang'");
        view = finder.findRequiredView(source, R.id.id_relative_shang, "field 'id_relative_shang'");
        target.id_relative_shang = finder.castView(view, R.id.id_relative_shang, "field 'id_relative_shang'");
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.edit_address, "field 'edit_address'");
        target.edit_address = finder.castView(view, R.id.edit_address, "field 'edit_address'");
        // The description names both the field and the method because this one view feeds both the
        // mRecyclerView field and the onTouch handler.
        view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'mRecyclerView' and method 'onTouch'");
        target.mRecyclerView = finder.castView(view, R.id.elastic_recycleview, "field 'mRecyclerView'");
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The activity's onTouch returns false, so the touch is not consumed and the list
                // can still scroll.
                return target.onTouch();
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the activity keeps no view references after
     * unbinding; the touch listener stays set on the view itself.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_select_shang = null;
        target.id_relative_shang = null;
        target.search = null;
        target.edit_address = null;
        target.mRecyclerView = null;
    }
}
