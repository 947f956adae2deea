/*
 * Wraps the dialog layout and gives typed access to its views: the typeAi and typeManual
 * containers, each with a selected icon and a left-count text, plus title, desc, close and
 * confirm. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up every required child by id, casts it to its declared type, and only then calls the
 * constructor, so an instance exists only when all ten children were found. If a child is absent,
 * bind throws a NullPointerException that names the first id it could not find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MnmsRemarkTypeSelectDailogBinding implements RootViewProvider {
    /**
     * This is the same view that was passed to bind. The cast there means the layout's top element
     * must be a ConstraintLayout, otherwise a ClassCastException is thrown.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView aiLeftCount;

    @NonNull
    public final ImageView aiSelectedIcon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShadowButton confirm;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView manualLeftCount;

    @NonNull
    public final ImageView manualSelectedIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ShadowConstraintLayout typeAi;

    @NonNull
    public final ShadowConstraintLayout typeManual;

    /**
     * Stores the given views without checking them; bind is the path that proves each one is
     * non-null before it calls this.
     */
    public MnmsRemarkTypeSelectDailogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiLeftCount, @NonNull ImageView aiSelectedIcon,
            @NonNull ImageView close, @NonNull ShadowButton confirm, @NonNull TextView desc,
            @NonNull TextView manualLeftCount, @NonNull ImageView manualSelectedIcon,
            @NonNull TextView title, @NonNull ShadowConstraintLayout typeAi,
            @NonNull ShadowConstraintLayout typeManual) {
        this.root = rootView;
        this.aiLeftCount = aiLeftCount;
        this.aiSelectedIcon = aiSelectedIcon;
        this.close = close;
        this.confirm = confirm;
        this.desc = desc;
        this.manualLeftCount = manualLeftCount;
        this.manualSelectedIcon = manualSelectedIcon;
        this.title = title;
        this.typeAi = typeAi;
        this.typeManual = typeManual;
    }

    /**
     * Satisfies RootViewProvider but returns the ConstraintLayout type, so callers can use layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Behaves like the three-argument form with no parent and no attaching. Without a parent, the
     * root gets no layout params, and the caller must add it to a container.
     */
    @NonNull
    public static MnmsRemarkTypeSelectDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnmsRemarkTypeSelectDailogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout root rather
        // than parent. When a parent is given, it only supplies the root's layout params at this
        // step.
        View root = inflater.inflate(R.layout.mnms_remark_type_select_dailog, parent, false);
        // An attachToParent of true with a null parent throws a NullPointerException at addView.
        // The view is added before bind runs, so it is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnmsRemarkTypeSelectDailogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this fixed order, and each one writes its id before searching, so the
        // break reports the lookup that failed. For example, if close and title are both absent,
        // id is R.id.close at the break because close is looked up first.
        missingId: {
            // Each cast throws a ClassCastException if the view with that id has another type;
            // that exception is not turned into the message below.
            id = R.id.ai_left_count;
            TextView aiLeftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiLeftCount == null) {
                break missingId;
            }

            id = R.id.ai_selected_icon;
            ImageView aiSelectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiSelectedIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.manual_left_count;
            TextView manualLeftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (manualLeftCount == null) {
                break missingId;
            }

            id = R.id.manual_selected_icon;
            ImageView manualSelectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (manualSelectedIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type_ai;
            ShadowConstraintLayout typeAi = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (typeAi == null) {
                break missingId;
            }

            id = R.id.type_manual;
            ShadowConstraintLayout typeManual = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (typeManual == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views, and the root is cast only at this
            // point.
            return new MnmsRemarkTypeSelectDailogBinding((ConstraintLayout) rootView, aiLeftCount, aiSelectedIcon,
                    close, confirm, desc, manualLeftCount, manualSelectedIcon, title, typeAi, typeManual);
        }
        // getResourceName gives the name in package:type/entry form. A missing close view, for
        // example, yields a message ending in a name like package:id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
