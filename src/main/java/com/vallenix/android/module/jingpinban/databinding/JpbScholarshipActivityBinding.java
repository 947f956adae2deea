/*
 * Gives typed access to seven views of jpb_scholarship_activity under its ConstraintLayout root.
 * These are a RecyclerView, two FrameLayouts, a ShadowFrameLayout from the app's shadow UI
 * package, two TextViews and an ImageView. Both inflate overloads create the tree and delegate to
 * bind, which is also the entry point for a root that already exists. bind checks each id in turn
 * and either builds the object or throws for the first id that is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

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

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView receivedToastAmount;

    /**
     * ShadowFrameLayout comes from com.vallenix.android.ui.shadow, and the cast in bind requires
     * the element with id received_toast_container to be that class.
     */
    @NonNull
    public final ShadowFrameLayout receivedToastContainer;

    @NonNull
    public final RecyclerView scholarshipList;

    /**
     * titleBar and titleBarBg are both FrameLayout, so the argument order in bind's return line is
     * the only thing that keeps each field on its own id.
     */
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final FrameLayout titleBarBg;

    @NonNull
    public final TextView titleBarTitle;

    public JpbScholarshipActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView receivedToastAmount,
            @NonNull ShadowFrameLayout receivedToastContainer,
            @NonNull RecyclerView scholarshipList, @NonNull FrameLayout titleBar,
            @NonNull ImageView titleBarBack, @NonNull FrameLayout titleBarBg,
            @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.receivedToastAmount = receivedToastAmount;
        this.receivedToastContainer = receivedToastContainer;
        this.scholarshipList = scholarshipList;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarBg = titleBarBg;
        this.titleBarTitle = titleBarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbScholarshipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. A caller of the other overload that passes
        // attachToParent true must supply a parent, because addView is called on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbScholarshipActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, which bind then searches and casts.
        // The parent still supplies layout params when one is given.
        View root = inflater.inflate(R.layout.jpb_scholarship_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbScholarshipActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the exception code with id still
        // holding the id that was not found. For example, a missing title_bar_back gives a message
        // naming title_bar_back, even if title_bar_bg is also missing.
        missingId: {
            id = R.id.received_toast_amount;
            TextView receivedToastAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receivedToastAmount == null) {
                break missingId;
            }

            id = R.id.received_toast_container;
            ShadowFrameLayout receivedToastContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (receivedToastContainer == null) {
                break missingId;
            }

            id = R.id.scholarship_list;
            RecyclerView scholarshipList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (scholarshipList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_back;
            ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R.id.title_bar_bg;
            FrameLayout titleBarBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

            id = R.id.title_bar_title;
            TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            // Seven lookups succeeded, so every NonNull field receives a real view. The root cast
            // throws ClassCastException if the layout root is not a ConstraintLayout.
            return new JpbScholarshipActivityBinding((ConstraintLayout) rootView, receivedToastAmount, receivedToastContainer, scholarshipList, titleBar, titleBarBack, titleBarBg, titleBarTitle);
        }
        // getResourceName maps the int id back to its full resource name, so the message
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
