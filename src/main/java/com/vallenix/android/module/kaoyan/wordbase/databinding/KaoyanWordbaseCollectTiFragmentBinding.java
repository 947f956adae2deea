/*
 * Binds the collect-ti fragment layout: a ConstraintLayout root with course, type, year and
 * wordCount TextViews, a selectAll CheckedTextView, a delete ShadowButton, header and edit
 * containers, and an included list layout. bind walks nine ids in alphabetical order; for
 * fragment_list it takes the plain View and wraps it with
 * KaoyanWordbaseWordListFragmentListBinding.bind, so that nested binding's own checks run inside
 * this one. Any absent id ends the walk with an exception naming it.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectTiFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView course;

  @NonNull
  public final ShadowButton delete;

  @NonNull
  public final FrameLayout editContainer;

  /**
   * A nested binding rather than a view; its own fields reach into the included layout's children.
   */
  @NonNull
  public final KaoyanWordbaseWordListFragmentListBinding fragmentList;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CheckedTextView selectAll;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView year;

  public KaoyanWordbaseCollectTiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView course, @NonNull ShadowButton delete, @NonNull FrameLayout editContainer,
      @NonNull KaoyanWordbaseWordListFragmentListBinding fragmentList,
      @NonNull LinearLayout headerContainer, @NonNull CheckedTextView selectAll,
      @NonNull TextView type, @NonNull TextView wordCount, @NonNull TextView year) {
    this.rootView = rootView;
    this.course = course;
    this.delete = delete;
    this.editContainer = editContainer;
    this.fragmentList = fragmentList;
    this.headerContainer = headerContainer;
    this.selectAll = selectAll;
    this.type = type;
    this.wordCount = wordCount;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectTiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_ti_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course;
      TextView course = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.delete;
      ShadowButton delete = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_container;
      FrameLayout editContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.fragment_list;
      // Fetched as a plain View without a cast, since the nested binding's bind decides what type
      // the included root must be.
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind throws its own exception if a child of the included layout is missing, so
      // an error can name an id outside this layout's nine; it runs before header_container is
      // looked up.
      KaoyanWordbaseWordListFragmentListBinding binding_fragmentList = KaoyanWordbaseWordListFragmentListBinding.bind(fragmentList);

      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.select_all;
      // A CheckedTextView keeps its own checked state, readable and settable through isChecked and
      // setChecked.
      CheckedTextView selectAll = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires the inflated layout's
      // top element to be a ConstraintLayout.
      return new KaoyanWordbaseCollectTiFragmentBinding((ConstraintLayout) rootView, course, delete,
          editContainer, binding_fragmentList, headerContainer, selectAll, type, wordCount, year);
    }
    // id still holds the value from the failing step, e.g. R.id.year when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
