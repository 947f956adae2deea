/*
 * Holds typed references to the views of the moment_create_rich_post_activity layout, so callers
 * reach each widget through a field instead of a lookup. Both inflate overloads build the layout
 * and hand its root to bind. bind resolves twelve ids under that root and passes them, with the
 * root, to the constructor. bind also works on a view inflated elsewhere from the same layout. If
 * the root isn't a ConstraintLayout, or any of the twelve ids is missing, bind throws rather than
 * returning a partial binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.richpost.RichEditor;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCreateRichPostActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView actionContainer;

  @NonNull
  public final ImageView alignCenter;

  @NonNull
  public final ImageView alignFull;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final View divider;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView size;

  @NonNull
  public final ImageView style;

  @NonNull
  public final EditText title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleDivider;

  public MomentCreateRichPostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView actionContainer, @NonNull ImageView alignCenter,
      @NonNull ImageView alignFull, @NonNull ImageView alignLeft, @NonNull View divider,
      @NonNull RichEditor editor, @NonNull ImageView pic, @NonNull ImageView size,
      @NonNull ImageView style, @NonNull EditText title, @NonNull TitleBar titleBar,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.alignCenter = alignCenter;
    this.alignFull = alignFull;
    this.alignLeft = alignLeft;
    this.divider = divider;
    this.editor = editor;
    this.pic = pic;
    this.size = size;
    this.style = style;
    this.title = title;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MomentCreateRichPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-generated layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCreateRichPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and
    // inflate returns the layout's own root rather than parent, which is what bind must receive;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.moment_create_rich_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentCreateRichPostActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null, so only the earliest
      // missing id is reported: with pic absent, the six ids before it resolve, size and later are
      // never searched, and id still holds R.id.pic.
      id = R.id.action_container;
      // findChildViewById is generic, so the declared type works as a cast: a view with this id
      // but of another class throws ClassCastException, not the missing-view exception.
      HorizontalScrollView actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.align_center;
      ImageView alignCenter = ViewBindings.findChildViewById(rootView, id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.align_full;
      ImageView alignFull = ViewBindings.findChildViewById(rootView, id);
      if (alignFull == null) {
        break missingId;
      }

      id = R.id.align_left;
      ImageView alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.size;
      ImageView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.style;
      ImageView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed; a root of another class throws
      // ClassCastException here.
      return new MomentCreateRichPostActivityBinding((ConstraintLayout) rootView, actionContainer,
          alignCenter, alignFull, alignLeft, divider, editor, pic, size, style, title, titleBar,
          titleDivider);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing pic
    // gives a message ending in package:id/pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
