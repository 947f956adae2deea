/*
 * Binds a list item layout made of a description text, a view count and a nested book cover panel.
 * inflate inflates vip_ebook_list_adapter_item and calls bind. bind resolves the cover panel first
 * and passes it to VipEbookListCardBookCoverBinding.bind, then finds the two text views. The root
 * must be a RelativeLayout, or the final cast throws ClassCastException.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookListAdapterItemBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding whose root is the view with id ebookCoverPanel. The panel's own five child
   * views are reached through this field, not through this class.
   */
  @NonNull
  public final VipEbookListCardBookCoverBinding coverBinding;

  @NonNull
  public final TextView ebookDescription;

  @NonNull
  public final TextView viewCount;

  public VipEbookListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull VipEbookListCardBookCoverBinding coverBinding,
      @NonNull TextView ebookDescription, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.coverBinding = coverBinding;
    this.ebookDescription = ebookDescription;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the parent only provides its layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.vip_ebook_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ebookCoverPanel;
      View ebookCoverPanel = ViewBindings.findChildViewById(rootView, id);
      if (ebookCoverPanel == null) {
        break missingId;
      }
      // The panel is bound before the text views are checked. So if the panel lacks one of its own
      // children, the nested bind throws with that child's id before ebookDescription or viewCount
      // are looked up. That exception propagates from this call rather than through the missingId
      // path.
      VipEbookListCardBookCoverBinding coverBinding = VipEbookListCardBookCoverBinding.bind(ebookCoverPanel);

      id = R.id.ebookDescription;
      TextView ebookDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ebookDescription == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new VipEbookListAdapterItemBinding((RelativeLayout) rootView, coverBinding,
          ebookDescription, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
