/*
 * Binds CreateAthleticsNextActivity's views to its fields and clears them again. bind finds each
 * required view by id in source through the Finder, casts it to the field's type and assigns it to
 * target. unbind nulls the same fourteen fields. The two methods must stay in step: a field bound
 * but never cleared would keep its view reachable after unbind.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class CreateAthleticsNextActivity$$ViewBinder<T extends CreateAthleticsNextActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Must run before the activity uses any field. A missing id or a failed cast is reported with
     * the quoted field description.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused to pass each found view to the cast that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        // The team row is bound here even though the activity hides it for one type, so the id
        // must exist in the layout either way.
        view = finder.findRequiredView(source, R.id.id_linear_team, "field 'id_linear_team'");
        target.id_linear_team = finder.castView(view, R.id.id_linear_team, "field 'id_linear_team'");
        // These five rows are the click targets. The five text views bound after them show the
        // values picked through those rows.
        view = finder.findRequiredView(source, R.id.id_relative_betmode, "field 'id_relative_betmode'");
        target.id_relative_betmode = finder.castView(view, R.id.id_relative_betmode, "field 'id_relative_betmode'");
        view = finder.findRequiredView(source, R.id.id_relative_betmoney, "field 'id_relative_betmoney'");
        target.id_relative_betmoney = finder.castView(view, R.id.id_relative_betmoney, "field 'id_relative_betmoney'");
        view = finder.findRequiredView(source, R.id.id_relative_starttime, "field 'id_relative_starttime'");
        target.id_relative_starttime = finder.castView(view, R.id.id_relative_starttime, "field 'id_relative_starttime'");
        view = finder.findRequiredView(source, R.id.id_relative_endtime, "field 'id_relative_endtime'");
        target.id_relative_endtime = finder.castView(view, R.id.id_relative_endtime, "field 'id_relative_endtime'");
        view = finder.findRequiredView(source, R.id.id_relative_number, "field 'id_relative_number'");
        target.id_relative_number = finder.castView(view, R.id.id_relative_number, "field 'id_relative_number'");
        view = finder.findRequiredView(source, R.id.id_text_mode, "field 'id_text_mode'");
        target.id_text_mode = finder.castView(view, R.id.id_text_mode, "field 'id_text_mode'");
        view = finder.findRequiredView(source, R.id.id_text_money, "field 'id_text_money'");
        target.id_text_money = finder.castView(view, R.id.id_text_money, "field 'id_text_money'");
        view = finder.findRequiredView(source, R.id.id_text_start_time, "field 'id_text_start_time'");
        target.id_text_start_time = finder.castView(view, R.id.id_text_start_time, "field 'id_text_start_time'");
        view = finder.findRequiredView(source, R.id.id_text_end_time, "field 'id_text_end_time'");
        target.id_text_end_time = finder.castView(view, R.id.id_text_end_time, "field 'id_text_end_time'");
        view = finder.findRequiredView(source, R.id.id_text_number, "field 'id_text_number'");
        target.id_text_number = finder.castView(view, R.id.id_text_number, "field 'id_text_number'");
    }

    /**
     * After this every field is null, and the activity must not touch its views again without
     * binding anew.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.id_linear_team = null;
        target.id_relative_betmode = null;
        target.id_relative_betmoney = null;
        target.id_relative_starttime = null;
        target.id_relative_endtime = null;
        target.id_relative_number = null;
        target.id_text_mode = null;
        target.id_text_money = null;
        target.id_text_start_time = null;
        target.id_text_end_time = null;
        target.id_text_number = null;
    }
}
