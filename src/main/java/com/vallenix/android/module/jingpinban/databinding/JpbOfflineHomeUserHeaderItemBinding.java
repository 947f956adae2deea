/*
 * Holds typed references to the twenty child views of the user header item layout plus its
 * ConstraintLayout root, so callers can reach them without repeated findViewById calls. Both
 * inflate overloads lead into bind, which finds every child by ID under the root and passes them
 * to the constructor; the resulting fields are final and are never reassigned. bind can also be
 * called alone on a view inflated elsewhere, as long as that view has the same children. A missing
 * child stops binding with a NullPointerException naming that view's resource.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set once at construction and marked non-null because bind builds an
 * instance only after each lookup has succeeded; getRoot meets RootViewProvider by returning the
 * same root the layout was inflated to.
 */
public final class JpbOfflineHomeUserHeaderItemBinding implements RootViewProvider {
    /**
     * The layout's top view, which bind gets by casting the given view rather than by ID, since
     * ViewBindings.findChildViewById searches only beneath the root and never returns the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowView bgGradient;

    @NonNull
    public final ShadowView cardShadowBg;

    /**
     * A ConstraintLayout Barrier draws nothing itself; it sits at the far edge of the views it
     * references, so other views can be constrained below whichever of them ends lowest.
     */
    @NonNull
    public final Barrier cardsBottom;

    @NonNull
    public final ImageView chargeTeacherAvatar;

    @NonNull
    public final ImageView chargeTeacherBg;

    @NonNull
    public final ImageView chargeTeacherDecorate;

    @NonNull
    public final TextView chargeTeacherName;

    @NonNull
    public final ImageView chargeTeacherPhone;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides that set together instead of toggling each field.
     */
    @NonNull
    public final Group chargeTeacherViews;

    @NonNull
    public final ImageView chargeTeacherWechat;

    @NonNull
    public final ShadowView dataCardBg;

    @NonNull
    public final RecyclerView mainDataList;

    @NonNull
    public final ShadowImageView myAvatar;

    @NonNull
    public final TextView myName;

    @NonNull
    public final TextView myStudentNumber;

    @NonNull
    public final ShadowButton seatAction;

    @NonNull
    public final TextView seatLabel;

    @NonNull
    public final TextView seatStatus;

    @NonNull
    public final LinearLayout selectSeatContainer;

    @NonNull
    public final FrameLayout topRightDecorate;

    /**
     * Stores each view as given, with no checks; the non-null guarantee comes from bind, so a
     * direct caller of this constructor carries that duty itself.
     */
    public JpbOfflineHomeUserHeaderItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShadowView bgGradient, @NonNull ShadowView cardShadowBg,
            @NonNull Barrier cardsBottom, @NonNull ImageView chargeTeacherAvatar,
            @NonNull ImageView chargeTeacherBg, @NonNull ImageView chargeTeacherDecorate,
            @NonNull TextView chargeTeacherName, @NonNull ImageView chargeTeacherPhone,
            @NonNull Group chargeTeacherViews, @NonNull ImageView chargeTeacherWechat,
            @NonNull ShadowView dataCardBg, @NonNull RecyclerView mainDataList,
            @NonNull ShadowImageView myAvatar, @NonNull TextView myName,
            @NonNull TextView myStudentNumber, @NonNull ShadowButton seatAction,
            @NonNull TextView seatLabel, @NonNull TextView seatStatus,
            @NonNull LinearLayout selectSeatContainer, @NonNull FrameLayout topRightDecorate) {
        this.rootLayout = rootLayout;
        this.bgGradient = bgGradient;
        this.cardShadowBg = cardShadowBg;
        this.cardsBottom = cardsBottom;
        this.chargeTeacherAvatar = chargeTeacherAvatar;
        this.chargeTeacherBg = chargeTeacherBg;
        this.chargeTeacherDecorate = chargeTeacherDecorate;
        this.chargeTeacherName = chargeTeacherName;
        this.chargeTeacherPhone = chargeTeacherPhone;
        this.chargeTeacherViews = chargeTeacherViews;
        this.chargeTeacherWechat = chargeTeacherWechat;
        this.dataCardBg = dataCardBg;
        this.mainDataList = mainDataList;
        this.myAvatar = myAvatar;
        this.myName = myName;
        this.myStudentNumber = myStudentNumber;
        this.seatAction = seatAction;
        this.seatLabel = seatLabel;
        this.seatStatus = seatStatus;
        this.selectSeatContainer = selectSeatContainer;
        this.topRightDecorate = topRightDecorate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, so LayoutInflater builds no layout params from the
     * root's layout_ attributes.
     */
    @NonNull
    public static JpbOfflineHomeUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach set to false lets LayoutInflater turn the root's layout_
     * attributes into params suited to that parent without adding the view; addView then attaches
     * it only when asked. With attachToParent true the parent must not be null, because addView is
     * called on it directly. Either way bind runs on the new root, not on the parent.
     */
    @NonNull
    public static JpbOfflineHomeUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_user_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twenty children in field order under rootView and stops at the first one not
     * found; otherwise it casts the root and builds the binding. A view that is not beneath
     * rootView counts as missing, even if it exists elsewhere on screen.
     */
    @NonNull
    public static JpbOfflineHomeUserHeaderItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below.
        int id;
        // id is written before each lookup, so after a break it still holds the ID that failed.
        // For example, if card_shadow_bg is absent, id becomes R.id.card_shadow_bg, the lookup
        // returns null, control jumps past the block, and the error names card_shadow_bg even
        // though bg_gradient was found.
        missingId: {
            id = R.id.bg_gradient;
            ShadowView bgGradient = ViewBindings.findChildViewById(rootView, id);
            if (bgGradient == null) {
                break missingId;
            }

            id = R.id.card_shadow_bg;
            ShadowView cardShadowBg = ViewBindings.findChildViewById(rootView, id);
            if (cardShadowBg == null) {
                break missingId;
            }

            id = R.id.cards_bottom;
            Barrier cardsBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardsBottom == null) {
                break missingId;
            }

            id = R.id.charge_teacher_avatar;
            ImageView chargeTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherAvatar == null) {
                break missingId;
            }

            id = R.id.charge_teacher_bg;
            ImageView chargeTeacherBg = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherBg == null) {
                break missingId;
            }

            id = R.id.charge_teacher_decorate;
            ImageView chargeTeacherDecorate = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherDecorate == null) {
                break missingId;
            }

            id = R.id.charge_teacher_name;
            TextView chargeTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherName == null) {
                break missingId;
            }

            id = R.id.charge_teacher_phone;
            ImageView chargeTeacherPhone = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherPhone == null) {
                break missingId;
            }

            id = R.id.charge_teacher_views;
            Group chargeTeacherViews = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherViews == null) {
                break missingId;
            }

            id = R.id.charge_teacher_wechat;
            ImageView chargeTeacherWechat = ViewBindings.findChildViewById(rootView, id);
            if (chargeTeacherWechat == null) {
                break missingId;
            }

            id = R.id.data_card_bg;
            ShadowView dataCardBg = ViewBindings.findChildViewById(rootView, id);
            if (dataCardBg == null) {
                break missingId;
            }

            id = R.id.main_data_list;
            RecyclerView mainDataList = ViewBindings.findChildViewById(rootView, id);
            if (mainDataList == null) {
                break missingId;
            }

            id = R.id.my_avatar;
            ShadowImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null) {
                break missingId;
            }

            id = R.id.my_name;
            TextView myName = ViewBindings.findChildViewById(rootView, id);
            if (myName == null) {
                break missingId;
            }

            id = R.id.my_student_number;
            TextView myStudentNumber = ViewBindings.findChildViewById(rootView, id);
            if (myStudentNumber == null) {
                break missingId;
            }

            id = R.id.seat_action;
            ShadowButton seatAction = ViewBindings.findChildViewById(rootView, id);
            if (seatAction == null) {
                break missingId;
            }

            id = R.id.seat_label;
            TextView seatLabel = ViewBindings.findChildViewById(rootView, id);
            if (seatLabel == null) {
                break missingId;
            }

            id = R.id.seat_status;
            TextView seatStatus = ViewBindings.findChildViewById(rootView, id);
            if (seatStatus == null) {
                break missingId;
            }

            id = R.id.select_seat_container;
            LinearLayout selectSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectSeatContainer == null) {
                break missingId;
            }

            id = R.id.top_right_decorate;
            FrameLayout topRightDecorate = ViewBindings.findChildViewById(rootView, id);
            if (topRightDecorate == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new JpbOfflineHomeUserHeaderItemBinding((ConstraintLayout) rootView, bgGradient,
                    cardShadowBg, cardsBottom, chargeTeacherAvatar, chargeTeacherBg,
                    chargeTeacherDecorate, chargeTeacherName, chargeTeacherPhone,
                    chargeTeacherViews, chargeTeacherWechat, dataCardBg, mainDataList, myAvatar,
                    myName, myStudentNumber, seatAction, seatLabel, seatStatus,
                    selectSeatContainer, topRightDecorate);
        }
        // getResourceName turns the numeric ID back into its full name in package:type/entry form
        // for the message, and throws Resources.NotFoundException if these resources do not know
        // the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
