/*
 * Connects the flower-sending panel's views to a MenuDialog. bind stores each required view in its
 * field. For the six buttons that have handlers, it also attaches a DebouncingOnClickListener that
 * forwards the tap to the dialog's matching method. unbind nulls all nine fields but does not
 * touch the listeners on the views.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnomex.qtrunningbang.R;

public class ProfileDataActivity$MenuDialog$$ViewBinder<T extends ProfileDataActivity.MenuDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.op_area, "field 'opArea'");
        target.opArea = view;
        view = finder.findRequiredView(source, R.id.subtraction_one, "field 'subtraction_one' and method 'onItem1Click'");
        target.subtraction_one = finder.castView(view, R.id.subtraction_one, "field 'subtraction_one'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a fast double tap on minus-one lowers the count once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItem1Click();
            }
        });
        view = finder.findRequiredView(source, R.id.subtraction_ten, "field 'subtraction_ten' and method 'onItem2Click'");
        target.subtraction_ten = finder.castView(view, R.id.subtraction_ten, "field 'subtraction_ten'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItem2Click();
            }
        });
        view = finder.findRequiredView(source, R.id.flowers_nums, "field 'flowers_nums'");
        target.flowers_nums = finder.castView(view, R.id.flowers_nums, "field 'flowers_nums'");
        // add_ten maps to onItem4Click and add_one to onItem3Click; the method numbers do not
        // follow the order of the views, so match handlers by id when changing them.
        view = finder.findRequiredView(source, R.id.add_ten, "field 'add_ten' and method 'onItem4Click'");
        target.add_ten = finder.castView(view, R.id.add_ten, "field 'add_ten'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItem4Click();
            }
        });
        view = finder.findRequiredView(source, R.id.add_one, "field 'add_one' and method 'onItem3Click'");
        target.add_one = finder.castView(view, R.id.add_one, "field 'add_one'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItem3Click();
            }
        });
        view = finder.findRequiredView(source, R.id.my_flowers_nums, "field 'my_flowers_nums'");
        target.my_flowers_nums = finder.castView(view, R.id.my_flowers_nums, "field 'my_flowers_nums'");
        // go_buy triggers onItem5Click, which closes the dialog and opens the shop page.
        view = finder.findRequiredView(source, R.id.go_buy, "field 'go_buy' and method 'onItem5Click'");
        target.go_buy = finder.castView(view, R.id.go_buy, "field 'go_buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onItem5Click();
            }
        });
        // send_flowers_btn forwards to onSendFlowersBtnClick, which checks the chosen count
        // against the balance before any request is made.
        view = finder.findRequiredView(source, R.id.send_flowers_btn, "field 'send_flowers_btn' and method 'onSendFlowersBtnClick'");
        target.send_flowers_btn = finder.castView(view, R.id.send_flowers_btn, "field 'send_flowers_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendFlowersBtnClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click handlers write to flowers_nums, so a handler that ran after unbind would find
        // it null.
        target.opArea = null;
        target.subtraction_one = null;
        target.subtraction_ten = null;
        target.flowers_nums = null;
        target.add_ten = null;
        target.add_one = null;
        target.my_flowers_nums = null;
        target.go_buy = null;
        target.send_flowers_btn = null;
    }
}
