/*
 * Binds the views of the moment_fund_activity layout into one object whose public final fields
 * give typed access to a LinearLayout root and nineteen children: an image view plus dividers,
 * labels and values grouped under settled and unsettled names. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up every child id in a fixed order and only then
 * calls the constructor, which just stores the references. The object holds no other state, and a
 * layout lacking any one of the ids makes bind throw rather than return a partial binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentFundActivityBinding implements RootViewProvider {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Child with id fund_qa_view; like every child field it is set once by the constructor and is
     * never null when built through bind.
     */
    @NonNull
    public final ImageView fundQaView;

    /**
     * Divider, label and value for the settled_answer_fund ids; the divider fields are typed as
     * plain View, so bind applies no cast when finding them.
     */
    @NonNull
    public final View settledAnswerFundDivider;

    @NonNull
    public final TextView settledAnswerFundLabel;

    @NonNull
    public final TextView settledAnswerFundValue;

    /**
     * The settled_essence_fund trio follows the same divider, label, value pattern as the answer
     * trio and is looked up right after it.
     */
    @NonNull
    public final View settledEssenceFundDivider;

    @NonNull
    public final TextView settledEssenceFundLabel;

    @NonNull
    public final TextView settledEssenceFundValue;

    /**
     * The settled_focus_fund trio, looked up in bind right after the essence trio.
     */
    @NonNull
    public final View settledFocusFundDivider;

    @NonNull
    public final TextView settledFocusFundLabel;

    @NonNull
    public final TextView settledFocusFundValue;

    @NonNull
    public final TextView settledLabel;

    /**
     * The settled_other_fund trio, looked up after settled_label.
     */
    @NonNull
    public final View settledOtherFundDivider;

    @NonNull
    public final TextView settledOtherFundLabel;

    @NonNull
    public final TextView settledOtherFundValue;

    /**
     * Title divider and title text, looked up after the other-fund trio and before settledValue.
     */
    @NonNull
    public final View settledTitleDivider;

    @NonNull
    public final TextView settledTitleView;

    @NonNull
    public final TextView settledValue;

    /**
     * The unsettled pair is looked up last, so it is reported as missing only when every earlier
     * id was found.
     */
    @NonNull
    public final TextView unsettledLabel;

    @NonNull
    public final TextView unsettledValue;

    public MomentFundActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView fundQaView,
            @NonNull View settledAnswerFundDivider, @NonNull TextView settledAnswerFundLabel,
            @NonNull TextView settledAnswerFundValue, @NonNull View settledEssenceFundDivider,
            @NonNull TextView settledEssenceFundLabel, @NonNull TextView settledEssenceFundValue,
            @NonNull View settledFocusFundDivider, @NonNull TextView settledFocusFundLabel,
            @NonNull TextView settledFocusFundValue, @NonNull TextView settledLabel,
            @NonNull View settledOtherFundDivider, @NonNull TextView settledOtherFundLabel,
            @NonNull TextView settledOtherFundValue, @NonNull View settledTitleDivider,
            @NonNull TextView settledTitleView, @NonNull TextView settledValue,
            @NonNull TextView unsettledLabel, @NonNull TextView unsettledValue) {
        this.rootView = rootView;
        this.fundQaView = fundQaView;
        this.settledAnswerFundDivider = settledAnswerFundDivider;
        this.settledAnswerFundLabel = settledAnswerFundLabel;
        this.settledAnswerFundValue = settledAnswerFundValue;
        this.settledEssenceFundDivider = settledEssenceFundDivider;
        this.settledEssenceFundLabel = settledEssenceFundLabel;
        this.settledEssenceFundValue = settledEssenceFundValue;
        this.settledFocusFundDivider = settledFocusFundDivider;
        this.settledFocusFundLabel = settledFocusFundLabel;
        this.settledFocusFundValue = settledFocusFundValue;
        this.settledLabel = settledLabel;
        this.settledOtherFundDivider = settledOtherFundDivider;
        this.settledOtherFundLabel = settledOtherFundLabel;
        this.settledOtherFundValue = settledOtherFundValue;
        this.settledTitleDivider = settledTitleDivider;
        this.settledTitleView = settledTitleView;
        this.settledValue = settledValue;
        this.unsettledLabel = unsettledLabel;
        this.unsettledValue = unsettledValue;
    }

    /**
     * Returns the same root reference that bind cast to LinearLayout, so callers get it with no
     * cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the result is a detached root whose own
     * layout_* attributes have no parent to be resolved against.
     */
    @NonNull
    public static MomentFundActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves only to build layout params for the inflated root; it may be null only
     * when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static MomentFundActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout's own
        // root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.moment_fund_activity, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation but before bind, so by the time bind runs the root
            // already sits in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, whatever created it; it returns a new
     * binding on each call and keeps nothing between calls.
     */
    @NonNull
    public static MomentFundActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed;
        // the block ends in a return, so the code after it runs only when some child was not
        // found.
        missingId: {
            id = R.id.fund_qa_view;
            // A view with this id that is not an ImageView makes this cast throw
            // ClassCastException rather than reach the missing-view path.
            ImageView fundQaView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fundQaView == null) {
                break missingId;
            }

            id = R.id.settled_answer_fund_divider;
            View settledAnswerFundDivider = ViewBindings.findChildViewById(rootView, id);
            if (settledAnswerFundDivider == null) {
                break missingId;
            }

            id = R.id.settled_answer_fund_label;
            TextView settledAnswerFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledAnswerFundLabel == null) {
                break missingId;
            }

            id = R.id.settled_answer_fund_value;
            TextView settledAnswerFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledAnswerFundValue == null) {
                break missingId;
            }

            id = R.id.settled_essence_fund_divider;
            View settledEssenceFundDivider = ViewBindings.findChildViewById(rootView, id);
            if (settledEssenceFundDivider == null) {
                break missingId;
            }

            id = R.id.settled_essence_fund_label;
            TextView settledEssenceFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledEssenceFundLabel == null) {
                break missingId;
            }

            id = R.id.settled_essence_fund_value;
            TextView settledEssenceFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledEssenceFundValue == null) {
                break missingId;
            }

            id = R.id.settled_focus_fund_divider;
            View settledFocusFundDivider = ViewBindings.findChildViewById(rootView, id);
            if (settledFocusFundDivider == null) {
                break missingId;
            }

            id = R.id.settled_focus_fund_label;
            TextView settledFocusFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledFocusFundLabel == null) {
                break missingId;
            }

            id = R.id.settled_focus_fund_value;
            TextView settledFocusFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledFocusFundValue == null) {
                break missingId;
            }

            // Checked between the focus and other-fund trios: if both settled_label and
            // unsettled_value are absent, the exception names settled_label because it is reached
            // first.
            id = R.id.settled_label;
            TextView settledLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledLabel == null) {
                break missingId;
            }

            id = R.id.settled_other_fund_divider;
            View settledOtherFundDivider = ViewBindings.findChildViewById(rootView, id);
            if (settledOtherFundDivider == null) {
                break missingId;
            }

            id = R.id.settled_other_fund_label;
            TextView settledOtherFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledOtherFundLabel == null) {
                break missingId;
            }

            id = R.id.settled_other_fund_value;
            TextView settledOtherFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledOtherFundValue == null) {
                break missingId;
            }

            id = R.id.settled_title_divider;
            View settledTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (settledTitleDivider == null) {
                break missingId;
            }

            id = R.id.settled_title_view;
            TextView settledTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledTitleView == null) {
                break missingId;
            }

            id = R.id.settled_value;
            TextView settledValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settledValue == null) {
                break missingId;
            }

            id = R.id.unsettled_label;
            TextView unsettledLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unsettledLabel == null) {
                break missingId;
            }

            id = R.id.unsettled_value;
            TextView unsettledValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unsettledValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nineteen children were found, so a
            // root of another type with every child present throws ClassCastException here, while
            // one missing a child throws the missing-view error first.
            return new MomentFundActivityBinding((LinearLayout) rootView, fundQaView,
                    settledAnswerFundDivider, settledAnswerFundLabel, settledAnswerFundValue,
                    settledEssenceFundDivider, settledEssenceFundLabel, settledEssenceFundValue,
                    settledFocusFundDivider, settledFocusFundLabel, settledFocusFundValue,
                    settledLabel, settledOtherFundDivider, settledOtherFundLabel,
                    settledOtherFundValue, settledTitleDivider, settledTitleView, settledValue,
                    unsettledLabel, unsettledValue);
        }
        // Turns the numeric id into its full resource name, of the form package:type/entry, so the
        // message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that resource name, never as a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
