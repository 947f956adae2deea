/*
 * Binds the question_bar_time_view layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up the icon and text children by ID and wraps
 * them with the root. The root LinearLayout is stored twice, as rootView and timeLayout, so both
 * fields name the same object.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionBarTimeViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public QuestionBarTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeLayout, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBarTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBarTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply, while the attach is done by
    // hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.question_bar_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBarTimeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // No lookup is needed here because the time layout is the root itself; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout timeLayout = (LinearLayout) rootView;

      id = R.id.question_bar_time_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.question_bar_time_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new QuestionBarTimeViewBinding((LinearLayout) rootView, timeLayout, icon, text);
    }
    // Reached only through a break, so id holds whichever lookup failed first; with both children
    // missing, the message names the icon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
