/*
 * Holds typed references to the views of the ti_user_learn_data_lucky_draw_dialog layout so
 * callers can reach them without repeated id lookups. Callers either inflate the layout, which
 * then calls bind on the new root, or call bind on a view they already inflated. bind looks up six
 * child ids in a fixed order and passes them, with the FrameLayout root, to the constructor. Every
 * field is final and set once, so a binding describes one view tree for its whole lifetime.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataLuckyDrawDialogBinding implements RootViewProvider {

  /**
   * The layout's top-level view, which bind casts to FrameLayout; getRoot hands back this same
   * instance.
   */
  @NonNull
  public final FrameLayout root;

  public TiUserLearnDataLuckyDrawDialogBinding(@NonNull FrameLayout root, @NonNull ImageView close,
      @NonNull TextView dialogHint, @NonNull TextView dialogTitle, @NonNull ShadowButton goTo,
      @NonNull ImageView topBg, @NonNull ImageView topIcon) {
    this.root = root;
    this.close = close;
    this.dialogHint = dialogHint;
    this.dialogTitle = dialogTitle;
    this.goTo = goTo;
    this.topBg = topBg;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public final ImageView close;
  @NonNull
  public final TextView dialogHint;
  @NonNull
  public final TextView dialogTitle;
  @NonNull
  public final ShadowButton goTo;
  @NonNull
  public final ImageView topBg;
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public static TiUserLearnDataLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater builds no parent-derived layout params
    // and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiUserLearnDataLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params for rootView, and
    // attaching is left to the step below; because of this, attachToRoot true requires a non-null
    // root, or addView throws NullPointerException.
    View rootView = inflater.inflate(
        com.vallenix.android.ti.R.layout.ti_user_learn_data_lucky_draw_dialog, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TiUserLearnDataLuckyDrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and breaks out of
    // this block, id still names the missing view; when several are missing, the first in this
    // order is the one reported.
    missingId: {
      id = com.vallenix.android.ti.R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.vallenix.android.ti.R.id.dialog_hint;
      TextView dialogHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = com.vallenix.android.ti.R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.vallenix.android.ti.R.id.go_to;
      ShadowButton goTo = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (goTo == null) {
        break missingId;
      }

      id = com.vallenix.android.ti.R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = com.vallenix.android.ti.R.id.top_icon;
      ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound view is not a FrameLayout, even
      // when all six children were found.
      return new TiUserLearnDataLuckyDrawDialogBinding((FrameLayout) rootView, close, dialogHint,
          dialogTitle, goTo, topBg, topIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
