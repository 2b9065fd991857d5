/*
 * Holds the image, name, description and go_todoit views of one honor item row, which ButterKnife
 * fills from the row's view as soon as the holder is built.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.go_todoit)
        TextView go_todoit;
        @Bind(R.id.id_honor_image)
        ImageView id_honor_image;
        @Bind(R.id.id_honor_image_name)
        TextView id_honor_image_name;
        @Bind(R.id.id_honor_image_description)
        TextView id_honor_image_description;

        private int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding here means the fields are ready before any onBindViewHolder call.
            ButterKnife.bind(this,itemView);
        }
    }
