/*
 * Binds a panel layout whose root is a ConstraintLayout holding a ShadowConstraintLayout panel and
 * a TextView. Both inflate overloads end in bind. bind finds the two children by id and casts the
 * root, so the root, the panel and the text view come back together in one object.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuUiBubbleSeekBarTipsBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout tickTipsPanel;

  @NonNull
  public final TextView tickTipsView;

  public YingyuUiBubbleSeekBarTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout tickTipsPanel, @NonNull TextView tickTipsView) {
    this.rootView = rootView;
    this.tickTipsPanel = tickTipsPanel;
    this.tickTipsView = tickTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiBubbleSeekBarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiBubbleSeekBarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching it. Attaching is then done by addView, and only when asked.
    View root = inflater.inflate(R.layout.yingyu_ui_bubble_seek_bar_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiBubbleSeekBarTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickTipsPanel;
      ShadowConstraintLayout tickTipsPanel =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tickTipsPanel == null) {
        break missingId;
      }

      id = R.id.tickTipsView;
      TextView tickTipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tickTipsView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new YingyuUiBubbleSeekBarTipsBinding((ConstraintLayout) rootView, tickTipsPanel,
          tickTipsView);
    }
    // getResourceName gives the full package:type/entry form of the id left by the last attempted
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
