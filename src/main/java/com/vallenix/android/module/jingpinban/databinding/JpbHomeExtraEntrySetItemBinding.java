/*
 * Gives typed access to the jpb_home_extra_entry_set_item layout, a FrameLayout root with a title
 * TextView and a subtitle TextView. inflate creates the tree and delegates to bind, which finds
 * both text views by ID and throws a NullPointerException naming the first one absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeExtraEntrySetItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView entrySubtitle;

  @NonNull
  public final TextView entryTitle;

  public JpbHomeExtraEntrySetItemBinding(@NonNull FrameLayout root,
      @NonNull TextView entrySubtitle, @NonNull TextView entryTitle) {
    this.root = root;
    this.entrySubtitle = entrySubtitle;
    this.entryTitle = entryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeExtraEntrySetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeExtraEntrySetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_home_extra_entry_set_item, parent, false);
    // A true attachToParent requires a non-null parent; the single-argument inflate passes false
    // with no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeExtraEntrySetItemBinding bind(@NonNull View rootView) {
    int id;
    // Subtitle is looked up before title, so when both are missing the error names entry_subtitle;
    // the id variable carries that last attempted ID out of the block.
    missingId: {
      id = R.id.entry_subtitle;
      TextView entrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (entrySubtitle == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      return new JpbHomeExtraEntrySetItemBinding((FrameLayout) rootView, entrySubtitle, entryTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
