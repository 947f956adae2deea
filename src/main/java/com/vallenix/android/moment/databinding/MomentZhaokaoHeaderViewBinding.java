/*
 * Binds the moment_zhaokao_header_view layout, a FrameLayout root holding three banner views, to
 * typed final fields. The static inflate overloads end in bind, which checks counselor_banner,
 * hot_exam_banner and resume_banner in that order. It throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoAddCounselorBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoHotExamBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoResumeBannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHeaderViewBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZhaokaoAddCounselorBannerView counselorBanner;

  @NonNull
  public final ZhaokaoHotExamBannerView hotExamBanner;

  @NonNull
  public final ZhaokaoResumeBannerView resumeBanner;

  /**
   * All four arguments are stored as given, and bind calls this only after confirming that every
   * child is non-null.
   */
  public MomentZhaokaoHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull ZhaokaoAddCounselorBannerView counselorBanner,
      @NonNull ZhaokaoHotExamBannerView hotExamBanner,
      @NonNull ZhaokaoResumeBannerView resumeBanner) {
    this.rootView = rootView;
    this.counselorBanner = counselorBanner;
    this.hotExamBanner = hotExamBanner;
    this.resumeBanner = resumeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so adding the result to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_header_view, parent, false);
    // The inflate call above always passes false for attaching, so the view is added only when the
    // flag asks for it. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and a null result breaks out so the code after the block
    // can report which id was missing.
    missingId: {
      id = R.id.counselor_banner;
      ZhaokaoAddCounselorBannerView counselorBanner = ViewBindings.findChildViewById(rootView, id);
      if (counselorBanner == null) {
        break missingId;
      }

      id = R.id.hot_exam_banner;
      ZhaokaoHotExamBannerView hotExamBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotExamBanner == null) {
        break missingId;
      }

      id = R.id.resume_banner;
      ZhaokaoResumeBannerView resumeBanner = ViewBindings.findChildViewById(rootView, id);
      if (resumeBanner == null) {
        break missingId;
      }

      return new MomentZhaokaoHeaderViewBinding((FrameLayout) rootView, counselorBanner,
          hotExamBanner, resumeBanner);
    }
    // Example: with no resume_banner in the layout, the first two lookups succeed, id is left at
    // R.id.resume_banner, and the message ends with id/resume_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
