/*
 * Gives typed access to the cet_word_reading_mode_radio_group layout: a ConstraintLayout root with
 * a RadioView and a title TextView. inflate creates the view tree and hands it to bind, which
 * finds both children by ID or throws.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.RadioView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordReadingModeRadioGroupBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioView radioView;

  @NonNull
  public final TextView title;

  public CetWordReadingModeRadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioView radioView, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioView = radioView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetWordReadingModeRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets parent shape the root's layout parameters
   * without attaching it. The view is attached afterwards only when asked, and then parent must
   * not be null.
   */
  @NonNull
  public static CetWordReadingModeRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_word_reading_mode_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetWordReadingModeRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with id still naming that
    // view. The exception message then carries its resource name from getResourceName.
    missingId: {
      id = R.id.radioView;
      RadioView radioView = (RadioView) ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CetWordReadingModeRadioGroupBinding((ConstraintLayout) rootView, radioView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
