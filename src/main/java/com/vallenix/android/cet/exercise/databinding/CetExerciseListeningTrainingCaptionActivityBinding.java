/*
 * Binds the views of a listening-training caption screen into final fields: a title bar, a
 * recycler list, an audio bar with a spacer, a focus-line time text, guide and hide images, an
 * SVGA animation view and a silent-mode panel. The inflate overloads inflate the layout's root and
 * pass it to bind. bind finds all nine children by id in a fixed order and returns the binding
 * only when none is missing; otherwise it throws with the resource name of the first missing id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.scan.audio.ScanMaterialAudioView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseListeningTrainingCaptionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ScanMaterialAudioView found under R.id.bottomBar.
   */
  @NonNull
  public final ScanMaterialAudioView bottomBar;

  @NonNull
  public final Space bottomBarSpace;

  /**
   * Found under R.id.focus_line_time_tv. Several fields are named differently from their ids and
   * must be searched in the layout by id: this one, hideButton (hideBtn), radioSvgaImageView
   * (radioSVGAImageView) and titleBar (title_bar).
   */
  @NonNull
  public final TextView focusLineTimeText;

  @NonNull
  public final ImageView guideView;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final SVGAImageView radioSvgaImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout silentModePanel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow field order; bind passes the root cast to ConstraintLayout, followed by the
   * nine found views.
   */
  public CetExerciseListeningTrainingCaptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScanMaterialAudioView bottomBar, @NonNull Space bottomBarSpace,
      @NonNull TextView focusLineTimeText, @NonNull ImageView guideView,
      @NonNull ImageView hideButton,
      @NonNull SVGAImageView radioSvgaImageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout silentModePanel, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarSpace = bottomBarSpace;
    this.focusLineTimeText = focusLineTimeText;
    this.guideView = guideView;
    this.hideButton = hideButton;
    this.radioSvgaImageView = radioSvgaImageView;
    this.recyclerView = recyclerView;
    this.silentModePanel = silentModePanel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseListeningTrainingCaptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseListeningTrainingCaptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only shapes the layout params.
    // attachToParent then adds the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cet_exercise_listening_training_caption_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseListeningTrainingCaptionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomBar;
      ScanMaterialAudioView bottomBar =
          (ScanMaterialAudioView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarSpace;
      // A Space draws nothing, but it must still exist in the layout, or bind throws just as it
      // does for any other missing view.
      Space bottomBarSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSpace == null) {
        break missingId;
      }

      id = R.id.focus_line_time_tv;
      TextView focusLineTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (focusLineTimeText == null) {
        break missingId;
      }

      id = R.id.guide_view;
      ImageView guideView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.hideBtn;
      ImageView hideButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.radioSVGAImageView;
      SVGAImageView radioSvgaImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioSvgaImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.silentModePanel;
      ConstraintLayout silentModePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (silentModePanel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast here, after all nine lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException only once every child has been found.
      return new CetExerciseListeningTrainingCaptionActivityBinding((ConstraintLayout) rootView,
          bottomBar, bottomBarSpace, focusLineTimeText, guideView, hideButton,
          radioSvgaImageView, recyclerView, silentModePanel, titleBar);
    }
    // Example: if only silentModePanel is missing, the first seven lookups succeed and the block
    // exits with id equal to R.id.silentModePanel. title_bar is never searched, and the message
    // ends with package:id/silentModePanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
