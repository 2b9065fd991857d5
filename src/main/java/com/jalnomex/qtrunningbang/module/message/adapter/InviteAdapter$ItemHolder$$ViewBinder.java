/*
 * Connects InviteAdapter.ItemHolder's three @Bind fields, the select icon, avatar and name, to
 * views in source by id during ButterKnife.bind, and clears them in unbind.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class InviteAdapter$ItemHolder$$ViewBinder<T extends InviteAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id or a view of the wrong type makes bind throw, naming the field.
		view = finder.findRequiredView(source, R.id.select, "field 'select'");
		target.select = finder.castView(view, R.id.select, "field 'select'");
		view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
		target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'");
	}

	@Override
	public void unbind(T target) {
		target.select = null;
		target.avatar = null;
		target.name = null;
	}
}
