/*
 * Binds the split_question_item_notice layout, holding its root ConstraintLayout and three
 * TextViews for the key, the notice content and the order. The inflate overloads inflate the
 * layout, optionally add it to a parent, then call bind. Bind resolves the children in the order
 * key, content, order and stops at the first that is missing. Callers read the public final fields
 * directly after binding.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionItemNoticeBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;
@NonNull
public final TextView keyText;
@NonNull
public final TextView noticeContent;
@NonNull
public final TextView orderText;

public SplitQuestionItemNoticeBinding(@NonNull ConstraintLayout rootView, 
@NonNull TextView keyText, @NonNull TextView noticeContent, 
@NonNull TextView orderText) {
this.rootView = rootView;
this.keyText = keyText;
this.noticeContent = noticeContent;
this.orderText = orderText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static SplitQuestionItemNoticeBinding inflate(
    @NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static SplitQuestionItemNoticeBinding inflate(
    @NonNull LayoutInflater inflater,
@Nullable ViewGroup parent,
boolean attachToParent) {
    // Inflating against the parent without attaching still lets it generate layout parameters for
    // the root, which addView keeps.
    View root = inflater.inflate(R.layout.split_question_item_notice, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply a container.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
    public static SplitQuestionItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to that lookup's
    // value for the error below.
    missingId: {
        id = R.id.viewKey;
        TextView keyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (keyText == null) {
            break missingId;
        } id = R.id.viewNoticeContent;
        TextView noticeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (noticeContent == null) {
           break missingId;
        } id = R.id.viewOrder;
        TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (orderText == null) {
            break missingId;
        } 
        // The root itself is not looked up by id; it must be a ConstraintLayout, or this cast
        // throws a ClassCastException.
        return new SplitQuestionItemNoticeBinding((ConstraintLayout) rootView, 
            keyText, 
            noticeContent, 
            orderText
        ); 
    }
    // Turns the numeric id into its resource name, so the exception message reads as a layout id
    // rather than a raw number.
    String errResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errResourceName));
}}
