/*
 * Holds typed references to the four children of the R.layout.moment_sign_in_task_finish_dialog
 * layout, whose root is a ConstraintLayout: a ShadowView, a close ImageView, a ShadowButton and a
 * title TextView. inflate creates the root and hands it to bind. bind finds every child by id and
 * then either calls the constructor or throws naming the missing id. Callers read the public final
 * fields directly, and getRoot returns the same root that bind received.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSignInTaskFinishDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found at id bg and cast to ShadowView, so the layout must declare that class or a subclass
   * there, or bind throws ClassCastException.
   */
  @NonNull
  public final ShadowView background;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Found at id draw_coin; the field name does not match the id, so search the layout by id.
   */
  @NonNull
  public final ShadowButton drawCoinButton;

  @NonNull
  public final TextView titleText;

  public MomentSignInTaskFinishDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowView background, @NonNull ImageView closeIcon,
      @NonNull ShadowButton drawCoinButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.closeIcon = closeIcon;
    this.drawCoinButton = drawCoinButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentSignInTaskFinishDialogBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.bg;
      ShadowView background = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.draw_coin;
      ShadowButton drawCoinButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (drawCoinButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new MomentSignInTaskFinishDialogBinding((ConstraintLayout) view, background, closeIcon,
          drawCoinButton, titleText);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. This message is
    // the only clue to which view is absent, because the exception type is the same for every
    // view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSignInTaskFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSignInTaskFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(..., true) would return parent rather than the new root, so the code inflates
    // unattached and adds the view itself. That way bind always receives the inflated
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.moment_sign_in_task_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
