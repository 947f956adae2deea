/*
 * Binds the back and browse-again buttons and the note text of the question_return_fragment
 * layout, whose root is a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * resolves the three children by id in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReturnFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both buttons are typed as RoundCornerButton, and bind casts the found views to that type, so
   * the layout must declare them as that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundCornerButton back;

  @NonNull
  public final RoundCornerButton browseAgain;

  @NonNull
  public final TextView note;

  public QuestionReturnFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerButton back, @NonNull RoundCornerButton browseAgain,
      @NonNull TextView note) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.browseAgain = browseAgain;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionReturnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReturnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params. The optional attach step
    // that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.question_return_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReturnFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      RoundCornerButton back = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.browse_again;
      RoundCornerButton browseAgain = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (browseAgain == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Reached only when back, browse_again and note were all found.
      return new QuestionReturnFragmentBinding((LinearLayout) rootView, back, browseAgain, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
