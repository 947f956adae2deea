/*
 * Binds the kaoyan_english_exercise_ubb_select_menu layout, a LinearLayout root with a divider
 * View and three TextViews: searchWord, ubbMenuCopy and ubbMenuMark. Inflation and lookup are
 * split. inflate builds and optionally attaches the tree. bind then resolves the four children in
 * order and returns the holder, or throws naming the first missing ID.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishExerciseUbbSelectMenuBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Untyped View; bind accepts any view with this ID.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView searchWord;

  @NonNull
  public final TextView ubbMenuCopy;

  @NonNull
  public final TextView ubbMenuMark;

  public KaoyanEnglishExerciseUbbSelectMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull TextView searchWord, @NonNull TextView ubbMenuCopy,
      @NonNull TextView ubbMenuMark) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.searchWord = searchWord;
    this.ubbMenuCopy = ubbMenuCopy;
    this.ubbMenuMark = ubbMenuMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanEnglishExerciseUbbSelectMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is created with no layout params from a container and left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanEnglishExerciseUbbSelectMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the menu root. When attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.kaoyan_english_exercise_ubb_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanEnglishExerciseUbbSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order: divider, search word, copy, mark. The first null breaks out, and the
    // later lookups are never tried.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.search_word;
      TextView searchWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchWord == null) {
        break missingId;
      }

      id = R.id.ubb_menu_copy;
      TextView ubbMenuCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuCopy == null) {
        break missingId;
      }

      id = R.id.ubb_menu_mark;
      TextView ubbMenuMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuMark == null) {
        break missingId;
      }

      return new KaoyanEnglishExerciseUbbSelectMenuBinding((LinearLayout) rootView, dividerView,
          searchWord, ubbMenuCopy, ubbMenuMark);
    }
    // Converts the stored ID into its resource name for the exception message. For example, it is
    // R.id.search_word when only the divider was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
