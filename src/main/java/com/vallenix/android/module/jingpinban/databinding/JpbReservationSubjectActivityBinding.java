/*
 * Holds typed references to the subject reservation screen. Its root is a ConstraintLayout holding
 * a TitleBar, header image, text fields, a scrolling content area, a submit TextView, a Group, and
 * two included cards that get their own binding objects. inflate builds
 * R.layout.jpb_reservation_subject_activity and hands it to bind. bind resolves thirteen ids in a
 * fixed order and delegates the two card views to the card bindings' own bind methods. The first
 * absent view, at either level, ends binding with an exception, so a returned instance always has
 * every field filled. The nested binding objects share their views with this tree, so text set
 * through subjectCard.cardTitle shows inside this screen.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationSubjectActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references in the layout at
     * once, rather than each view being toggled separately.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView contentHint;

    /**
     * A ScrollView can have only one direct child, so any content added to it must go through that
     * child.
     */
    @NonNull
    public final ScrollView contentWrapper;

    @NonNull
    public final TextView errorHint;

    @NonNull
    public final ImageView headerBg;

    @NonNull
    public final TextView hint;

    /**
     * A full binding object for the included card rather than a raw View, so the card's children
     * are reached as subjectCard.cardHint, subjectCard.recyclerContent and so on.
     */
    @NonNull
    public final JpbReservationProductTitleCardBinding subjectCard;

    @NonNull
    public final TextView submit;

    /**
     * Binding for the time card, built by JpbReservationProductCardBinding.bind from the view
     * found under time_card.
     */
    @NonNull
    public final JpbReservationProductCardBinding timeCard;

    @NonNull
    public final TextView title;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView typeName;

    /**
     * All fourteen arguments are stored unchecked, including the two nested card bindings. Only
     * bind ensures they came from the same inflated tree.
     */
    public JpbReservationSubjectActivityBinding(@NonNull ConstraintLayout root,
                                                @NonNull Group contentGroup,
                                                @NonNull TextView contentHint,
                                                @NonNull ScrollView contentWrapper,
                                                @NonNull TextView errorHint,
                                                @NonNull ImageView headerBg,
                                                @NonNull TextView hint,
                                                @NonNull JpbReservationProductTitleCardBinding subjectCard,
                                                @NonNull TextView submit,
                                                @NonNull JpbReservationProductCardBinding timeCard,
                                                @NonNull TextView title,
                                                @NonNull TitleBar titleBar,
                                                @NonNull TextView type,
                                                @NonNull TextView typeName) {
        this.root = root;
        this.contentGroup = contentGroup;
        this.contentHint = contentHint;
        this.contentWrapper = contentWrapper;
        this.errorHint = errorHint;
        this.headerBg = headerBg;
        this.hint = hint;
        this.subjectCard = subjectCard;
        this.submit = submit;
        this.timeCard = timeCard;
        this.title = title;
        this.titleBar = titleBar;
        this.type = type;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which contains both cards' roots.
        return root;
    }

    @NonNull
    public static JpbReservationSubjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, which is the usual case
        // for content handed to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbReservationSubjectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root and not the
        // parent. Any attaching happens in the next step.
        View root = inflater.inflate(R.layout.jpb_reservation_subject_activity, parent, false);
        // Calling with true and a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbReservationSubjectActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read it.
        int id;
        // Any missing child leaves the block with id set to the view that was not found.
        missingId: {
            // Ids are checked in the order content_group, content_hint, content_wrapper,
            // error_hint, header_bg, hint, subject_card, submit, time_card, title, title_bar,
            // type, type_name. If header_bg and submit are both absent, the message names
            // header_bg.
            id = R.id.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup != null) {
                id = R.id.content_hint;
                TextView contentHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (contentHint != null) {
                    id = R.id.content_wrapper;
                    ScrollView contentWrapper = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (contentWrapper != null) {
                        id = R.id.error_hint;
                        TextView errorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorHint != null) {
                            id = R.id.header_bg;
                            ImageView headerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (headerBg != null) {
                                id = R.id.hint;
                                TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hint != null) {
                                    id = R.id.subject_card;
                                    // Fetched as a plain View, because its type is decided by the
                                    // included card layout, not by this screen.
                                    View subjectCard = ViewBindings.findChildViewById(rootView, id);
                                    if (subjectCard != null) {
                                        // The card's own bind runs before submit and the later ids
                                        // are checked. If the card lacks, say, view_other, the
                                        // exception from
                                        // JpbReservationProductTitleCardBinding.bind names
                                        // view_other, and later absences on this screen go
                                        // unreported. That bind also requires the card root to be
                                        // a ConstraintLayout.
                                        JpbReservationProductTitleCardBinding binding_subjectCard = JpbReservationProductTitleCardBinding.bind(subjectCard);
                                        id = R.id.submit;
                                        TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (submit != null) {
                                            id = R.id.time_card;
                                            View timeCard = ViewBindings.findChildViewById(rootView, id);
                                            if (timeCard != null) {
                                                // Any exception thrown by the time card's bind
                                                // propagates out of this method unchanged, before
                                                // title and the later ids are looked up.
                                                JpbReservationProductCardBinding binding_timeCard = JpbReservationProductCardBinding.bind(timeCard);
                                                id = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    id = R.id.title_bar;
                                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleBar != null) {
                                                        id = R.id.type;
                                                        TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (type != null) {
                                                            id = R.id.type_name;
                                                            TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (typeName != null) {
                                                                // Reached only when all thirteen lookups and both
                                                                // nested binds succeed. The root cast requires a
                                                                // ConstraintLayout at the top of the layout.
                                                                return new JpbReservationSubjectActivityBinding((ConstraintLayout) rootView, contentGroup, contentHint, contentWrapper, errorHint, headerBg, hint, binding_subjectCard, submit, binding_timeCard, title, titleBar, type, typeName);
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Only ids checked at this level reach here, because failures inside the two cards throw
        // from their own bind calls.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
