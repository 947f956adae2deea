/*
 * Binds the vip_ebook_list_ebook_item_view layout, which has the same cover panel, description and
 * view count as VipEbookListAdapterItemBinding but a root that must be a ConstraintLayout. inflate
 * inflates the layout and calls bind. bind resolves the cover panel through
 * VipEbookListCardBookCoverBinding.bind and then finds the two text views.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookListEbookItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id ebookCoverPanel. That view must itself be a
   * FrameLayout holding the five cover views.
   */
  @NonNull
  public final VipEbookListCardBookCoverBinding coverBinding;

  @NonNull
  public final TextView ebookDescription;

  @NonNull
  public final TextView viewCount;

  public VipEbookListEbookItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipEbookListCardBookCoverBinding coverBinding,
      @NonNull TextView ebookDescription, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.coverBinding = coverBinding;
    this.ebookDescription = ebookDescription;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookListEbookItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookListEbookItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only supplies layout params. A true attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.vip_ebook_list_ebook_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookListEbookItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The panel is checked and bound before the text lookups. A failure inside the nested bind
      // therefore surfaces first, carrying the panel's inner id rather than ebookDescription or
      // viewCount.
      id = R.id.ebookCoverPanel;
      View ebookCoverPanel = ViewBindings.findChildViewById(rootView, id);
      if (ebookCoverPanel == null) {
        break missingId;
      }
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

      return new VipEbookListEbookItemViewBinding((ConstraintLayout) rootView, coverBinding,
          ebookDescription, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
