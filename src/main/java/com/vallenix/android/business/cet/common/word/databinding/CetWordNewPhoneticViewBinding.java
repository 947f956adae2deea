/*
 * Binds the newer phonetic view: a LinearLayout root holding a phonetic text panel, audio and horn
 * icons, and a shadowed panel with its own icon and label for changing the phonetic. inflate
 * builds the tree and passes its root to bind. bind resolves seven children in field order and
 * stops at the first missing id with a NullPointerException. The root is stored twice, as
 * rootLayout and as container, so both fields and getRoot all yield one object.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordNewPhoneticViewBinding implements RootViewProvider {

    @NonNull
    public final ImageView audioView;

    @NonNull
    public final ImageView changePhoneticIcon;

    /**
     * Cast to ShadowFrameLayout in bind, so a view of another class under this id throws
     * ClassCastException.
     */
    @NonNull
    public final ShadowFrameLayout changePhoneticPanel;

    @NonNull
    public final TextView changePhoneticView;

    @NonNull
    public final ImageView hornView;

    @NonNull
    public final LinearLayout phoneticPanel;

    @NonNull
    public final TextView phoneticView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * No lookup runs for this field under its own id. bind passes the root for it, so container is
     * always the same object as rootLayout. Views added to container go straight into the root.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Stores the arguments without checks. When called from bind, the first and last arguments are
     * the same view.
     */
    public CetWordNewPhoneticViewBinding(
            @NonNull LinearLayout rootViewBinding,
            @NonNull ImageView audioView,
            @NonNull ImageView changePhoneticIcon,
            @NonNull ShadowFrameLayout changePhoneticPanel,
            @NonNull TextView changePhoneticView,
            @NonNull ImageView hornView,
            @NonNull LinearLayout phoneticPanel,
            @NonNull TextView phoneticView,
            @NonNull LinearLayout container
    ) {
        this.rootLayout = rootViewBinding;
        this.audioView = audioView;
        this.changePhoneticIcon = changePhoneticIcon;
        this.changePhoneticPanel = changePhoneticPanel;
        this.changePhoneticView = changePhoneticView;
        this.hornView = hornView;
        this.phoneticPanel = phoneticPanel;
        this.phoneticView = phoneticView;
        this.container = container;
    }

    @NonNull
    public static CetWordNewPhoneticViewBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.audioView;
        ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(audioView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.changePhoneticIcon;
        ImageView changePhoneticIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(changePhoneticIcon)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.changePhoneticPanel;
        ShadowFrameLayout changePhoneticPanel = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(changePhoneticPanel)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.changePhoneticView;
        TextView changePhoneticView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(changePhoneticView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.hornView;
        ImageView hornView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(hornView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.phoneticPanel;
        LinearLayout phoneticPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        // Checks run in field order. If phoneticPanel is absent but every earlier id exists, five
        // checks pass, and the message then names phoneticPanel.
        if (Objects.isNull(phoneticPanel)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.phoneticView;
        TextView phoneticView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(phoneticView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The same cast of rootView fills the first and last parameters. A root that is not a
        // LinearLayout throws ClassCastException only after all seven children are found.
        return new CetWordNewPhoneticViewBinding((LinearLayout) rootView, audioView, changePhoneticIcon, changePhoneticPanel, changePhoneticView, hornView, phoneticPanel, phoneticView, (LinearLayout) rootView);
    }

    @NonNull
    public static CetWordNewPhoneticViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordNewPhoneticViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that inflate returns this layout's root for bind, not the parent.
        View rootView = inflater.inflate(R.layout.cet_word_new_phonetic_view, parent, false);
        // Needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
