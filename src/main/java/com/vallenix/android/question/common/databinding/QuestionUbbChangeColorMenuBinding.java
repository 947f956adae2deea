/*
 * Binds the Ubb change-color menu layout: a LinearLayout root with three RoundCornerButtons named
 * for colors and a delete ImageView. inflate builds the tree and always ends in bind. bind
 * resolves the four children in a fixed order and stops at the first one absent with a
 * NullPointerException. The binding holds only these references, and callers attach listeners or
 * read state through the public fields.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionUbbChangeColorMenuBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerButton ubbMenuColorAqua;

  @NonNull
  public final RoundCornerButton ubbMenuColorHoneydew;

  @NonNull
  public final RoundCornerButton ubbMenuColorOrchid;

  @NonNull
  public final ImageView ubbMenuDelete;

  public QuestionUbbChangeColorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerButton ubbMenuColorAqua,
      @NonNull RoundCornerButton ubbMenuColorHoneydew,
      @NonNull RoundCornerButton ubbMenuColorOrchid, @NonNull ImageView ubbMenuDelete) {
    this.rootView = rootView;
    this.ubbMenuColorAqua = ubbMenuColorAqua;
    this.ubbMenuColorHoneydew = ubbMenuColorHoneydew;
    this.ubbMenuColorOrchid = ubbMenuColorOrchid;
    this.ubbMenuDelete = ubbMenuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionUbbChangeColorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionUbbChangeColorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The optional attach that follows needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.question_ubb_change_color_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionUbbChangeColorMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go aqua, honeydew, orchid, then delete. If honeydew and delete are both missing, the
    // exception names ubb_menu_color_honeydew, because binding stops at the first null.
    missingId: {
      id = R.id.ubb_menu_color_aqua;
      RoundCornerButton ubbMenuColorAqua = ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuColorAqua == null) {
        break missingId;
      }

      id = R.id.ubb_menu_color_honeydew;
      RoundCornerButton ubbMenuColorHoneydew = ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuColorHoneydew == null) {
        break missingId;
      }

      id = R.id.ubb_menu_color_orchid;
      RoundCornerButton ubbMenuColorOrchid = ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuColorOrchid == null) {
        break missingId;
      }

      id = R.id.ubb_menu_delete;
      ImageView ubbMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ubbMenuDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. Any other root
      // type throws ClassCastException here.
      return new QuestionUbbChangeColorMenuBinding((LinearLayout) rootView, ubbMenuColorAqua,
          ubbMenuColorHoneydew, ubbMenuColorOrchid, ubbMenuDelete);
    }
    // The id still held from the failed lookup is expanded to its full resource name, so the
    // message points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
