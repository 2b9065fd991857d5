/*
 * Connects each @Bind field of GroupNotifyAdapter.ItemHolder to its view in the row layout when
 * ButterKnife.bind is called from the holder's constructor. bind looks up ten views by id in
 * source and assigns them, casting all but the two plain View panels to their field types. unbind
 * clears the same ten fields.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class GroupNotifyAdapter$ItemHolder$$ViewBinder<T extends GroupNotifyAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws, naming the field, if the id is absent from source, so the
		// layout must hold every one of these ids; castView likewise throws if the view found is
		// not the field's type.
		view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
		target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'");
		view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
		target.agree = finder.castView(view, R.id.agree, "field 'agree'");
		view = finder.findRequiredView(source, R.id.agreed, "field 'agreed'");
		target.agreed = finder.castView(view, R.id.agreed, "field 'agreed'");
		view = finder.findRequiredView(source, R.id.des, "field 'des'");
		target.des = finder.castView(view, R.id.des, "field 'des'");
		view = finder.findRequiredView(source, R.id.person, "field 'person'");
		// person and group are declared as plain View, so they are assigned without castView.
		target.person = view;
		view = finder.findRequiredView(source, R.id.group, "field 'group'");
		target.group = view;
		view = finder.findRequiredView(source, R.id.group_name, "field 'groupName'");
		target.groupName = finder.castView(view, R.id.group_name, "field 'groupName'");
		view = finder.findRequiredView(source, R.id.group_des, "field 'groupDes'");
		target.groupDes = finder.castView(view, R.id.group_des, "field 'groupDes'");
		view = finder.findRequiredView(source, R.id.people, "field 'people'");
		target.people = finder.castView(view, R.id.people, "field 'people'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every field drops the holder's references to the row's views.
		target.avatar = null;
		target.name = null;
		target.agree = null;
		target.agreed = null;
		target.des = null;
		target.person = null;
		target.group = null;
		target.groupName = null;
		target.groupDes = null;
		target.people = null;
	}
}
