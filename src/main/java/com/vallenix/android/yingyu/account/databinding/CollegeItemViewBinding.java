/*
 * View binding for the college_item_view layout. inflate builds the layout and passes it to bind.
 * bind looks up the one required child by ID, throws if it is absent and keeps the LinearLayout
 * root in two fields, root and container.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollegeItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView collegeNameView;

  /**
   * Holds the same object as root.
   */
  @NonNull
  public final LinearLayout container;

  public CollegeItemViewBinding(@NonNull LinearLayout root, @NonNull TextView collegeNameView,
      @NonNull LinearLayout container) {
    this.root = root;
    this.collegeNameView = collegeNameView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollegeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the binding always wraps the inflated root,
    // not the parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.college_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeItemViewBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    // A missing child fails at once, with the resource name in the message, instead of yielding a
    // binding with a null field.
    TextView collegeNameView = (TextView) ViewBindings.findChildViewById(view, R.id.college_name_view);
    if (collegeNameView == null) {
      String resName = view.getResources().getResourceName(R.id.college_name_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    LinearLayout container = (LinearLayout) view;
    return new CollegeItemViewBinding((LinearLayout) view, collegeNameView, container);
  }
}
