/*
 * Fills the view fields of a FindDynamicRecycleAdapter.MyViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor calls bind with a Finder that
 * looks up each id under source, and unbind reverses the work. The fourteen fields set here must
 * match the @Bind fields on the holder, and each id must exist in the row layout with a view type
 * the field can hold.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;

public class FindDynamicRecycleAdapter$MyViewHolder$$ViewBinder<T extends FindDynamicRecycleAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View viewImageVip = (View) finder.findRequiredView(source, R.id.id_image_vip, "field 'id_image_vip'");
        target.id_image_vip = (ImageView) finder.castView(viewImageVip, R.id.id_image_vip, "field 'id_image_vip'");

        View viewIvHead = (View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = (CircleImageView) finder.castView(viewIvHead, R.id.ivHead, "field 'ivHead'");

        View viewTextName = (View) finder.findRequiredView(source, R.id.id_text_name, "field 'id_text_name'");
        target.id_text_name = (TextView) finder.castView(viewTextName, R.id.id_text_name, "field 'id_text_name'");

        View viewTextAge = (View) finder.findRequiredView(source, R.id.id_text_age, "field 'id_text_age'");
        target.id_text_age = (TextView) finder.castView(viewTextAge, R.id.id_text_age, "field 'id_text_age'");

        View viewTextTime = (View) finder.findRequiredView(source, R.id.id_text_time, "field 'id_text_time'");
        target.id_text_time = (TextView) finder.castView(viewTextTime, R.id.id_text_time, "field 'id_text_time'");

        View viewTextAttention = (View) finder.findRequiredView(source, R.id.id_text_attention, "field 'id_text_attention'");
        target.id_text_attention = (TextView) finder.castView(viewTextAttention, R.id.id_text_attention, "field 'id_text_attention'");

        View viewTvMood = (View) finder.findRequiredView(source, R.id.tvMood, "field 'tvMood'");
        target.tvMood = (TextView) finder.castView(viewTvMood, R.id.tvMood, "field 'tvMood'");

        View viewLayoutImage = (View) finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage'");
        // The view at layoutImage must be a GridViewForListView or a subclass of it; a plain
        // GridView declared at this id fails the cast.
        target.layoutImage = (GridViewForListView) finder.castView(viewLayoutImage, R.id.layoutImage, "field 'layoutImage'");

        View viewTextDistance = (View) finder.findRequiredView(source, R.id.id_text_distance, "field 'id_text_distance'");
        target.id_text_distance = (TextView) finder.castView(viewTextDistance, R.id.id_text_distance, "field 'id_text_distance'");

        View viewTextRead = (View) finder.findRequiredView(source, R.id.id_text_read, "field 'id_text_read'");
        target.id_text_read = (TextView) finder.castView(viewTextRead, R.id.id_text_read, "field 'id_text_read'");

        View viewImageLike = (View) finder.findRequiredView(source, R.id.id_image_like, "field 'id_image_like'");
        target.id_image_like = (ImageView) finder.castView(viewImageLike, R.id.id_image_like, "field 'id_image_like'");

        View viewTextLike = (View) finder.findRequiredView(source, R.id.id_text_like, "field 'id_text_like'");
        target.id_text_like = (TextView) finder.castView(viewTextLike, R.id.id_text_like, "field 'id_text_like'");

        View viewCommentNum = (View) finder.findRequiredView(source, R.id.id_comment_num, "field 'id_comment_num'");
        target.id_comment_num = (TextView) finder.castView(viewCommentNum, R.id.id_comment_num, "field 'id_comment_num'");

        View viewRelativeItem = (View) finder.findRequiredView(source, R.id.id_relative_item, "field 'id_relative_item'");
        // The adapter attaches the whole-row click handler to this layout, so the id must be on a
        // view that covers the tappable part of the item.
        target.id_relative_item = (RelativeLayout) finder.castView(viewRelativeItem, R.id.id_relative_item, "field 'id_relative_item'");
    }

    @Override
    public void unbind(T target) {
        target.id_image_vip = null;
        target.ivHead = null;
        target.id_text_name = null;
        target.id_text_age = null;
        target.id_text_time = null;
        target.id_text_attention = null;
        target.tvMood = null;
        target.layoutImage = null;
        target.id_text_distance = null;
        target.id_text_read = null;
        target.id_image_like = null;
        target.id_text_like = null;
        target.id_comment_num = null;
        target.id_relative_item = null;
    }
}
