/*
 * Connects EditDataActivity's view fields to the views of its layout and later detaches them. bind
 * walks a fixed list of resource ids, finds each view in the source through the finder, casts it
 * to the type of the matching field and stores it on the target. unbind sets the same fifteen
 * fields back to null, so the activity stops holding those views. bind has to have run before the
 * activity touches any of these fields.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * The type parameter lets this binder serve EditDataActivity or any subclass of it, since every
 * field is reached through target.
 */
public class EditDataActivity$$ViewBinder<T extends EditDataActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required, and a description such as "field 'back'" goes with the
     * id so a missing view can be reported against its field. The steps run in a fixed order, so a
     * lookup that fails leaves the fields before it set and the rest untouched.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        // castView converts the found View to the declared field type, here ImageView for back;
        // the id and description are passed again so a type mismatch is also reported against the
        // field.
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.elastic_recycleview, "field 'elastic_recycleview'");
        target.elastic_recycleview = finder.castView(view, R.id.elastic_recycleview, "field 'elastic_recycleview'");
        view = finder.findRequiredView(source, R.id.id_relative_introduce, "field 'id_relative_introduce'");
        target.id_relative_introduce = finder.castView(view, R.id.id_relative_introduce, "field 'id_relative_introduce'");
        view = finder.findRequiredView(source, R.id.id_text_introduce, "field 'id_text_introduce'");
        target.id_text_introduce = finder.castView(view, R.id.id_text_introduce, "field 'id_text_introduce'");
        view = finder.findRequiredView(source, R.id.id_relative_phone, "field 'id_relative_phone'");
        target.id_relative_phone = finder.castView(view, R.id.id_relative_phone, "field 'id_relative_phone'");
        view = finder.findRequiredView(source, R.id.id_text_phone, "field 'id_text_phone'");
        target.id_text_phone = finder.castView(view, R.id.id_text_phone, "field 'id_text_phone'");
        view = finder.findRequiredView(source, R.id.id_relative_money, "field 'id_relative_money'");
        target.id_relative_money = finder.castView(view, R.id.id_relative_money, "field 'id_relative_money'");
        view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
        target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
        view = finder.findRequiredView(source, R.id.id_relative_body, "field 'id_relative_body'");
        target.id_relative_body = finder.castView(view, R.id.id_relative_body, "field 'id_relative_body'");
        view = finder.findRequiredView(source, R.id.id_text_body, "field 'id_text_body'");
        target.id_text_body = finder.castView(view, R.id.id_text_body, "field 'id_text_body'");
        view = finder.findRequiredView(source, R.id.id_relative_protocol, "field 'id_relative_protocol'");
        target.id_relative_protocol = finder.castView(view, R.id.id_relative_protocol, "field 'id_relative_protocol'");
        view = finder.findRequiredView(source, R.id.id_relative_head, "field 'id_relative_head'");
        target.id_relative_head = finder.castView(view, R.id.id_relative_head, "field 'id_relative_head'");
        // ivHead is typed CircleImageView on the activity, so the view with id ivHead in the
        // layout has to be that view type for the cast to succeed.
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    }

    /**
     * Clears exactly the fields that bind set, so after unbinding any use of them by the activity
     * meets null.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.elastic_recycleview = null;
        target.id_relative_introduce = null;
        target.id_text_introduce = null;
        target.id_relative_phone = null;
        target.id_text_phone = null;
        target.id_relative_money = null;
        target.id_text_money = null;
        target.id_relative_body = null;
        target.id_text_body = null;
        target.id_relative_protocol = null;
        target.id_relative_head = null;
        target.ivHead = null;
    }
}
