/*
 * Collects the views of a LinearLayout-rooted layout: a CheckBox, a BlockEditText, a
 * ForwardPostOriginView, a FrameLayout and a TextView. Both inflate overloads create the tree from
 * the layout resource and finish in bind. bind resolves each child by id in a fixed order and
 * either returns a fully filled holder or throws a NullPointerException naming the first id it did
 * not find. Every field is final and set once, so code that keeps the binding keeps these exact
 * view instances.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.forward.ForwardPostOriginView;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardPostViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox addCommentCheckBox;

  @NonNull
  public final BlockEditText contentEditText;

  /**
   * Bound from R.id.forward_post_view, the same id name that the activity layout uses for a
   * ForwardPostView. Here the view under that id must be a ForwardPostOriginView.
   */
  @NonNull
  public final ForwardPostOriginView forwardPostOriginView;

  /**
   * Bound from R.id.moment_forward_origin_post_panel, not from an id matching the field name.
   */
  @NonNull
  public final FrameLayout originPostPanel;

  @NonNull
  public final TextView textCount;

  public MomentForwardPostViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addCommentCheckBox, @NonNull BlockEditText contentEditText,
      @NonNull ForwardPostOriginView forwardPostOriginView, @NonNull FrameLayout originPostPanel,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.addCommentCheckBox = addCommentCheckBox;
    this.contentEditText = contentEditText;
    this.forwardPostOriginView = forwardPostOriginView;
    this.originPostPanel = originPostPanel;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached and then added by hand, so bind works on this layout's root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.moment_forward_post_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardPostViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_comment;
      CheckBox addCommentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addCommentCheckBox == null) {
        break missingId;
      }

      id = R.id.content;
      BlockEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.forward_post_view;
      // The generic lookup casts on assignment, so the ForwardPostOriginView type is checked here.
      // A view of another type under this id throws ClassCastException rather than taking the
      // missing-id path.
      ForwardPostOriginView forwardPostOriginView = ViewBindings.findChildViewById(rootView, id);
      if (forwardPostOriginView == null) {
        break missingId;
      }

      id = R.id.moment_forward_origin_post_panel;
      FrameLayout originPostPanel = ViewBindings.findChildViewById(rootView, id);
      if (originPostPanel == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast then requires the root to
      // be a LinearLayout.
      return new MomentForwardPostViewBinding((LinearLayout) rootView, addCommentCheckBox,
          contentEditText, forwardPostOriginView, originPostPanel, textCount);
    }
    // The break leaves id at the failing lookup. For example, a layout lacking only text_count
    // yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
