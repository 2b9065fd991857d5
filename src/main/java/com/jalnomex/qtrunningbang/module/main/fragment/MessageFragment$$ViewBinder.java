/*
 * Binds MessageFragment's view fields for ButterKnife. bind looks up each required id in the
 * source, casts it to the field's type and assigns it. It also wires the add view's click to
 * onAddClick through a DebouncingOnClickListener, which drops rapid repeat clicks.
 * findRequiredView throws, quoting the field description, when an id is missing, so the layout
 * must contain all five ids. unbind clears the same five fields but leaves the add view's listener
 * in place.
 */
package com.jalnomex.qtrunningbang.module.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class MessageFragment$$ViewBinder<T extends com.jalnomex.qtrunningbang.module.main.fragment.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.messageViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.messageViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tvDynamic, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.tvDynamic, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.tvExpert, "field 'mContact'");
    target.mContact = finder.castView(view, R.id.tvExpert, "field 'mContact'");
    view = finder.findRequiredView(source, R.id.tvGroup, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.tvGroup, "field 'mGroup'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onAddClick'");
    target.mAdd = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddClick(
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mMessage = null;
    target.mContact = null;
    target.mGroup = null;
    target.mAdd = null;
  }
}
