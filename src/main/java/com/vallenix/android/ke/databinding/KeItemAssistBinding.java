/*
 * Binds the assist item layout: a ConstraintLayout root with a close icon, doc, gift and question
 * icons each paired with a label, plus info, join and title texts. bind resolves those ten
 * children in a fixed order and throws for the first one it cannot find, so a returned binding has
 * every field set. Both inflate overloads create the tree from R.layout.ke_item_assist and end in
 * bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeItemAssistBinding implements RootViewProvider {
    @NonNull
    public final ImageView viewClose;
    @NonNull
    public final ImageView viewDocIcon;
    @NonNull
    public final TextView viewDocLabel;
    @NonNull
    public final ImageView viewGiftIcon;
    @NonNull
    public final TextView viewGiftLabel;
    @NonNull
    public final TextView viewInfo;
    @NonNull
    public final TextView viewJoin;
    @NonNull
    public final ImageView viewQuestionIcon;
    @NonNull
    public final TextView viewQuestionLabel;
    @NonNull
    public final TextView viewTitle;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Fields are assigned straight from the arguments with no checks; the non-null contract relies
     * on callers going through bind.
     */
    public KeItemAssistBinding(@NonNull ConstraintLayout root, @NonNull ImageView viewClose, @NonNull ImageView viewDocIcon, @NonNull TextView viewDocLabel, @NonNull ImageView viewGiftIcon, @NonNull TextView viewGiftLabel, @NonNull TextView viewInfo, @NonNull TextView viewJoin, @NonNull ImageView viewQuestionIcon, @NonNull TextView viewQuestionLabel, @NonNull TextView viewTitle) {
        this.root = root;
        this.viewClose = viewClose;
        this.viewDocIcon = viewDocIcon;
        this.viewDocLabel = viewDocLabel;
        this.viewGiftIcon = viewGiftIcon;
        this.viewGiftLabel = viewGiftLabel;
        this.viewInfo = viewInfo;
        this.viewJoin = viewJoin;
        this.viewQuestionIcon = viewQuestionIcon;
        this.viewQuestionLabel = viewQuestionLabel;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KeItemAssistBinding bind(@NonNull View view) {
        // Lookups run viewClose, viewDocIcon, viewDocLabel, viewGiftIcon, viewGiftLabel, viewInfo,
        // viewJoin, viewQuestionIcon, viewQuestionLabel, viewTitle. Every success nests the next
        // lookup; every failure assigns that lookup's id to missingId and skips the rest. With
        // viewJoin absent, six lookups succeed, the last three are never tried, and missingId ends
        // as viewJoin's id.
        int missingId = R.id.viewClose;
        ImageView viewClose = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (viewClose != null) {
            int viewDocIconId = R.id.viewDocIcon;
            ImageView viewDocIcon = (ImageView) ViewBindings.findChildViewById(view, viewDocIconId);
            if (viewDocIcon != null) {
                int viewDocLabelId = R.id.viewDocLabel;
                TextView viewDocLabel = (TextView) ViewBindings.findChildViewById(view, viewDocLabelId);
                if (viewDocLabel != null) {
                    int viewGiftIconId = R.id.viewGiftIcon;
                    // Icons are cast to ImageView and labels to TextView; a view with the right id
                    // but another class throws ClassCastException instead of the missing-view
                    // error.
                    ImageView viewGiftIcon = (ImageView) ViewBindings.findChildViewById(view, viewGiftIconId);
                    if (viewGiftIcon != null) {
                        int viewGiftLabelId = R.id.viewGiftLabel;
                        TextView viewGiftLabel = (TextView) ViewBindings.findChildViewById(view, viewGiftLabelId);
                        if (viewGiftLabel != null) {
                            int viewInfoId = R.id.viewInfo;
                            TextView viewInfo = (TextView) ViewBindings.findChildViewById(view, viewInfoId);
                            if (viewInfo != null) {
                                int viewJoinId = R.id.viewJoin;
                                TextView viewJoin = (TextView) ViewBindings.findChildViewById(view, viewJoinId);
                                if (viewJoin != null) {
                                    int viewQuestionIconId = R.id.viewQuestionIcon;
                                    ImageView viewQuestionIcon = (ImageView) ViewBindings.findChildViewById(view, viewQuestionIconId);
                                    if (viewQuestionIcon != null) {
                                        int viewQuestionLabelId = R.id.viewQuestionLabel;
                                        TextView viewQuestionLabel = (TextView) ViewBindings.findChildViewById(view, viewQuestionLabelId);
                                        if (viewQuestionLabel != null) {
                                            int viewTitleId = R.id.viewTitle;
                                            TextView viewTitle = (TextView) ViewBindings.findChildViewById(view, viewTitleId);
                                            if (viewTitle != null) {
                                                // Only reached when all ten lookups are non-null;
                                                // the root is the passed view cast to
                                                // ConstraintLayout.
                                                return new KeItemAssistBinding((ConstraintLayout) view, viewClose, viewDocIcon, viewDocLabel, viewGiftIcon, viewGiftLabel, viewInfo, viewJoin, viewQuestionIcon, viewQuestionLabel, viewTitle);
                                            }
                                            missingId = viewTitleId;
                                        } else {
                                            missingId = viewQuestionLabelId;
                                        }
                                    } else {
                                        missingId = viewQuestionIconId;
                                    }
                                } else {
                                    missingId = viewJoinId;
                                }
                            } else {
                                missingId = viewInfoId;
                            }
                        } else {
                            missingId = viewGiftLabelId;
                        }
                    } else {
                        missingId = viewGiftIconId;
                    }
                } else {
                    missingId = viewDocLabelId;
                }
            } else {
                missingId = viewDocIconId;
            }
        }
        // One exception per call names only the first absent id, even if later ids are also
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not derived
        // from any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeItemAssistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the root's layout params match it, yet attachToRoot stays false
        // so the returned view is the layout root for bind.
        View view = layoutInflater.inflate(R.layout.ke_item_assist, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true a null parent makes this addView call throw
            // NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
