/*
 * Binds the question_multi_flow_option_view layout, which holds hint and name TextViews, an
 * FbFlowLayout of options and two UbbViews. inflate creates the tree from that layout and calls
 * bind. bind searches for five child IDs in a fixed order and builds the binding only when all
 * five are found; otherwise it throws. The fields are final and set once in the constructor, so
 * they reflect the tree as it was at bind time.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMultiFlowOptionViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FbFlowLayout flowOptions;

  /**
   * formulaUbb and quoteUbb share the UbbView type, so only their IDs, formula_ubb and quote_ubb,
   * tell them apart.
   */
  @NonNull
  public final UbbView formulaUbb;

  @NonNull
  public final UbbView quoteUbb;

  public QuestionMultiFlowOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull TextView nameText,
      @NonNull FbFlowLayout flowOptions, @NonNull UbbView formulaUbb,
      @NonNull UbbView quoteUbb) {
    this.rootLayout = rootView;
    this.hintText = hintText;
    this.nameText = nameText;
    this.flowOptions = flowOptions;
    this.formulaUbb = formulaUbb;
    this.quoteUbb = quoteUbb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionMultiFlowOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static QuestionMultiFlowOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_multi_flow_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMultiFlowOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // If a tree lacks both flow_options and quote_ubb, only flow_options is reported. The break on
    // the third lookup leaves id there, and the last two lookups are never tried.
    missingId: {
      id = R.id.candidate_hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.candidate_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.flow_options;
      FbFlowLayout flowOptions = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowOptions == null) {
        break missingId;
      }

      id = R.id.formula_ubb;
      UbbView formulaUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (formulaUbb == null) {
        break missingId;
      }

      id = R.id.quote_ubb;
      UbbView quoteUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (quoteUbb == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element isn't a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new QuestionMultiFlowOptionViewBinding((LinearLayout) rootView, hintText, nameText,
          flowOptions, formulaUbb, quoteUbb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
