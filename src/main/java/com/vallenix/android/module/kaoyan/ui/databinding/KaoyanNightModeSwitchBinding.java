/*
 * Binds the kaoyan_night_mode_switch layout: a FrameLayout root holding a background frame, day
 * and night labels, and a switch background view. bind checks bg, day, night and switch_bg in that
 * order. It builds the binding once all four exist and otherwise throws with the resource name of
 * the first missing id. Both inflate overloads funnel into bind after inflating without attaching.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.ui.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanNightModeSwitchBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShadowFrameLayout bg;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView night;

  @NonNull
  public final ShadowView switchBg;

  public KaoyanNightModeSwitchBinding(@NonNull FrameLayout root, @NonNull ShadowFrameLayout bg,
      @NonNull TextView day, @NonNull TextView night, @NonNull ShadowView switchBg) {
    this.root = root;
    this.bg = bg;
    this.day = day;
    this.night = night;
    this.switchBg = switchBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanNightModeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the failed lookup. For example, a layout lacking both night
    // and switch_bg stops at night, and the message names only night.
    missingId: {
      id = R.id.bg;
      ShadowFrameLayout bg = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.night;
      TextView night = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.switch_bg;
      ShadowView switchBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (switchBg == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a FrameLayout; any other type fails here with a
      // ClassCastException, after all child checks have passed.
      return new KaoyanNightModeSwitchBinding((FrameLayout) rootView, bg, day, night, switchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanNightModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanNightModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaoyan_night_mode_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
