/*
 * Binds the views of the append-question dialog layout (an ImageView, an EditText, two TextViews
 * and a ShadowButton under a FrameLayout root) to final fields, so callers reach them without
 * their own lookups. Both inflate overloads end in bind, and bind may also be called on a
 * hierarchy that is already inflated. The constructor only stores references. bind returns only
 * after finding every required child, so a returned binding never holds a null field; otherwise it
 * throws, naming the first view it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskDetailAppendQuestionDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView inputTextNum;

  @NonNull
  public final ShadowButton submitAppend;

  @NonNull
  public final TextView title;

  public JpbOfflineAskDetailAppendQuestionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull EditText inputText, @NonNull TextView inputTextNum,
      @NonNull ShadowButton submitAppend, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.inputText = inputText;
    this.inputTextNum = inputTextNum;
    this.submitAppend = submitAppend;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailAppendQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailAppendQuestionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is wanted, so inflate
    // returns the layout's own root rather than parent while still building layout params from
    // parent; the root is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_append_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailAppendQuestionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out of this block leaves id holding the first
    // missing view in the order close, input_text, input_text_num, submit_append, title; for
    // example, if only title is absent, the other four are found first and title is reported.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.submit_append;
      ShadowButton submitAppend = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submitAppend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view message.
      return new JpbOfflineAskDetailAppendQuestionDialogBinding((FrameLayout) rootView, close,
          inputText, inputTextNum, submitAppend, title);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception names the
    // view by its resource name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
