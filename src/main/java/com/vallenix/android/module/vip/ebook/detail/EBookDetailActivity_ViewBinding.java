/*
 * Binds EBookDetailActivity's annotated view fields to views found under a given root and routes
 * clicks on nine views to the activity's handler methods. The constructor has to run before any
 * handler or field use. unbind clears the activity's view fields and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    public EBookDetailActivity target;

    /**
     * Every view that gets a click listener is kept here, including applyMember and buyNow, which
     * have no field in the activity.
     */
    public View emptyViewView;

    public View knowMemberView;

    public View applyMemberView;

    public View memberReadFreeView;

    public View buyNowView;

    public View readBtnView;

    public View backBtnView;

    public View titleBarStarView;

    public View titleBarShareView;

    @UiThread
    public EBookDetailActivity_ViewBinding(EBookDetailActivity target, View source) {
        this.target = target;

        // A required lookup throws, naming the quoted field, when the id is missing or the view
        // has the wrong type.
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'payPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // then given its listener.
        readBtnView = Utils.findRequiredView(source, R.id.readBtn, "field 'readBtn' and method 'onClickReadBtn'");
        target.readBtn = Utils.castView(readBtnView, R.id.readBtn, "field 'readBtn'", TextView.class);
        // The debouncing listener ignores clicks that follow one another within a short interval,
        // so a double tap runs the handler once.
        readBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickReadBtn();
            }
        });
        target.memberType = Utils.findRequiredViewAsType(source, R.id.memberType, "field 'memberType'", TextView.class);
        emptyViewView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'clickEmptyView'");
        target.emptyView = emptyViewView;
        emptyViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEmptyView();
            }
        });
        target.bodyLayout = Utils.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
        knowMemberView = Utils.findRequiredView(source, R.id.knowMember, "field 'knowMember' and method 'onClickKnowMember'");
        target.knowMember = knowMemberView;
        knowMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickKnowMember();
            }
        });
        target.readFreeOrBuyOrApplyMember = Utils.findRequiredView(source, R.id.readFreeOrBuyOrApplyMember, "field 'readFreeOrBuyOrApplyMember'");
        memberReadFreeView = Utils.findRequiredView(source, R.id.memberReadFree, "field 'memberReadFree' and method 'onClickMemberReadFree'");
        target.memberReadFree = memberReadFreeView;
        memberReadFreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMemberReadFree();
            }
        });
        target.nonmemberPanel = Utils.findRequiredView(source, R.id.nonmemberPanel, "field 'nonmemberPanel'");
        backBtnView = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'clickBackBtn'");
        target.backBtn = backBtnView;
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackBtn();
            }
        });
        titleBarStarView = Utils.findRequiredView(source, R.id.titleBarStar, "field 'titleBarStar' and method 'clickTitleBarStar'");
        target.titleBarStar = Utils.castView(titleBarStarView, R.id.titleBarStar, "field 'titleBarStar'", ImageView.class);
        titleBarStarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitleBarStar();
            }
        });
        titleBarShareView = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'clickTitleBarShare'");
        target.titleBarShare = titleBarShareView;
        titleBarShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitleBarShare();
            }
        });
        target.eBookContentView = Utils.findRequiredViewAsType(source, R.id.ebook_content, "field 'eBookContentView'", EBookContentView.class);
        // applyMember and buyNow are click targets only, so unbind has no activity field to clear
        // for them.
        applyMemberView = Utils.findRequiredView(source, R.id.applyMember, "method 'onClickApplyMember'");
        applyMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApplyMember();
            }
        });
        buyNowView = Utils.findRequiredView(source, R.id.buyNow, "method 'onClickBuyNow'");
        buyNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyNow();
            }
        });
    }

    @Override
    public void unbind() {
        EBookDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are cleared here; the listeners set in the constructor
        // are not removed.
        target.payPrice = null;
        target.price = null;
        target.readBtn = null;
        target.memberType = null;
        target.emptyView = null;
        target.bodyLayout = null;
        target.knowMember = null;
        target.readFreeOrBuyOrApplyMember = null;
        target.memberReadFree = null;
        target.nonmemberPanel = null;
        target.backBtn = null;
        target.titleBarStar = null;
        target.titleBarShare = null;
        target.eBookContentView = null;
    }
}
