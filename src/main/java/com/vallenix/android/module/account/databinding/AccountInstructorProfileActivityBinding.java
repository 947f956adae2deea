/*
 * Typed view holder for account_instructor_profile_activity: a root ConstraintLayout plus eleven
 * required children, among them a nested ConstraintLayout, a NestedScrollView and a TitleBar.
 * inflate creates the layout and calls bind, which resolves each child by ID and throws on the
 * first one absent, so every field of a returned instance is set.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class AccountInstructorProfileActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constructor stores the views without checking them; inflate and bind are the paths that
     * ensure each one is present.
     */
    public AccountInstructorProfileActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionText, @NonNull ImageView actionView,
            @NonNull ImageView banner, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView fdyIcon, @NonNull ImageView instructorIcon,
            @NonNull ImageView instructorProfile, @NonNull NestedScrollView scrollView,
            @NonNull TitleBar titleBar, @NonNull TextView wechatAssistname,
            @NonNull ImageView wechatImg) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.actionView = actionView;
        this.banner = banner;
        this.constraintLayout = constraintLayout;
        this.fdyIcon = fdyIcon;
        this.instructorIcon = instructorIcon;
        this.instructorProfile = instructorProfile;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.wechatAssistname = wechatAssistname;
        this.wechatImg = wechatImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView actionView;

    @NonNull
    public final ImageView banner;

    /**
     * A ConstraintLayout found under the root by the ID constraintLayout, not the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView fdyIcon;

    @NonNull
    public final ImageView instructorIcon;

    @NonNull
    public final ImageView instructorProfile;

    /**
     * A NestedScrollView; bind fails if the element with ID scrollView has another type.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as the project's TitleBar, so the element with ID title_bar must be that class or the
     * cast in bind throws.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView wechatAssistname;

    @NonNull
    public final ImageView wechatImg;

    @NonNull
    public static AccountInstructorProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountInstructorProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false keeps the returned view as root and still gives it
        // layout params for parent; attachment happens only on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.account_instructor_profile_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountInstructorProfileActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run in alphabetical order of ID name, action_text through wechat_img, so
            // when banner and wechat_img are both missing the error names banner.
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_view;
            ImageView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fdy_icon;
            ImageView fdyIcon = ViewBindings.findChildViewById(rootView, id);
            if (fdyIcon == null) {
                break missingId;
            }

            id = R.id.instructor_icon;
            ImageView instructorIcon = ViewBindings.findChildViewById(rootView, id);
            if (instructorIcon == null) {
                break missingId;
            }

            id = R.id.instructor_profile;
            ImageView instructorProfile = ViewBindings.findChildViewById(rootView, id);
            if (instructorProfile == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wechat_assistname;
            TextView wechatAssistname = ViewBindings.findChildViewById(rootView, id);
            if (wechatAssistname == null) {
                break missingId;
            }

            id = R.id.wechat_img;
            ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatImg == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new AccountInstructorProfileActivityBinding((ConstraintLayout) rootView,
                    actionText, actionView, banner, constraintLayout, fdyIcon, instructorIcon,
                    instructorProfile, scrollView, titleBar, wechatAssistname, wechatImg);
        }
        // Only a break reaches here; id then names the child that was not found, and
        // getResourceName gives its full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
