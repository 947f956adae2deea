/*
 * Wraps the lottery header layout, a ConstraintLayout root with one ViewStub for the lottery
 * result. With a single required child, bind checks it directly instead of using a labelled block.
 * The inflate overloads inflate detached and may add the result to a parent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryHeaderBinding implements RootViewProvider {
  @NonNull public final ConstraintLayout rootView;

  /**
   * The stub reference is kept as found. bind needs the stub to still be present under the root,
   * or it throws the missing-view exception.
   */
  @NonNull public final ViewStub lotteryResult;

  public VideoLotteryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub lotteryResult) {
    this.rootView = rootView;
    this.lotteryResult = lotteryResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLotteryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLotteryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_lottery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLotteryHeaderBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so the root itself is never matched even if it
    // carries this id.
    int id = R.id.lottery_result;
    ViewStub lotteryResult = (ViewStub) ViewBindings.findChildViewById(rootView, id);
    if (lotteryResult == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VideoLotteryHeaderBinding((ConstraintLayout) rootView, lotteryResult);
  }
}
