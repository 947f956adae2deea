/*
 * Binds the moment_certification_score_dialog layout: a ConstraintLayout root holding cancel and
 * confirm ShadowButtons, a ShadowView background, an inner ConstraintLayout, an EditText for the
 * score, and TextViews for the unit and title. bind resolves all seven children in declaration
 * order and returns a binding only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first missing view. Both inflate overloads inflate the layout and finish
 * through bind, and a view that is already inflated can be bound directly.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCertificationScoreDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowButton cancel;

    @NonNull
    public final ShadowButton confirm;

    @NonNull
    public final ShadowView inputBg;

    /**
     * A second ConstraintLayout distinct from root, found by its own ID among the root's
     * descendants.
     */
    @NonNull
    public final ConstraintLayout inputContainer;

    /**
     * Typed as EditText, so any text the user enters is read from here.
     */
    @NonNull
    public final EditText score;

    @NonNull
    public final TextView scoreUnit;

    @NonNull
    public final TextView title;

    public MomentCertificationScoreDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowButton cancel, @NonNull ShadowButton confirm, @NonNull ShadowView inputBg,
            @NonNull ConstraintLayout inputContainer, @NonNull EditText score, @NonNull TextView scoreUnit,
            @NonNull TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.inputBg = inputBg;
        this.inputContainer = inputContainer;
        this.score = score;
        this.scoreUnit = scoreUnit;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentCertificationScoreDialogBinding bind(@NonNull View rootView) {
        // Set just before each lookup. With seven checks, the exception names the earliest missing
        // one in this order: cancel, confirm, input_bg, input_container, score, score_unit, title.
        int id;
        missingId: {
            id = R.id.cancel;
            // Only descendants of rootView are searched. If rootView is not a ViewGroup, this
            // first lookup returns null and the message names cancel.
            ShadowButton cancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.input_bg;
            ShadowView inputBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (inputBg == null) {
                break missingId;
            }

            id = R.id.input_container;
            // The cast throws ClassCastException if the view with this ID is not a
            // ConstraintLayout, so a view of the wrong type fails differently from a missing one.
            ConstraintLayout inputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.score;
            // Must be an EditText or a subclass of it, or the cast throws.
            EditText score = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.score_unit;
            TextView scoreUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreUnit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a ConstraintLayout.
            return new MomentCertificationScoreDialogBinding((ConstraintLayout) rootView, cancel, confirm,
                    inputBg, inputContainer, score, scoreUnit, title);
        }
        // Runs only after one of the seven breaks. It turns the remembered ID into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCertificationScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCertificationScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not given to the inflater. Attaching is a separate step before
        // binding, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_certification_score_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
