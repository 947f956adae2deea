/*
 * View binding for the user_info_activity layout. inflate builds the layout and calls bind. bind
 * finds nine required children by ID, throws on the first missing one with its resource name and
 * wraps them with the ConstraintLayout root. The fields hold a title bar and title, a description,
 * a keyword input, a notice text, option and search containers, a recycler view and a step
 * indicator view.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.view.StepIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView descView;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final TextView modNotify;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final StepIndicatorView stepIndicatorView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleView;

  /**
   * All ten references are stored as given; the constructor itself does no null checks despite the
   * annotations.
   */
  public UserInfoActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView descView,
      @NonNull EditText keywordView, @NonNull TextView modNotify,
      @NonNull LinearLayout optionContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchContainer, @NonNull StepIndicatorView stepIndicatorView,
      @NonNull TitleBar titleBar, @NonNull TextView titleView) {
    this.root = root;
    this.descView = descView;
    this.keywordView = keywordView;
    this.modNotify = modNotify;
    this.optionContainer = optionContainer;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.stepIndicatorView = stepIndicatorView;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to the parent itself, so the binding wraps the
    // layout root even when attached; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    // Lookups run in field order and stop at the first absent ID, so each call reports only one
    // missing view.
    TextView descView = (TextView) ViewBindings.findChildViewById(view, R.id.desc_view);
    if (descView == null) {
      String resName = view.getResources().getResourceName(R.id.desc_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // Cast to EditText; a view of another type under keyword_view throws ClassCastException rather
    // than the missing-view error.
    EditText keywordView = (EditText) ViewBindings.findChildViewById(view, R.id.keyword_view);
    if (keywordView == null) {
      String resName = view.getResources().getResourceName(R.id.keyword_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    TextView modNotify = (TextView) ViewBindings.findChildViewById(view, R.id.mod_notify);
    if (modNotify == null) {
      String resName = view.getResources().getResourceName(R.id.mod_notify);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    LinearLayout optionContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.option_container);
    if (optionContainer == null) {
      String resName = view.getResources().getResourceName(R.id.option_container);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
    if (recyclerView == null) {
      String resName = view.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_container);
    if (searchContainer == null) {
      String resName = view.getResources().getResourceName(R.id.search_container);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The layout must hold a StepIndicatorView under step_indicator_view, or this cast throws
    // ClassCastException.
    StepIndicatorView stepIndicatorView = (StepIndicatorView) ViewBindings.findChildViewById(view, R.id.step_indicator_view);
    if (stepIndicatorView == null) {
      String resName = view.getResources().getResourceName(R.id.step_indicator_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The title_bar ID also appears in YingyuAccountActivityBinding; each binding searches only
    // under its own root, so the shared ID does not clash.
    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar);
    if (titleBar == null) {
      String resName = view.getResources().getResourceName(R.id.title_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_view);
    if (titleView == null) {
      String resName = view.getResources().getResourceName(R.id.title_view);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The root cast runs only after every child is found; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new UserInfoActivityBinding((ConstraintLayout) view, descView, keywordView, modNotify, optionContainer, recyclerView, searchContainer, stepIndicatorView, titleBar, titleView);
  }
}
