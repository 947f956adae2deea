/*
 * Collects typed references to the quick-ask collect dialog: a close icon, a title, an inner
 * content layout, and an input bar with a divider, a text area and a submit button. Inflate
 * creates the tree and passes it to bind, which checks each required child in turn and throws with
 * the name of the first one missing. dialogLayout is not looked up; it is the root itself, so
 * dialogLayout and rootLayout refer to the same ConstraintLayout.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionQuickAskCollectDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final FrameLayout inputBar;

  /**
   * Typed only as View, so any kind of view under input_divider_input is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View inputDividerInput;

  @NonNull
  public final EditText quickAskInputArea;

  @NonNull
  public final RoundCornerButton quickAskSubmit;

  @NonNull
  public final TextView titleView;

  public QuestionQuickAskCollectDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout dialogLayout, @NonNull FrameLayout inputBar,
      @NonNull View inputDividerInput, @NonNull EditText quickAskInputArea,
      @NonNull RoundCornerButton quickAskSubmit, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.dialogLayout = dialogLayout;
    this.inputBar = inputBar;
    this.inputDividerInput = inputDividerInput;
    this.quickAskInputArea = quickAskInputArea;
    this.quickAskSubmit = quickAskSubmit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionQuickAskCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionQuickAskCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params built for that
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.question_quick_ask_collect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionQuickAskCollectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so on leaving the block id names the first absent
    // view and the throw below reports it. The block completes normally only through the return.
    missingId: {
      id = R.id.close;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content1;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and not the root
      // itself. The root's own view is therefore obtained by casting rootView instead of by a
      // lookup.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.input_bar;
      FrameLayout inputBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_divider_input;
      View inputDividerInput = ViewBindings.findChildViewById(rootView, id);
      if (inputDividerInput == null) {
        break missingId;
      }

      id = R.id.quick_ask_input_area;
      EditText quickAskInputArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (quickAskInputArea == null) {
        break missingId;
      }

      id = R.id.quick_ask_submit;
      RoundCornerButton quickAskSubmit =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (quickAskSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootLayout is cast from the same object. A root that is not a ConstraintLayout has already
      // thrown ClassCastException at the dialogLayout cast above.
      return new QuestionQuickAskCollectDialogBinding((ConstraintLayout) rootView, closeView,
          contentLayout, dialogLayout, inputBar, inputDividerInput, quickAskInputArea,
          quickAskSubmit, titleView);
    }
    // The message appends the missing id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
