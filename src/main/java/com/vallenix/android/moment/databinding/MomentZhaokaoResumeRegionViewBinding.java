/*
 * Binds the two children of the moment_zhaokao_resume_region_view layout, an FbFlowLayout and a
 * ViewPager under a LinearLayout root. Both inflate overloads produce a view tree and pass it to
 * bind. bind resolves selected_major and then view_pager, and either returns a binding or throws a
 * NullPointerException naming the first id not found.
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

/**
 * Holds the views of moment_zhaokao_resume_region_view. The field selectedMajor is bound from
 * R.id.selected_major, the same id name the major view uses.
 */
public final class MomentZhaokaoResumeRegionViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is set only after bind finds the view, so it is not null on a constructed binding.
   */
  @NonNull
  public final FbFlowLayout selectedMajor;

  @NonNull
  public final ViewPager viewPager;

  public MomentZhaokaoResumeRegionViewBinding(@NonNull LinearLayout rootView,
      @NonNull FbFlowLayout selectedMajor, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.selectedMajor = selectedMajor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoResumeRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoResumeRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned root is the layout's own LinearLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.moment_zhaokao_resume_region_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoResumeRegionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported when several children are missing, and
    // selected_major is checked first.
    missingId: {
      id = R.id.selected_major;
      FbFlowLayout selectedMajor = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedMajor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This point is reached only when both children were found. The root cast to LinearLayout
      // can still fail if the layout root has changed type.
      return new MomentZhaokaoResumeRegionViewBinding((LinearLayout) rootView, selectedMajor,
          viewPager);
    }
    // Example: a root missing both children reports only R.id.selected_major, because the block
    // breaks before view_pager is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
