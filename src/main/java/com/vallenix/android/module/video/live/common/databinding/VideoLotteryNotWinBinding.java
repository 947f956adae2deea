/*
 * Wraps the not-win layout, whose entire content is a single TextView that is also the root. There
 * are no children to find, so bind only checks for null and casts.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;

public final class VideoLotteryNotWinBinding implements RootViewProvider {
  @NonNull public final TextView rootView;

  public VideoLotteryNotWinBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLotteryNotWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLotteryNotWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_lottery_not_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLotteryNotWinBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup would otherwise fail on a null root. The
    // exception message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new VideoLotteryNotWinBinding((TextView) rootView);
  }
}
