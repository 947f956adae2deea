/*
 * Binds an already inflated title-bar view to its title and subtitle texts, title background,
 * more-menu and scan icons with their background images, a content layout and a top line
 * container. There is no inflate method: callers pass an existing view to bind. bind makes nine
 * lookups in a fixed order and throws a NullPointerException naming the first id it does not find.
 * The root is kept as a plain View without a cast, so it may be of any type.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeTitleBarBinding implements RootViewProvider {

    /**
     * root is typed View and is never cast, unlike the ConstraintLayout roots of the other home
     * bindings.
     */
    @NonNull
    public final View root;
    @NonNull
    public final TextView homeSubtitle;
    @NonNull
    public final TextView homeTitle;
    /**
     * homeTitleBg needs no cast, so any view class under home_title_bg is accepted.
     */
    @NonNull
    public final View homeTitleBg;
    @NonNull
    public final ImageView moreMenu;
    /**
     * The background images are separate views from their icons. Both must be present for bind to
     * succeed.
     */
    @NonNull
    public final ImageView moreMenuBg;
    @NonNull
    public final ImageView scanBtn;
    @NonNull
    public final ImageView scanBtnBg;
    @NonNull
    public final ConstraintLayout titleContentLayout;
    @NonNull
    public final ConstraintLayout topLine;

    public YingyuHomeTitleBarBinding(@NonNull View root, @NonNull TextView homeSubtitle,
            @NonNull TextView homeTitle, @NonNull View homeTitleBg, @NonNull ImageView moreMenu,
            @NonNull ImageView moreMenuBg, @NonNull ImageView scanBtn,
            @NonNull ImageView scanBtnBg, @NonNull ConstraintLayout titleContentLayout,
            @NonNull ConstraintLayout topLine) {
        this.root = root;
        this.homeSubtitle = homeSubtitle;
        this.homeTitle = homeTitle;
        this.homeTitleBg = homeTitleBg;
        this.moreMenu = moreMenu;
        this.moreMenuBg = moreMenuBg;
        this.scanBtn = scanBtn;
        this.scanBtnBg = scanBtnBg;
        this.titleContentLayout = titleContentLayout;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in the order home_subtitle, home_title, home_title_bg, more_menu, more_menu_bg,
     * scan_btn, scan_btn_bg, title_content_layout, top_line.
     */
    @NonNull
    public static YingyuHomeTitleBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.home_subtitle;
            // Each lookup stores its id first, so a break leaves id pointing at the view that
            // returned null.
            TextView homeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeSubtitle == null) {
                break missingId;
            }

            id = R.id.home_title;
            TextView homeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homeTitle == null) {
                break missingId;
            }

            id = R.id.home_title_bg;
            // The lookup result is used as is, so only a missing view can fail this step, not a
            // type mismatch.
            View homeTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (homeTitleBg == null) {
                break missingId;
            }

            id = R.id.more_menu;
            ImageView moreMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreMenu == null) {
                break missingId;
            }

            id = R.id.more_menu_bg;
            // more_menu_bg must be an ImageView. A plain View under this id throws a
            // ClassCastException rather than the missing-view exception.
            ImageView moreMenuBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreMenuBg == null) {
                break missingId;
            }

            id = R.id.scan_btn;
            ImageView scanBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanBtn == null) {
                break missingId;
            }

            id = R.id.scan_btn_bg;
            ImageView scanBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanBtnBg == null) {
                break missingId;
            }

            id = R.id.title_content_layout;
            ConstraintLayout titleContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            id = R.id.top_line;
            // top_line is checked last, so it is reported only when all eight earlier views exist.
            ConstraintLayout topLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // rootView is stored as given. Its children have already been resolved from it.
            return new YingyuHomeTitleBarBinding(rootView, homeSubtitle, homeTitle, homeTitleBg,
                    moreMenu, moreMenuBg, scanBtn, scanBtnBg, titleContentLayout, topLine);
        }
        // If scan_btn and top_line are both absent, this resolves scan_btn's id, giving
        // com.vallenix.android.yingyu:id/scan_btn in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
