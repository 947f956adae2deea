/*
 * Binds the split_question_quick_ask_collect_dialog layout: a ConstraintLayout root holding a
 * close icon, an inner content layout, an input bar with a divider, an EditText, a submit
 * RoundCornerButton and a title TextView. inflate creates the tree, and bind looks each child up
 * by id in a fixed order. bind throws NullPointerException with the resource name of the first
 * child that is absent. The root is exposed twice, as root and as container, and both refer to the
 * same object.
 */
package com.vallenix.android.split.question.common.databinding;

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

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionQuickAskCollectDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as root; bind fills it from rootView rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout inputBar;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final EditText quickAskInput;

  @NonNull
  public final RoundCornerButton quickAskSubmitButton;

  @NonNull
  public final TextView titleView;

  public SplitQuestionQuickAskCollectDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout container, @NonNull FrameLayout inputBar,
      @NonNull View inputDivider, @NonNull EditText quickAskInput,
      @NonNull RoundCornerButton quickAskSubmitButton, @NonNull TextView titleView) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.container = container;
    this.inputBar = inputBar;
    this.inputDivider = inputDivider;
    this.quickAskInput = quickAskInput;
    this.quickAskSubmitButton = quickAskSubmitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionQuickAskCollectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionQuickAskCollectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens once, through addView below. parent
    // still supplies the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.split_question_quick_ask_collect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionQuickAskCollectDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is the container, so no id is looked up. This cast sits between the
      // lookups, so a root that is not a ConstraintLayout fails here with ClassCastException
      // before input_bar and the later ids are checked. A missing close or content1 view is still
      // reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.input_bar;
      FrameLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_divider_input;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.quick_ask_input_area;
      EditText quickAskInput = ViewBindings.findChildViewById(rootView, id);
      if (quickAskInput == null) {
        break missingId;
      }

      id = R.id.quick_ask_submit;
      RoundCornerButton quickAskSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (quickAskSubmitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven id lookups found a view.
      return new SplitQuestionQuickAskCollectDialogBinding((ConstraintLayout) rootView, closeIcon,
          contentLayout, container, inputBar, inputDivider, quickAskInput, quickAskSubmitButton,
          titleView);
    }
    // id holds whichever of the seven ids broke out, for example input_divider_input when the bar
    // exists but the divider does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
