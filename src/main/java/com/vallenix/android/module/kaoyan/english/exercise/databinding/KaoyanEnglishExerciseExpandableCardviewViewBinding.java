/*
 * Binds the expandable card view layout. The root LinearLayout is exposed both as rootView and as
 * cardLayout, and the arrow, collapse text, content, title and container views are found by id
 * beneath it. bind checks each required child in turn and throws an exception naming the first
 * missing id. The inflate overloads only inflate the layout and pass its root on.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseExpandableCardviewViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView collapseView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The same object as rootView: it comes from a cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout expandableTitleCustom;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleView;

  public KaoyanEnglishExerciseExpandableCardviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView collapseView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout expandableTitleCustom, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.collapseView = collapseView;
    this.contentContainer = contentContainer;
    this.cardLayout = cardLayout;
    this.expandableTitleCustom = expandableTitleCustom;
    this.rootContainer = rootContainer;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseExpandableCardviewViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseExpandableCardviewViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand when attachToParent
    // is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_expandable_cardview_view, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseExpandableCardviewViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving the block early gives the failure message
    // the right id. A later lookup never runs once an earlier one misses.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      TextView collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root needs no id check, but this cast throws ClassCastException if the root is not a
      // LinearLayout. It runs only after the first three lookups have passed.
      LinearLayout cardLayout = (LinearLayout) rootView;

      // The remaining four children are checked in this order. When several are missing, the
      // message names the custom title container first.
      id = R.id.expandable_cardview_title_custom;
      LinearLayout expandableTitleCustom = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitleCustom == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseExpandableCardviewViewBinding((LinearLayout) rootView,
          arrowView, collapseView, contentContainer, cardLayout, expandableTitleCustom,
          rootContainer, titleContainer, titleView);
    }
    // Only reached through a break, which happens exactly when a lookup returned null;
    // getResourceName expands the id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
