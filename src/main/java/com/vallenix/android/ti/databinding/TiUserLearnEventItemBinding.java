/*
 * Binds a layout whose views are added straight into a parent, exposing a chart, five
 * UserStudyEventStatView instances, a button, a dots indicator and a ViewPager2. inflate adds the
 * layout to the given parent and binds that parent, so root is the caller's parent rather than a
 * new top view. bind resolves nine child ids in a fixed order and throws on the first missing one,
 * so a binding is only handed out with every field non-null.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.errorreport.DifficultyDistributionView;
import com.vallenix.android.ti.learndata.UserStudyEventStatView;
import com.vallenix.android.ui.DotsIndicator;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnEventItemBinding implements RootViewProvider {

  /**
   * Plain View rather than a concrete layout type because it is whatever parent was handed to
   * inflate, or any view given to bind.
   */
  @NonNull
  public final View root;

  /**
   * Receives the views in the same order bind looks them up and stores them without checking them.
   */
  public TiUserLearnEventItemBinding(@NonNull View root, @NonNull DifficultyDistributionView chart,
      @NonNull UserStudyEventStatView exercise, @NonNull UserStudyEventStatView liveEpisode,
      @NonNull UserStudyEventStatView mistake, @NonNull UserStudyEventStatView morningRead,
      @NonNull UserStudyEventStatView replay, @NonNull ShadowButton studyDesc,
      @NonNull DotsIndicator studyEventIndicator, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.chart = chart;
    this.exercise = exercise;
    this.liveEpisode = liveEpisode;
    this.mistake = mistake;
    this.morningRead = morningRead;
    this.replay = replay;
    this.studyDesc = studyDesc;
    this.studyEventIndicator = studyEventIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public final DifficultyDistributionView chart;
  /**
   * Five fields share the UserStudyEventStatView type; they differ only by the id bind used to
   * find each one.
   */
  @NonNull
  public final UserStudyEventStatView exercise;
  @NonNull
  public final UserStudyEventStatView liveEpisode;
  @NonNull
  public final UserStudyEventStatView mistake;
  @NonNull
  public final UserStudyEventStatView morningRead;
  @NonNull
  public final UserStudyEventStatView replay;
  @NonNull
  public final ShadowButton studyDesc;
  /**
   * studyEventIndicator and viewPager are looked up independently; nothing here links the
   * indicator to the pager, so any pairing is left to the code using this binding.
   */
  @NonNull
  public final DotsIndicator studyEventIndicator;
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static TiUserLearnEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime; this check throws, naming the argument, before
    // the inflater touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then runs
    // on parent.
    inflater.inflate(R.layout.ti_user_learn_event_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TiUserLearnEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the absent view;
    // reordering these steps changes which view is reported when several are missing.
    missingId: {
      id = R.id.chart;
      DifficultyDistributionView chart =
          (DifficultyDistributionView) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.exercise;
      UserStudyEventStatView exercise =
          (UserStudyEventStatView) ViewBindings.findChildViewById(rootView, id);
      if (exercise == null) {
        break missingId;
      }

      id = R.id.live_episode;
      UserStudyEventStatView liveEpisode =
          (UserStudyEventStatView) ViewBindings.findChildViewById(rootView, id);
      if (liveEpisode == null) {
        break missingId;
      }

      id = R.id.mistake;
      UserStudyEventStatView mistake =
          (UserStudyEventStatView) ViewBindings.findChildViewById(rootView, id);
      if (mistake == null) {
        break missingId;
      }

      id = R.id.morning_read;
      UserStudyEventStatView morningRead =
          (UserStudyEventStatView) ViewBindings.findChildViewById(rootView, id);
      if (morningRead == null) {
        break missingId;
      }

      id = R.id.replay;
      UserStudyEventStatView replay =
          (UserStudyEventStatView) ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.study_desc;
      ShadowButton studyDesc = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (studyDesc == null) {
        break missingId;
      }

      id = R.id.study_event_indicator;
      DotsIndicator studyEventIndicator =
          (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (studyEventIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // No cast of rootView is needed because the root field is typed View.
      return new TiUserLearnEventItemBinding(rootView, chart, exercise, liveEpisode, mistake,
          morningRead, replay, studyDesc, studyEventIndicator, viewPager);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
