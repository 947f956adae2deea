/*
 * Holds typed references to the views of the moment_compare_top_header layout: three content and
 * three content-detail text views, three divider views, a field text view and a ConstraintLayout
 * Group. inflate creates the layout and passes it to bind. bind resolves the eleven children by ID
 * in a fixed order and builds the holder only when each one is found. A failed lookup ends the
 * search and throws a NullPointerException that names that ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCompareTopHeaderBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView contentDetail1;

  @NonNull
  public final TextView contentDetail2;

  @NonNull
  public final TextView contentDetail3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView field;

  /**
   * bind looks this view up under R.id.group3, so the field name and the layout ID differ. A
   * rename on either side has to keep that pairing.
   */
  @NonNull
  public final Group group;

  /**
   * Takes the views as given, without checks. Only bind confirms that all eleven children and the
   * root exist.
   */
  public MomentCompareTopHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView contentDetail1, @NonNull TextView contentDetail2,
      @NonNull TextView contentDetail3, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView field, @NonNull Group group) {
    this.root = root;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.contentDetail1 = contentDetail1;
    this.contentDetail2 = contentDetail2;
    this.contentDetail3 = contentDetail3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.field = field;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentCompareTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCompareTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root rather than
    // parent, which is the view bind needs. Any attaching is then done explicitly by addView.
    View root = inflater.inflate(R.layout.moment_compare_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so it always holds the ID being searched when a break
   * happens. For instance, if content_detail2 is missing, the five lookups before it have
   * succeeded, the later ones never run, and the message names content_detail2.
   */
  @NonNull
  public static MomentCompareTopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content1;
      TextView content1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_detail1;
      TextView contentDetail1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentDetail1 == null) {
        break missingId;
      }

      id = R.id.content_detail2;
      TextView contentDetail2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentDetail2 == null) {
        break missingId;
      }

      id = R.id.content_detail3;
      TextView contentDetail3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentDetail3 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.field;
      TextView field = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.group3;
      // Casts to the ConstraintLayout Group class. A view of another class under group3 throws
      // ClassCastException here rather than the missing-ID error.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have passed. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new MomentCompareTopHeaderBinding((ConstraintLayout) rootView, content1, content2,
          content3, contentDetail1, contentDetail2, contentDetail3, divider1, divider2, divider3,
          field, group);
    }
    // Resolves the failed numeric ID to its resource name, so the exception reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
