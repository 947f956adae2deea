/*
 * Wraps the question bar's more menu layout in an object holding its frame root and ten children:
 * a switch with its container, an inner constraint container, a favorite row with its icon and
 * text, a font bar, a pad mode icon, a smartpen row and a theme icon. inflate creates the tree
 * from the layout resource and passes it to bind. bind resolves all ten by id in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws naming the first missing
 * id.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.SwitchView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionBarMoreMenuBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchView autoScrollToNextQuestion;

  @NonNull
  public final LinearLayout autoScrollToNextQuestionContainer;

  /**
   * An inner ConstraintLayout found by id under the frame root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final LinearLayout favorite;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final FontBar font;

  @NonNull
  public final ImageView padMode;

  @NonNull
  public final LinearLayout smartpen;

  @NonNull
  public final ImageView theme;

  /**
   * Each argument is stored unchanged; bind calls this constructor only after all ten lookups
   * returned non-null views.
   */
  public QuestionBarMoreMenuBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchView autoScrollToNextQuestion,
      @NonNull LinearLayout autoScrollToNextQuestionContainer,
      @NonNull ConstraintLayout containerRoot, @NonNull LinearLayout favorite,
      @NonNull ImageView favoriteIcon, @NonNull TextView favoriteText, @NonNull FontBar font,
      @NonNull ImageView padMode, @NonNull LinearLayout smartpen, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.autoScrollToNextQuestion = autoScrollToNextQuestion;
    this.autoScrollToNextQuestionContainer = autoScrollToNextQuestionContainer;
    this.containerRoot = containerRoot;
    this.favorite = favorite;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.font = font;
    this.padMode = padMode;
    this.smartpen = smartpen;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and the caller must attach it, for example as
    // popup content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBarMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so a non-null parent only supplies layout params, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.question_bar_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBarMoreMenuBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Order matters for the error: the switch, its container, container_root, favorite,
    // favorite_icon, favorite_text, font, pad_mode, smartpen, theme; if both font and theme are
    // missing, only font is reported.
    missingId: {
      id = R.id.auto_scroll_to_next_question;
      SwitchView autoScrollToNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollToNextQuestion == null) {
        break missingId;
      }

      id = R.id.auto_scroll_to_next_question_container;
      LinearLayout autoScrollToNextQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollToNextQuestionContainer == null) {
        break missingId;
      }

      id = R.id.container_root;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.favorite;
      LinearLayout favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.font;
      FontBar font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.pad_mode;
      ImageView padMode = ViewBindings.findChildViewById(rootView, id);
      if (padMode == null) {
        break missingId;
      }

      id = R.id.smartpen;
      LinearLayout smartpen = ViewBindings.findChildViewById(rootView, id);
      if (smartpen == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // All ten children exist at this point; the cast requires the inflated root to be a
      // FrameLayout, or it throws a ClassCastException.
      return new QuestionBarMoreMenuBinding((FrameLayout) rootView, autoScrollToNextQuestion,
          autoScrollToNextQuestionContainer, containerRoot, favorite, favoriteIcon, favoriteText,
          font, padMode, smartpen, theme);
    }
    // The id left at the break is turned into its resource name so the exception states which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
