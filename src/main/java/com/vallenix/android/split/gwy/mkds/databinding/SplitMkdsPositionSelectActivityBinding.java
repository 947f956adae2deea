/*
 * Holds typed references to the views of the split_mkds_position_select_activity layout under its
 * RelativeLayout root: a finish button, several text views for position names, info and tips,
 * three linear-layout containers and a skip text view. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or call bind on a view tree that
 * already exists. Bind looks up each child by id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsPositionSelectActivityBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final TextView categoryPositionName;

    @NonNull
    public final LinearLayout fillInPositionContainer;

    @NonNull
    public final TextView fillInPositionInfo;

    @NonNull
    public final TextView invalidPositionTips;

    /**
     * Set in bind from the same root view as rootView, so both fields refer to one RelativeLayout
     * object.
     */
    @NonNull
    public final RelativeLayout rootView2;

    @NonNull
    public final TextView positionInfoDesc;

    @NonNull
    public final TextView positionTips;

    @NonNull
    public final LinearLayout positionTipsContainer;

    @NonNull
    public final TextView positionType;

    @NonNull
    public final LinearLayout selectContainer;

    @NonNull
    public final TextView skip;

    /**
     * Only stores the given references without checking them, so the non-null promise of the
     * fields rests on bind, which passes only views it has found.
     */
    public SplitMkdsPositionSelectActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinish, @NonNull TextView categoryPositionName, @NonNull LinearLayout fillInPositionContainer, @NonNull TextView fillInPositionInfo, @NonNull TextView invalidPositionTips, @NonNull RelativeLayout rootView2, @NonNull TextView positionInfoDesc, @NonNull TextView positionTips, @NonNull LinearLayout positionTipsContainer, @NonNull TextView positionType, @NonNull LinearLayout selectContainer, @NonNull TextView skip) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.categoryPositionName = categoryPositionName;
        this.fillInPositionContainer = fillInPositionContainer;
        this.fillInPositionInfo = fillInPositionInfo;
        this.invalidPositionTips = invalidPositionTips;
        this.rootView2 = rootView2;
        this.positionInfoDesc = positionInfoDesc;
        this.positionTips = positionTips;
        this.positionTipsContainer = positionTipsContainer;
        this.positionType = positionType;
        this.selectContainer = selectContainer;
        this.skip = skip;
    }

    /**
     * Returns the RelativeLayout at the top of the layout, the same object as rootView2,
     * implementing the RootViewProvider method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitMkdsPositionSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitMkdsPositionSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout's own root. When a parent is given, LayoutInflater uses it only to build fitting
        // layout parameters for that root.
        View root = inflater.inflate(R.layout.split_mkds_position_select_activity, parent, false);
        // Attaching here rather than inside inflate keeps bind working on the layout root instead
        // of the parent. A true attachToParent needs a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitMkdsPositionSelectActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and the nesting falls
        // through, id still holds the id of that missing view. For example, if position_tips is
        // absent, the exception names R.id.position_tips and the views after it are never looked
        // up.
        int id = R.id.btn_finish;
        Button btnFinish = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnFinish != null) {
            id = R.id.category_position_name;
            TextView categoryPositionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryPositionName != null) {
                id = R.id.fill_in_position_container;
                LinearLayout fillInPositionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (fillInPositionContainer != null) {
                    id = R.id.fill_in_position_info;
                    TextView fillInPositionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fillInPositionInfo != null) {
                        id = R.id.invalid_position_tips;
                        TextView invalidPositionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (invalidPositionTips != null) {
                            // The root is cast here, only after the first five lookups succeed. If
                            // the root is not a RelativeLayout, this throws ClassCastException
                            // instead of the missing-view exception.
                            RelativeLayout rootView2 = (RelativeLayout) rootView;
                            id = R.id.position_info_desc;
                            TextView positionInfoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (positionInfoDesc != null) {
                                id = R.id.position_tips;
                                TextView positionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (positionTips != null) {
                                    id = R.id.position_tips_container;
                                    LinearLayout positionTipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (positionTipsContainer != null) {
                                        id = R.id.position_type;
                                        TextView positionType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (positionType != null) {
                                            id = R.id.select_contianer;
                                            LinearLayout selectContianer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (selectContianer != null) {
                                                id = R.id.skip;
                                                TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (skip != null) {
                                                    // Reached only when all eleven child lookups have
                                                    // returned non-null views.
                                                    return new SplitMkdsPositionSelectActivityBinding((RelativeLayout) rootView, btnFinish, categoryPositionName, fillInPositionContainer, fillInPositionInfo, invalidPositionTips, rootView2, positionInfoDesc, positionTips, positionTipsContainer, positionType, selectContianer, skip);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/name, so the message tells which layout entry is missing rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
