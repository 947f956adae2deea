/*
 * Binds the older phonetic view, whose layout goes straight into a caller's parent rather than
 * under a root of its own. The single inflate method attaches the layout to parent and then binds
 * against parent. The parent therefore becomes the root, and the five children (an audio label and
 * icon, and the phonetic, pre-phonetic and title texts) are found among its descendants. bind can
 * also be called on any view that already holds these ids. It throws a NullPointerException naming
 * the first id it does not find.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordPhoneticViewBinding implements RootViewProvider {

    @NonNull
    public final TextView audioLabel;

    @NonNull
    public final ImageView audioView;

    @NonNull
    public final TextView phoneticView;

    @NonNull
    public final TextView prePhoneticView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds whatever bind received. When the binding is built through inflate, that is the
     * caller's parent, not a view of this layout.
     */
    @NonNull
    public final View rootView;

    public CetWordPhoneticViewBinding(
            @NonNull View rootViewBinding,
            @NonNull TextView audioLabel,
            @NonNull ImageView audioView,
            @NonNull TextView phoneticView,
            @NonNull TextView prePhoneticView,
            @NonNull TextView titleView
    ) {
        this.rootView = rootViewBinding;
        this.audioLabel = audioLabel;
        this.audioView = audioView;
        this.phoneticView = phoneticView;
        this.prePhoneticView = prePhoneticView;
        this.titleView = titleView;
    }

    /**
     * Unlike the other bindings here, there is no overload without a parent, and the parent is
     * never optional, because the inflated views are placed directly into it.
     */
    @NonNull
    public static CetWordPhoneticViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to a non-null parent and returns the parent itself.
        // That return value is ignored, and bind is run on parent directly.
        inflater.inflate(R.layout.cet_word_phonetic_view, parent);
        // bind searches all of parent's descendants, not only the views just added. Views already
        // in parent that carry these ids could be matched as well.
        return bind(parent);
    }

    @NonNull
    public static CetWordPhoneticViewBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.audioLabel;
        TextView audioLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(audioLabel)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.audioView;
        ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(audioView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.phoneticView;
        TextView phoneticView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(phoneticView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.prePhoneticView;
        TextView prePhoneticView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(prePhoneticView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(titleView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The root is passed through uncast, so bind accepts a root of any class, and getRoot
        // returns exactly that view.
        return new CetWordPhoneticViewBinding(rootView, audioLabel, audioView, phoneticView, prePhoneticView, titleView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
