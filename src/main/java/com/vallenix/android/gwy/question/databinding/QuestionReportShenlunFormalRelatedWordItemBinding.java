/*
 * Binds the icon and title views of the question_report_shenlun_formal_related_word_item layout,
 * and each inflate call returns a new binding for its own copy. inflate builds the tree and
 * delegates to bind, which resolves both children by id and throws instead of returning a partly
 * filled binding.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportShenlunFormalRelatedWordItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public QuestionReportShenlunFormalRelatedWordItemBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionReportShenlunFormalRelatedWordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportShenlunFormalRelatedWordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. With attachToParent
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.question_report_shenlun_formal_related_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportShenlunFormalRelatedWordItemBinding bind(@NonNull View rootView) {
    int id;
    // icon is looked up before title, so when both are missing the exception names icon. id is set
    // before each lookup, so the message after the block reports the lookup that failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QuestionReportShenlunFormalRelatedWordItemBinding((ConstraintLayout) rootView, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
