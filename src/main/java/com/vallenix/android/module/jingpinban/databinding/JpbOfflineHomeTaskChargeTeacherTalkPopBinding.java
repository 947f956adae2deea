/*
 * Binds the jpb_offline_home_task_charge_teacher_talk_pop layout: a ConstraintLayout root holding
 * two views found only by id and a ShadowButton. inflate creates the tree and passes its root to
 * bind, which resolves the three children in order and fails on the first missing one.
 * JpbOfflineHomeTasksFragmentBinding also calls this bind on the view it finds under talk_pop.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskChargeTeacherTalkPopBinding implements RootViewProvider {
    @NonNull
    public final View arrowBlue;
    @NonNull
    public final View arrowClose;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShadowButton talkText;

    public JpbOfflineHomeTaskChargeTeacherTalkPopBinding(@NonNull ConstraintLayout rootView, @NonNull View arrowBlue, @NonNull View arrowClose, @NonNull ShadowButton talkText) {
        this.rootView = rootView;
        this.arrowBlue = arrowBlue;
        this.arrowClose = arrowClose;
        this.talkText = talkText;
    }

    /**
     * i is updated before each lookup so that the throw below names the exact id that was absent.
     * For example, with talk_text missing, the message carries talk_text's resource name.
     */
    @NonNull
    public static JpbOfflineHomeTaskChargeTeacherTalkPopBinding bind(@NonNull View view) {
        int i = R.id.arrow_blue;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.arrow_close;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                i = R.id.talk_text;
                ShadowButton shadowButton = (ShadowButton) ViewBindings.findChildViewById(view, i);
                if (shadowButton != null) {
                    // The root is cast only here, after all children are found, so a missing child
                    // is reported before a root of the wrong type.
                    return new JpbOfflineHomeTaskChargeTeacherTalkPopBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, shadowButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static JpbOfflineHomeTaskChargeTeacherTalkPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root rather than the parent. Attaching
     * is then done by addView, which needs a non-null viewGroup when z is true.
     */
    @NonNull
    public static JpbOfflineHomeTaskChargeTeacherTalkPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_offline_home_task_charge_teacher_talk_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
