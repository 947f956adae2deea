/*
 * Binds the eleven named views of the jpb_offline_ask_create_activity layout under its
 * ConstraintLayout root: a back ImageView, the title, title_bg and title_center views, a
 * RoundCornerButton content background, an image RecyclerView, an EditText with the input_text_num
 * TextView, an FbFlowLayout, and a ShadowButton with its own ConstraintLayout. Callers obtain an
 * instance from inflate, which creates the tree and calls bind, or from bind on an existing root.
 * bind resolves every id in field order and throws NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskCreateActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundCornerButton contentBg;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView inputTextNum;

    @NonNull
    public final FbFlowLayout subjectFlow;

    @NonNull
    public final ShadowButton submitBtn;

    /**
     * submitBtnBg is a ConstraintLayout distinct from the root; bind finds it by
     * R.id.submit_btn_bg and never substitutes the root for it.
     */
    @NonNull
    public final ConstraintLayout submitBtnBg;

    @NonNull
    public final TextView title;

    /**
     * Kept as a plain View, so any view class is accepted under title_bg and bind applies no cast
     * to it.
     */
    @NonNull
    public final View titleBg;

    /**
     * The Space under title_center draws nothing, yet bind still requires it to exist.
     */
    @NonNull
    public final Space titleCenter;

    /**
     * All twelve arguments are stored as given; only bind checks them for null.
     */
    public JpbOfflineAskCreateActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RoundCornerButton contentBg,
            @NonNull RecyclerView imageList, @NonNull EditText inputText,
            @NonNull TextView inputTextNum, @NonNull FbFlowLayout subjectFlow,
            @NonNull ShadowButton submitBtn, @NonNull ConstraintLayout submitBtnBg,
            @NonNull TextView title, @NonNull View titleBg, @NonNull Space titleCenter) {
        this.rootView = rootView;
        this.back = back;
        this.contentBg = contentBg;
        this.imageList = imageList;
        this.inputText = inputText;
        this.inputTextNum = inputTextNum;
        this.subjectFlow = subjectFlow;
        this.submitBtn = submitBtn;
        this.submitBtnBg = submitBtnBg;
        this.title = title;
        this.titleBg = titleBg;
        this.titleCenter = titleCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskCreateActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // With eleven lookups, the reported id is whichever comes first in this sequence; for
        // instance, if both input_text and title are missing, the break happens at R.id.input_text
        // and title is never searched.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content_bg;
            RoundCornerButton contentBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.image_list;
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.input_text;
            EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.input_text_num;
            TextView inputTextNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputTextNum == null) {
                break missingId;
            }

            id = R.id.subject_flow;
            FbFlowLayout subjectFlow = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectFlow == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            ShadowButton submitBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.submit_btn_bg;
            ConstraintLayout submitBtnBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitBtnBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bg;
            // The lookup result is assigned without a cast, matching the View field.
            View titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.title_center;
            Space titleCenter = (Space) ViewBindings.findChildViewById(rootView, id);
            if (titleCenter == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root other than ConstraintLayout raises
            // ClassCastException even after all eleven children were found.
            return new JpbOfflineAskCreateActivityBinding((ConstraintLayout) rootView, back,
                    contentBg, imageList, inputText, inputTextNum, subjectFlow, submitBtn,
                    submitBtnBg, title, titleBg, titleCenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbOfflineAskCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then adds the root only when attachToParent
        // is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.jpb_offline_ask_create_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
