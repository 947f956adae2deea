/*
 * Binds the jpb_offline_ask_detail_activity layout: a ConstraintLayout root whose children include
 * a FrameLayout title_bar, an ImageView under back, a RecyclerView chat_content, a
 * ShadowLinearLayout, a TextView, and a ShadowButton with a ConstraintLayout container. inflate
 * builds the tree and delegates to bind, which resolves seven ids in a fixed order and throws
 * NullPointerException with the resource name of the first one missing, so a returned binding has
 * every field set.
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
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskDetailActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton actionBtn;

    @NonNull
    public final ConstraintLayout actionBtnContainer;

    @NonNull
    public final TextView appendAsk;

    /**
     * The field is named backView but is bound to the id back, so layout edits must keep that id.
     */
    @NonNull
    public final ImageView backView;

    @NonNull
    public final RecyclerView chatContent;

    @NonNull
    public final ShadowLinearLayout relatedQuestion;

    /**
     * Here title_bar is a plain FrameLayout, so the cast in bind expects that class or a subclass
     * under the id.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Arguments are stored unchanged; callers other than bind must pass real views themselves.
     */
    public JpbOfflineAskDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton actionBtn, @NonNull ConstraintLayout actionBtnContainer,
            @NonNull TextView appendAsk, @NonNull ImageView backView,
            @NonNull RecyclerView chatContent, @NonNull ShadowLinearLayout relatedQuestion,
            @NonNull FrameLayout titleBar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionBtnContainer = actionBtnContainer;
        this.appendAsk = appendAsk;
        this.backView = backView;
        this.chatContent = chatContent;
        this.relatedQuestion = relatedQuestion;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskDetailActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The id variable tracks the current lookup so the message names the view that failed;
        // e.g. a layout missing only related_question passes five checks and reports
        // R.id.related_question.
        missingId: {
            id = R.id.action_btn;
            ShadowButton actionBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.action_btn_container;
            ConstraintLayout actionBtnContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionBtnContainer == null) {
                break missingId;
            }

            id = R.id.append_ask;
            TextView appendAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appendAsk == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.chat_content;
            RecyclerView chatContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatContent == null) {
                break missingId;
            }

            id = R.id.related_question;
            ShadowLinearLayout relatedQuestion = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relatedQuestion == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed; the root itself is cast, so a root that
            // is not a ConstraintLayout fails with ClassCastException.
            return new JpbOfflineAskDetailActivityBinding((ConstraintLayout) rootView, actionBtn,
                    actionBtnContainer, appendAsk, backView, chatContent, relatedQuestion,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbOfflineAskDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params during inflation; the root is attached by
        // addView only if attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.jpb_offline_ask_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
