/*
 * Binds a layout with a FrameLayout root holding a RecyclerView, a PtrFrameLayout, and a hint area
 * made of a ConstraintLayout, an ImageView, a TextView, a ShadowLayout and a second TextView. The
 * two inflate overloads inflate the layout and pass its root to bind, which can also be used on a
 * view inflated elsewhere. bind looks up all seven children in a fixed order and returns a binding
 * only when every lookup succeeds. Otherwise it throws, naming the first absent view in that
 * order. All references are final, so a binding keeps pointing at the same views.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.smartpen.R;
import com.lihang.ShadowLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenLoadListViewBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout hint;

    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ShadowLayout hintTip;

    @NonNull
    public final TextView hintTipText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final PtrFrameLayout pullRefreshContainer;

    public SmartpenLoadListViewBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout hint,
                                       @NonNull ImageView hintIcon, @NonNull TextView hintText,
                                       @NonNull ShadowLayout hintTip, @NonNull TextView hintTipText,
                                       @NonNull RecyclerView listView,
                                       @NonNull PtrFrameLayout pullRefreshContainer) {
        this.root = root;
        this.hint = hint;
        this.hintIcon = hintIcon;
        this.hintText = hintText;
        this.hintTip = hintTip;
        this.hintTipText = hintTipText;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
    }

    @Override
    public @NonNull
    FrameLayout getRoot() {
        return root;
    }

    public static @NonNull
    SmartpenLoadListViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    SmartpenLoadListViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent. The
        // optional addView then attaches it, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.smartpen_load_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    SmartpenLoadListViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block serves as a single failure exit. Each null lookup breaks out with id
        // holding the id just tried, so the thrown message names exactly that view.
        missingId:
        {
            id = R.id.hint;
            ConstraintLayout hint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint_icon;
            ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.hint_tip;
            // The cast assumes the view found under hint_tip is a ShadowLayout. A view of another
            // type throws ClassCastException rather than reaching the missing-view path.
            ShadowLayout hintTip = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintTip == null) {
                break missingId;
            }

            id = R.id.hint_tip_text;
            TextView hintTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTipText == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            // The root itself is not looked up. It is cast to FrameLayout, which throws
            // ClassCastException for any other root type.
            return new SmartpenLoadListViewBinding((FrameLayout) rootView, hint, hintIcon, hintText, hintTip,
                    hintTipText, listView, pullRefreshContainer);
        }
        // Example: if hint, hint_icon and hint_text are found but hint_tip is not, id is
        // R.id.hint_tip here, and getResourceName turns it into the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
