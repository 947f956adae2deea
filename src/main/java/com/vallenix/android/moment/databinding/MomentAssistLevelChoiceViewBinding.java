/*
 * Binds the moment_assist_level_choice_view layout: a LinearLayout root holding an FbFlowLayout
 * (selected_major) and a ViewPager (view_pager). bind resolves the two children in that order and
 * wraps them with the root, throwing with the id of the first one it cannot find. The inflate
 * overloads inflate the layout and delegate to bind, so callers get a binding whose three fields
 * are all set.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentAssistLevelChoiceViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FbFlowLayout selectedMajor;

  @NonNull
  public final ViewPager viewPager;

  public MomentAssistLevelChoiceViewBinding(@NonNull LinearLayout root,
      @NonNull FbFlowLayout selectedMajor, @NonNull ViewPager viewPager) {
    this.root = root;
    this.selectedMajor = selectedMajor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentAssistLevelChoiceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_major;
      FbFlowLayout selectedMajor = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedMajor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This line is reached only after selected_major was found, so a failure here always reports
      // view_pager.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MomentAssistLevelChoiceViewBinding((LinearLayout) rootView, selectedMajor,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentAssistLevelChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentAssistLevelChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so bind always receives this
    // layout's LinearLayout, even when attachToParent is true.
    View root = inflater.inflate(R.layout.moment_assist_level_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
