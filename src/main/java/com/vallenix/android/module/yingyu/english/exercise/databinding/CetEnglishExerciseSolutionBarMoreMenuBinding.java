/*
 * Wraps the inflated more-menu layout for a solution screen. The root is a FrameLayout containing
 * a ConstraintLayout container, an issue button, a separator line and panel, a FontBar and a theme
 * ImageView. The inflate overloads create the tree and defer to bind. Bind searches rootView for
 * each id in turn and builds the binding only if all six children exist, otherwise throwing with
 * the first missing id's resource name. Consumers use getRoot to place the menu and the fields to
 * wire behaviour.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseSolutionBarMoreMenuBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  /**
   * A separate child inside the FrameLayout root, found by the container_root id. It is not the
   * same object as root.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView issueBtn;

  @NonNull
  public final View issueLine;

  @NonNull
  public final ConstraintLayout issuePanel;

  /**
   * A FontBar from the common question views. This binding only locates it by id; its behaviour is
   * defined by that class.
   */
  @NonNull
  public final FontBar solutionMenuFont;

  @NonNull
  public final ImageView solutionMenuTheme;

  public CetEnglishExerciseSolutionBarMoreMenuBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout containerRoot, @NonNull TextView issueBtn, @NonNull View issueLine,
      @NonNull ConstraintLayout issuePanel, @NonNull FontBar solutionMenuFont,
      @NonNull ImageView solutionMenuTheme) {
    this.root = root;
    this.containerRoot = containerRoot;
    this.issueBtn = issueBtn;
    this.issueLine = issueLine;
    this.issuePanel = issuePanel;
    this.solutionMenuFont = solutionMenuFont;
    this.solutionMenuTheme = solutionMenuTheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetEnglishExerciseSolutionBarMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not applied until it is placed
    // inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseSolutionBarMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned root is always the menu layout itself. Adding
    // it to the parent is a separate step, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cet_english_exercise_solution_bar_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseSolutionBarMoreMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_root;
      // Searched under rootView, so this must be a descendant of the FrameLayout root rather than
      // the root itself.
      ConstraintLayout containerRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.issue_btn;
      TextView issueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueBtn == null) {
        break missingId;
      }

      id = R.id.issue_line;
      // Typed as plain View with no cast, so only absence can make this lookup fail.
      View issueLine = ViewBindings.findChildViewById(rootView, id);
      if (issueLine == null) {
        break missingId;
      }

      id = R.id.issue_panel;
      ConstraintLayout issuePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (issuePanel == null) {
        break missingId;
      }

      id = R.id.solution_menu_font;
      FontBar solutionMenuFont = (FontBar) ViewBindings.findChildViewById(rootView, id);
      if (solutionMenuFont == null) {
        break missingId;
      }

      id = R.id.solution_menu_theme;
      ImageView solutionMenuTheme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMenuTheme == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the unchecked cast throws ClassCastException for any other
      // root type.
      return new CetEnglishExerciseSolutionBarMoreMenuBinding((FrameLayout) rootView, containerRoot,
          issueBtn, issueLine, issuePanel, solutionMenuFont, solutionMenuTheme);
    }
    // Example: if issue_btn is found but issue_line is missing, the block exits with id equal to
    // R.id.issue_line, and that id's full name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
