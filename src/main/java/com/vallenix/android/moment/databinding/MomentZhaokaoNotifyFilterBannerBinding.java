/*
 * Holds typed references to a LinearLayout banner containing a course text and a region text.
 * inflate inflates the banner layout and passes the root to bind. bind can also be called alone on
 * a view that is already inflated. It checks for both text views in order and throws if either is
 * absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoNotifyFilterBannerBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView courseText;

  /**
   * Same object as rootView under a second name; bind assigns it from the root cast between the
   * two lookups.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView regionText;

  public MomentZhaokaoNotifyFilterBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseText, @NonNull LinearLayout bannerLayout,
      @NonNull TextView regionText) {
    this.rootView = rootView;
    this.courseText = courseText;
    this.bannerLayout = bannerLayout;
    this.regionText = regionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoNotifyFilterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoNotifyFilterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_notify_filter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoNotifyFilterBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course;
      TextView courseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseText == null) {
        break missingId;
      }

      // Unchecked cast: if the bound root is not a LinearLayout, this throws ClassCastException
      // even when both text views exist, and it runs only after course is found.
      LinearLayout bannerLayout = (LinearLayout) rootView;

      id = R.id.region;
      TextView regionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      return new MomentZhaokaoNotifyFilterBannerBinding((LinearLayout) rootView, courseText,
          bannerLayout, regionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
