/*
 * Wraps the views of the zjvideo_layout_assist layout so callers can reach the close image, the
 * doc, gift and question icon-and-label pairs, and the info, join and title texts through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and throws, naming the missing id, as soon as one is
 * absent. getRoot returns the ConstraintLayout that the caller shows or adds to a parent.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A binding only comes out of bind after all ten child lookups have succeeded, so its fields are
 * never null on that path.
 */
public final class ZjvideoLayoutAssistBinding implements RootViewProvider {
    /**
     * Obtained in bind by casting the bound view, so the layout's top element must be a
     * ConstraintLayout. getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView docIcon;
    @NonNull
    public final TextView docLabel;

    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final TextView giftLabel;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView join;
    @NonNull
    public final ImageView questionIcon;
    @NonNull
    public final TextView questionLabel;
    @NonNull
    public final TextView title;

    /**
     * Stores the views as given, with no null or type checks. The non-null guarantee comes from
     * bind, which calls this constructor only after every lookup has succeeded.
     */
    public ZjvideoLayoutAssistBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView viewClose,
            @NonNull ImageView viewDocIcon,
            @NonNull TextView viewDocLabel,
            @NonNull ImageView viewGiftIcon,
            @NonNull TextView viewGiftLabel,
            @NonNull TextView viewInfo,
            @NonNull TextView viewJoin,
            @NonNull ImageView viewQuestionIcon,
            @NonNull TextView viewQuestionLabel,
            @NonNull TextView viewTitle)

    {
        rootView = root;
        close = viewClose;
        docIcon = viewDocIcon;
        docLabel = viewDocLabel;

        giftIcon = viewGiftIcon;
        giftLabel = viewGiftLabel;
        info = viewInfo;
        join = viewJoin;
        questionIcon = viewQuestionIcon;
        questionLabel = viewQuestionLabel;
        title = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached. The caller adds getRoot somewhere later.
     */
    @NonNull
    public static ZjvideoLayoutAssistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoLayoutAssistBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        // Passing parentView while attach is false lets the inflater give the root layout params
        // suited to that parent. It still returns the layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflaterView.inflate(R.layout.zjvideo_layout_assist, parentView, false);
        // When attachToParent is true, parentView must be non-null because addView is called on it
        // directly. The root is attached before it is bound.
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoLayoutAssistBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup. When a lookup returns null, control falls
        // out of the nested checks with id naming the first view not found. For example, if
        // viewClose and viewDocIcon exist but viewDocLabel does not, the message names
        // viewDocLabel.
        int id;
        missingId:
        {
            id = R.id.viewClose;
            // Each cast assumes the layout declares this id on a view of the matching class. A
            // view of another class raises ClassCastException here instead of the missing-view
            // error.
            ImageView viewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewClose != null) {
                id = R.id.viewDocIcon;
                ImageView viewDocIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (viewDocIcon != null) {
                    id = R.id.viewDocLabel;
                    TextView viewDocLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewDocLabel != null) {
                        id = R.id.viewGiftIcon;

                        ImageView viewGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (viewGiftIcon != null) {
                            id = R.id.viewGiftLabel;
                            TextView viewGiftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (viewGiftLabel != null) {
                                id = R.id.viewInfo;
                                TextView viewInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (viewInfo != null) {
                                    id = R.id.viewJoin;
                                    TextView viewJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (viewJoin != null) {
                                        id = R.id.viewQuestionIcon;
                                        ImageView viewQuestionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (viewQuestionIcon != null) {
                                            id = R.id.viewQuestionLabel;
                                            TextView viewQuestionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (viewQuestionLabel != null) {
                                                id = R.id.viewTitle;
                                                TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (viewTitle != null) {
                                                    // Reached only when all ten children were found. The
                                                    // cast requires the bound view itself to be a
                                                    // ConstraintLayout.
                                                    return new ZjvideoLayoutAssistBinding((ConstraintLayout) rootView, viewClose, viewDocIcon, viewDocLabel, viewGiftIcon, viewGiftLabel, viewInfo, viewJoin, viewQuestionIcon, viewQuestionLabel, viewTitle);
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
        // Converts the numeric id into its full resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
