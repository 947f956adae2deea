/*
 * Binds a page layout with a ConstraintLayout root and six required children: three LinearLayout
 * panels, a ShadowButton, a CetImageButton and a ShadowConstraintLayout. inflate produces the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.text.CetImageButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenTrainingRouterPageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout sentenceCountPanel;

  @NonNull
  public final ShadowButton startButton;

  @NonNull
  public final LinearLayout timePanel;

  @NonNull
  public final CetImageButton titleView;

  @NonNull
  public final LinearLayout wordCountPanel;

  @NonNull
  public final ShadowConstraintLayout wordInfoBackground;

  /**
   * Argument order matches the lookup order in bind. The three LinearLayout parameters share a
   * type, so swapping two of them would still compile but bind the wrong panels.
   */
  public CetListenTrainingRouterPageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout sentenceCountPanel, @NonNull ShadowButton startButton,
      @NonNull LinearLayout timePanel, @NonNull CetImageButton titleView,
      @NonNull LinearLayout wordCountPanel, @NonNull ShadowConstraintLayout wordInfoBackground) {
    this.rootLayout = rootLayout;
    this.sentenceCountPanel = sentenceCountPanel;
    this.startButton = startButton;
    this.timePanel = timePanel;
    this.titleView = titleView;
    this.wordCountPanel = wordCountPanel;
    this.wordInfoBackground = wordInfoBackground;
  }

  @NonNull
  public static CetListenTrainingRouterPageBinding bind(@NonNull View rootView) {
    // i is overwritten before each lookup. With sentenceCountPanel and startBtn found but
    // timePanel absent, the error reports timePanel and the remaining three ids are not searched.
    int i;
    i = R.id.sentenceCountPanel;
    LinearLayout sentenceCountPanel = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
    if (sentenceCountPanel != null) {
      i = R.id.startBtn;
      ShadowButton startButton = ((ShadowButton) ViewBindings.findChildViewById(rootView, i));
      if (startButton != null) {
        i = R.id.timePanel;
        LinearLayout timePanel = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
        if (timePanel != null) {
          i = R.id.titleView;
          CetImageButton titleView = ((CetImageButton) ViewBindings.findChildViewById(rootView, i));
          if (titleView != null) {
            i = R.id.wordCountPanel;
            LinearLayout wordCountPanel = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
            if (wordCountPanel != null) {
              i = R.id.wordInfoBg;
              // Custom view types are cast directly, so a layout that gives wordInfoBg or
              // titleView a different class fails with ClassCastException, not the missing-view
              // message.
              ShadowConstraintLayout wordInfoBackground = ((ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, i));
              if (wordInfoBackground != null) {
                return new CetListenTrainingRouterPageBinding((ConstraintLayout) rootView, sentenceCountPanel, startButton, timePanel, titleView, wordCountPanel, wordInfoBackground);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenTrainingRouterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenTrainingRouterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cet_listen_training_router_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
