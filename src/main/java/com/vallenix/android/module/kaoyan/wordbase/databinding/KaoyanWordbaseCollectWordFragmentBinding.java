/*
 * Holds typed references to the views of the kaoyan_wordbase_collect_word_fragment layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up thirteen child ids
 * in a fixed order and either builds an instance from all of them or throws for the first one that
 * is absent. Two of the children, fragmentList and titleHeader, are not kept as plain views but
 * wrapped in their own binding objects through those classes' bind. Every field is final and set
 * once in the constructor, so an instance reflects the view tree as it was when it was bound.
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
import com.vallenix.android.module.kaoyan.wordbase.list.impl.collect.view.SortView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectWordFragmentBinding implements RootViewProvider {
  /**
   * Root of the inflated layout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton currLetter;

  @NonNull
  public final ShadowButton delete;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final FrameLayout fast;

  /**
   * Not a View but the binding built from the view with id fragment_list; reach that sub-layout's
   * children through its own fields.
   */
  @NonNull
  public final KaoyanWordbaseWordListFragmentListBinding fragmentList;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final SortView letterSort;

  @NonNull
  public final FrameLayout question;

  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final CheckedTextView selectAll;

  /**
   * Binding built from the view with id title_header, held the same way as fragmentList.
   */
  @NonNull
  public final KaoyanWordbaseWordListTitleItemBinding titleHeader;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final TextView wordSort;

  /**
   * Stores each argument without any checks; bind is the path that ensures every argument was
   * actually found in the layout.
   */
  public KaoyanWordbaseCollectWordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton currLetter, @NonNull ShadowButton delete,
      @NonNull FrameLayout editContainer, @NonNull FrameLayout fast,
      @NonNull KaoyanWordbaseWordListFragmentListBinding fragmentList,
      @NonNull LinearLayout headerContainer, @NonNull SortView letterSort,
      @NonNull FrameLayout question, @NonNull FrameLayout reviewContainer,
      @NonNull CheckedTextView selectAll, @NonNull KaoyanWordbaseWordListTitleItemBinding titleHeader,
      @NonNull TextView wordCount, @NonNull TextView wordSort) {
    this.rootView = rootView;
    this.currLetter = currLetter;
    this.delete = delete;
    this.editContainer = editContainer;
    this.fast = fast;
    this.fragmentList = fragmentList;
    this.headerContainer = headerContainer;
    this.letterSort = letterSort;
    this.question = question;
    this.reviewContainer = reviewContainer;
    this.selectAll = selectAll;
    this.titleHeader = titleHeader;
    this.wordCount = wordCount;
    this.wordSort = wordSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectWordFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectWordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies layout params; attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_word_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectWordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the id that was not
    // found, and no later id is searched. Example: if delete is absent, curr_letter is found, id
    // becomes R.id.delete, the lookup returns null, and the break leaves id there.
    missingId: {
      id = R.id.curr_letter;
      ShadowButton currLetter = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (currLetter == null) {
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

      id = R.id.fast;
      FrameLayout fast = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // Only reached once fragment_list was found, so the nested bind gets a non-null view; any
      // failure inside it is raised by that class, not by this block's id.
      KaoyanWordbaseWordListFragmentListBinding binding_fragmentList = KaoyanWordbaseWordListFragmentListBinding.bind(fragmentList);

      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.letter_sort;
      SortView letterSort = (SortView) ViewBindings.findChildViewById(rootView, id);
      if (letterSort == null) {
        break missingId;
      }

      id = R.id.question;
      FrameLayout question = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.review_container;
      FrameLayout reviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckedTextView selectAll = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.title_header;
      View titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }
      KaoyanWordbaseWordListTitleItemBinding binding_titleHeader = KaoyanWordbaseWordListTitleItemBinding.bind(titleHeader);

      id = R.id.word_count;
      TextView wordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.word_sort;
      TextView wordSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordSort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here, after every lookup had succeeded.
      return new KaoyanWordbaseCollectWordFragmentBinding((ConstraintLayout) rootView, currLetter,
          delete, editContainer, fast, binding_fragmentList, headerContainer, letterSort, question,
          reviewContainer, selectAll, binding_titleHeader, wordCount, wordSort);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending for
    // example in id/word_sort when that view is missing, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
