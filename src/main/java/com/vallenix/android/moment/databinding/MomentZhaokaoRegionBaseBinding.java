/*
 * Binds the moment_zhaokao_region_base layout, exposing three LinearLayout containers, five
 * TextViews and one ImageView under a ConstraintLayout root. Views reach bind either through the
 * inflate overloads or from a caller holding an existing root. bind looks up all nine children by
 * ID in a fixed order and constructs the binding only after each one is found. A missing child
 * stops the lookups and is reported by resource name through a NullPointerException, so no partly
 * filled binding is returned.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoRegionBaseBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentContainer, titleContainer and valueContainer are typed as LinearLayout, so the layout
   * must declare them as LinearLayout or a subclass for the casts in bind to pass.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView historyRate;

  @NonNull
  public final TextView historyScore;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView properJobCount;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Assigns the views without checking them; bind is what makes sure they are non-null.
   */
  public MomentZhaokaoRegionBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView historyRate,
      @NonNull TextView historyScore, @NonNull TextView letter, @NonNull TextView properJobCount,
      @NonNull ImageView selectedIcon, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.historyRate = historyRate;
    this.historyScore = historyScore;
    this.letter = letter;
    this.properJobCount = properJobCount;
    this.selectedIcon = selectedIcon;
    this.title = title;
    this.titleContainer = titleContainer;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoRegionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating with attachToRoot false lets the inflater create layout
   * params for it without adding the root. The root is added below only when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static MomentZhaokaoRegionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_region_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from content_container to value_container; for example, a
   * layout lacking both letter and title throws for letter, because title is never searched.
   */
  @NonNull
  public static MomentZhaokaoRegionBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.history_rate;
      TextView historyRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyRate == null) {
        break missingId;
      }

      id = R.id.history_score;
      TextView historyScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyScore == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.proper_job_count;
      TextView properJobCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (properJobCount == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // R.id.title is also used by the other header binding; findChildViewById searches only
      // beneath this rootView, so the same ID in another layout does not interfere.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.value_container;
      LinearLayout valueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new MomentZhaokaoRegionBaseBinding((ConstraintLayout) rootView, contentContainer,
          historyRate, historyScore, letter, properJobCount, selectedIcon, title, titleContainer,
          valueContainer);
    }
    // Turns the ID of the first missing view into its resource name so the exception identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
