/*
 * Gives direct references to the root LinearLayout, a RadioGroup and two RadioButtons from the
 * moment_user_home_follow_fragment layout. inflate builds the tree and hands its root to bind.
 * bind finds the three children by id in a fixed order and throws on the first one missing.
 * Otherwise it stores all four views in a new, immutable binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and public; the root field holds the LinearLayout given to bind.
 */
public final class MomentUserHomeFollowFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioGroup switcher;

  @NonNull
  public final RadioButton switcherColumn;

  @NonNull
  public final RadioButton switcherUser;

  public MomentUserHomeFollowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup switcher, @NonNull RadioButton switcherColumn,
      @NonNull RadioButton switcherUser) {
    this.root = rootView;
    this.switcher = switcher;
    this.switcherColumn = switcherColumn;
    this.switcherUser = switcherUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentUserHomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUserHomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and can be bound; parent, when
    // given, only shapes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.moment_user_home_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUserHomeFollowFragmentBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Same labeled-block pattern: each failed lookup breaks out with id still set to the id that
    // failed.
    missingId: {
      id = R.id.switcher;
      RadioGroup switcher = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.switcher_column;
      RadioButton switcherColumn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (switcherColumn == null) {
        break missingId;
      }

      id = R.id.switcher_user;
      RadioButton switcherUser = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (switcherUser == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups pass, so a root of another
      // class throws ClassCastException at this point.
      return new MomentUserHomeFollowFragmentBinding((LinearLayout) rootView, switcher,
          switcherColumn, switcherUser);
    }
    // Example: with switcher_user absent, id is R.id.switcher_user and the message ends in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
