/*
 * Binds the screen layout vip_member_rights_activity: a ConstraintLayout root with a
 * FloatingAudioView, a title TextView, a TitleBar, a top background ImageView and an FbViewPager.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up the five
 * children in that order and takes the root itself as vipRoot. The first missing child ends
 * binding with a NullPointerException naming its resource.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberRightsActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  /**
   * Holds the root view again under a second name; bind passes the same object for rootView and
   * vipRoot.
   */
  @NonNull
  public final ConstraintLayout vipRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final FbViewPager viewPager;

  public VipMemberRightsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingAudioView floatingAudioView, @NonNull ConstraintLayout vipRoot,
      @NonNull TextView title, @NonNull TitleBar titleBar, @NonNull ImageView topBg,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.floatingAudioView = floatingAudioView;
    this.vipRoot = vipRoot;
    this.title = title;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberRightsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it identifies the
    // child that failed; if title_bar is the first absent view, the message names title_bar even
    // when top_bg and view_pager are also missing.
    missingId: {
      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView =
          (FloatingAudioView) ViewBindings.findChildViewById(rootView, id);
      if (floatingAudioView == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups, so a missing floating_audio_view is
      // reported before a wrong root type would show up as a ClassCastException.
      ConstraintLayout vipRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // vipRoot fills both the rootView and the vipRoot parameters, which is why getRoot and
      // vipRoot return the same view.
      return new VipMemberRightsActivityBinding(vipRoot, floatingAudioView,
          vipRoot, title, titleBar, topBg, viewPager);
    }
    // Reached only through a break, and converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipMemberRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters; the separate
    // addView attaches only when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.vip_member_rights_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
