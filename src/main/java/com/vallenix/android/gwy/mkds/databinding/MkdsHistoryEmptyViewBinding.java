/*
 * Binds the history screen's empty-state views: an icon, a no-running message, two tips each with
 * a dot, and a Group over them. Unlike the other bindings here, it offers only bind and takes the
 * root as a plain View without casting it. It therefore accepts whatever view already holds these
 * children. There are no inflate methods, so the caller must supply a view that was inflated
 * elsewhere.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsHistoryEmptyViewBinding implements RootViewProvider {
  /**
   * Stored exactly as passed to bind, with no cast, so getRoot returns that same object.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView descIcon;

  @NonNull
  public final TextView descNoRunning;

  @NonNull
  public final TextView descTip1;

  @NonNull
  public final TextView descTip2;

  @NonNull
  public final ShadowView descTipDot1;

  @NonNull
  public final ShadowView descTipDot2;

  /**
   * The Group's visibility applies to each view it references, so one call can show or hide the
   * whole empty state.
   */
  @NonNull
  public final Group emptyGroup;

  public MkdsHistoryEmptyViewBinding(@NonNull View root, @NonNull ImageView descIcon,
      @NonNull TextView descNoRunning, @NonNull TextView descTip1, @NonNull TextView descTip2,
      @NonNull ShadowView descTipDot1, @NonNull ShadowView descTipDot2, @NonNull Group emptyGroup) {
    this.rootView = root;
    this.descIcon = descIcon;
    this.descNoRunning = descNoRunning;
    this.descTip1 = descTip1;
    this.descTip2 = descTip2;
    this.descTipDot1 = descTipDot1;
    this.descTipDot2 = descTipDot2;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsHistoryEmptyViewBinding bind(@NonNull View view) {
    // Holds the id being looked up so the throw names the first absent child. If desc_icon and
    // desc_tip_2 were both missing, only desc_icon is reported.
    int id;
    missingId: {
      id = R.id.desc_icon;
      ImageView descIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (descIcon == null) {
        break missingId;
      }

      id = R.id.desc_no_running;
      TextView descNoRunning = (TextView) ViewBindings.findChildViewById(view, id);
      if (descNoRunning == null) {
        break missingId;
      }

      id = R.id.desc_tip_1;
      TextView descTip1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (descTip1 == null) {
        break missingId;
      }

      id = R.id.desc_tip_2;
      TextView descTip2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (descTip2 == null) {
        break missingId;
      }

      id = R.id.desc_tip_dot_1;
      ShadowView descTipDot1 = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (descTipDot1 == null) {
        break missingId;
      }

      id = R.id.desc_tip_dot_2;
      ShadowView descTipDot2 = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (descTipDot2 == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(view, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // view is passed straight through as the root, so unlike the other bind methods no
      // ClassCastException can arise here.
      return new MkdsHistoryEmptyViewBinding(view, descIcon, descNoRunning, descTip1, descTip2,
          descTipDot1, descTipDot2, emptyGroup);
    }
    // The resources come from the root view itself, and the message ends with the failing id in
    // package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
