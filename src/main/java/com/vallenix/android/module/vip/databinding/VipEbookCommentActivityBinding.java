/*
 * Wraps the views of the R.layout.vip_ebook_comment_activity layout in one object whose fields are
 * final and non-null. The inflate overloads turn the layout into views and hand its root to bind.
 * bind looks up seven required children by ID, casts each one to its field type and passes them,
 * with the root, to the constructor. If any lookup returns null, bind throws instead of returning
 * a partial object, so a caller that gets an instance can use every field without null checks.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind, or from a caller that passes views it has already found to the public
 * constructor; the object keeps no state beyond these fields.
 */
public final class VipEbookCommentActivityBinding implements RootViewProvider {

    /**
     * Not looked up by ID: it is the view passed to bind, cast to ConstraintLayout, so a root of
     * another class makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View inputContainer;

    @NonNull
    public final TextView inputLength;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final RatingBar scoreBar;

    @NonNull
    public final TextView scoreTitle;

    /**
     * Bound from R.id.submit, so the field name and the ID differ; search the layout for submit
     * when changing this view.
     */
    @NonNull
    public final RoundCornerButton submitButton;

    @NonNull
    public final TitleBar titleBar;

    public VipEbookCommentActivityBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull View inputContainer,
        @NonNull TextView inputLength,
        @NonNull EditText inputView,
        @NonNull RatingBar scoreBar,
        @NonNull TextView scoreTitle,
        @NonNull RoundCornerButton submitButton,
        @NonNull TitleBar titleBar
    ) {
        this.rootLayout = rootLayout;
        this.inputContainer = inputContainer;
        this.inputLength = inputLength;
        this.inputView = inputView;
        this.scoreBar = scoreBar;
        this.scoreTitle = scoreTitle;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipEbookCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the inflater no container, so the root's layout_ attributes have nothing to
        // resolve against and the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookCommentActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false even when attaching: parent still lets the inflater build layout params,
        // while false makes it return the layout's own root instead of parent, which is the view
        // bind must receive.
        View root = inflater.inflate(R.layout.vip_ebook_comment_activity, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipEbookCommentActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a failed check it names the
        // first missing view in the fixed order below.
        int id;
        // The labeled block gives every failed lookup one exit: success returns from inside, and
        // any failed null check falls through to the break and then the throw.
        missingId: {
            id = R.id.input_container;
            View inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer != null) {
                id = R.id.input_length;
                TextView inputLength = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (inputLength != null) {
                    id = R.id.input_view;
                    EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (inputView != null) {
                        id = R.id.score_bar;
                        RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                        if (scoreBar != null) {
                            id = R.id.score_title;
                            TextView scoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (scoreTitle != null) {
                                id = R.id.submit;
                                RoundCornerButton submitButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                if (submitButton != null) {
                                    id = R.id.title_bar;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        // The root cast runs only after all seven children were
                                        // found.
                                        return new VipEbookCommentActivityBinding(
                                            (ConstraintLayout) rootView,
                                            inputContainer,
                                            inputLength,
                                            inputView,
                                            scoreBar,
                                            scoreTitle,
                                            submitButton,
                                            titleBar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name; for example, if
        // score_bar is absent, the three earlier lookups succeed and the message ends with
        // id/score_bar. The local may share the label's name because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
