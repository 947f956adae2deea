/*
 * Gives typed access to an answer view built on a LinearLayout. It pairs three "correct" text
 * views, plus a UbbView, with three matching "user" text views. Callers inflate through either
 * inflate overload, which delegates to bind. bind checks all seven child IDs in a fixed order
 * before building the holder. getRoot returns the linear root for RootViewProvider users.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionPickArgumentAnswerBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The correct* and user* text fields come in matching pairs by suffix (Jianruo, Jiaqian, Lunju).
   * Only the correct side has an extra UbbView.
   */
  @NonNull
  public final TextView correctJianruo;

  @NonNull
  public final TextView correctJiaqian;

  @NonNull
  public final TextView correctLunju;

  /**
   * Has no user-side counterpart; it is the only child of this layout that is not a plain
   * TextView.
   */
  @NonNull
  public final UbbView correctUbb;

  @NonNull
  public final TextView userJianruo;

  @NonNull
  public final TextView userJiaqian;

  @NonNull
  public final TextView userLunju;

  /**
   * Six of the seven child parameters share the TextView type, so swapped arguments compile
   * without complaint. Callers must keep this exact order.
   */
  public SplitSolutionPickArgumentAnswerBinding(@NonNull LinearLayout root,
      @NonNull TextView correctJianruo, @NonNull TextView correctJiaqian,
      @NonNull TextView correctLunju, @NonNull UbbView correctUbb, @NonNull TextView userJianruo,
      @NonNull TextView userJiaqian, @NonNull TextView userLunju) {
    this.root = root;
    this.correctJianruo = correctJianruo;
    this.correctJiaqian = correctJiaqian;
    this.correctLunju = correctLunju;
    this.correctUbb = correctUbb;
    this.userJianruo = userJianruo;
    this.userJiaqian = userJiaqian;
    this.userLunju = userLunju;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionPickArgumentAnswerBinding bind(@NonNull View rootView) {
    // Reused across all seven lookups, so a failure message always names the ID being searched at
    // that moment.
    int id;

    // Children are checked in this order and the first missing one throws. For example, a layout
    // lacking correct_lunju fails before correct_ubb or any user_* view is looked up.
    id = R.id.correct_jianruo;
    final TextView correctJianruo = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (correctJianruo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.correct_jiaqian;
    final TextView correctJiaqian = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (correctJiaqian == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.correct_lunju;
    final TextView correctLunju = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (correctLunju == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.correct_ubb;
    // A view of another class under this ID throws ClassCastException here rather than the
    // NullPointerException used for absent views.
    final UbbView correctUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
    if (correctUbb == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.user_jianruo;
    final TextView userJianruo = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (userJianruo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.user_jiaqian;
    final TextView userJiaqian = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (userJiaqian == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.user_lunju;
    final TextView userLunju = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (userLunju == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new SplitSolutionPickArgumentAnswerBinding(
        (LinearLayout) rootView,
        correctJianruo,
        correctJiaqian,
        correctLunju,
        correctUbb,
        userJianruo,
        userJiaqian,
        userLunju
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionPickArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root has no parent to resolve its layout_* attributes
    // against, and they are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionPickArgumentAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. Attaching, if wanted, happens
    // only through addView below.
    final View itemView = inflater.inflate(R.layout.split_solution_pick_argument_answer, viewGroup, false);
    if (attachToParent) {
      // Needs a non-null viewGroup whenever attachToParent is true. The new view goes after the
      // parent's existing children.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
