/*
 * Binds the ebook list screen: a RecyclerView, a pull-down refresh layout and a header section
 * bound through VipMemberLectureHeaderBinding. inflate inflates vip_ebook_list_fragment and hands
 * the root to bind. bind looks up ebook_list, ebook_pull_down and to_know_vip in that order and
 * throws, naming the first absent id. The root must be a LinearLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookListFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView. bind sets it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView ebookList;

  @NonNull
  public final PullDownRefreshLayout ebookPullDown;

  /**
   * Nested binding built from the view with id to_know_vip; the field name differs from that id.
   */
  @NonNull
  public final VipMemberLectureHeaderBinding vipHeader;

  public VipEbookListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView ebookList,
      @NonNull PullDownRefreshLayout ebookPullDown,
      @NonNull VipMemberLectureHeaderBinding vipHeader) {
    this.rootView = rootView;
    this.container = container;
    this.ebookList = ebookList;
    this.ebookPullDown = ebookPullDown;
    this.vipHeader = vipHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ebook_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.ebook_list;
      RecyclerView ebookList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ebookList == null) {
        break missingId;
      }

      id = R.id.ebook_pull_down;
      PullDownRefreshLayout ebookPullDown =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (ebookPullDown == null) {
        break missingId;
      }

      id = R.id.to_know_vip;
      // Only presence is checked here. Anything the nested bind on the next line throws propagates
      // from that call unchanged, rather than through the missingId path.
      View vipHeader = ViewBindings.findChildViewById(rootView, id);
      if (vipHeader == null) {
        break missingId;
      }
      VipMemberLectureHeaderBinding vipHeaderBinding = VipMemberLectureHeaderBinding.bind(vipHeader);

      return new VipEbookListFragmentBinding((LinearLayout) rootView, container, ebookList,
          ebookPullDown, vipHeaderBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
