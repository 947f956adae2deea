/*
 * Binds the moment_zhaokao_resume_major_view layout, a LinearLayout root with a search bar
 * container, its EditText, a ResumeGroup, an FbFlowLayout and a ViewPager. inflate creates the
 * view tree and hands it to bind. bind resolves the five children in the order the fields are
 * declared and either returns a binding with every field set or throws. The binding holds
 * references only and keeps no other state.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.ResumeGroup;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeMajorViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This container and searchBarContent are looked up separately, so the EditText need not sit
   * directly inside this ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final EditText searchBarContent;

  @NonNull
  public final ResumeGroup searchGroup;

  /**
   * Found under R.id.selected_major. The region view binding reads the same id name into a field
   * of the same name.
   */
  @NonNull
  public final FbFlowLayout selectedMajor;

  @NonNull
  public final ViewPager viewPager;

  public MomentZhaokaoResumeMajorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout searchBarContainer, @NonNull EditText searchBarContent,
      @NonNull ResumeGroup searchGroup, @NonNull FbFlowLayout selectedMajor,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchBarContainer = searchBarContainer;
    this.searchBarContent = searchBarContent;
    this.searchGroup = searchGroup;
    this.selectedMajor = selectedMajor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoResumeMajorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoResumeMajorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Whether the root joins parent is decided
    // by the branch below.
    View root = inflater.inflate(R.layout.moment_zhaokao_resume_major_view, parent, false);
    if (attachToParent) {
      // This needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoResumeMajorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in sequence, and the first one that returns null breaks out with id left at
    // that child's id.
    missingId: {
      id = R.id.search_bar_container;
      // The cast comes after the lookup, so a child with this id but of another view class throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout searchBarContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_content;
      EditText searchBarContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBarContent == null) {
        break missingId;
      }

      id = R.id.search_group;
      ResumeGroup searchGroup = (ResumeGroup) ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all five children are found, so a missing
      // child is reported before a wrong root type.
      return new MomentZhaokaoResumeMajorViewBinding((LinearLayout) rootView, searchBarContainer,
          searchBarContent, searchGroup, selectedMajor, viewPager);
    }
    // Example: if only view_pager is missing, the first four lookups succeed, id ends as
    // R.id.view_pager and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
