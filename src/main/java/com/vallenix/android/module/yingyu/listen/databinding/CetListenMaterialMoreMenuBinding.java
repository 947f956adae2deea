/*
 * Collects the sixteen views of a menu layout, a FrameLayout root plus fifteen required children,
 * into final fields. Menu code can then reach icons, labels, panels and the FontBar without its
 * own lookups. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves the children one at a time in a fixed order, nesting each check inside the previous
 * one. Only when all fifteen are non-null does it call the constructor; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Several children come in layout, icon and text triples (favorite, mark, scratch). The feedback
 * pair has an icon and a text but no layout field of its own, and the theme icon stands alone.
 */
public final class CetListenMaterialMoreMenuBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final FontBar fontBar;

  @NonNull
  public final LinearLayout issuePanel;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView markText;

  @NonNull
  public final LinearLayout scratchLayout;

  @NonNull
  public final ImageView scratchIcon;

  @NonNull
  public final TextView scratchText;

  @NonNull
  public final ImageView themeIcon;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, which calls this
   * constructor positionally. Many neighbours share the ImageView, TextView or LinearLayout type,
   * so reordering one list without the others would swap views silently.
   */
  public CetListenMaterialMoreMenuBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout containerRoot, @NonNull LinearLayout favoriteLayout,
      @NonNull ImageView favoriteIcon, @NonNull TextView favoriteText,
      @NonNull ImageView feedbackIcon, @NonNull TextView feedbackText, @NonNull FontBar fontBar,
      @NonNull LinearLayout issuePanel, @NonNull LinearLayout markLayout,
      @NonNull ImageView markIcon, @NonNull TextView markText, @NonNull LinearLayout scratchLayout,
      @NonNull ImageView scratchIcon, @NonNull TextView scratchText,
      @NonNull ImageView themeIcon) {
    this.rootLayout = rootLayout;
    this.containerRoot = containerRoot;
    this.favoriteLayout = favoriteLayout;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.feedbackIcon = feedbackIcon;
    this.feedbackText = feedbackText;
    this.fontBar = fontBar;
    this.issuePanel = issuePanel;
    this.markLayout = markLayout;
    this.markIcon = markIcon;
    this.markText = markText;
    this.scratchLayout = scratchLayout;
    this.scratchIcon = scratchIcon;
    this.scratchText = scratchText;
    this.themeIcon = themeIcon;
  }

  @NonNull
  public static CetListenMaterialMoreMenuBinding bind(@NonNull View rootView) {
    // i always names the most recent lookup. If font is absent after the six views before it
    // resolve, the exception reports R.id.font and the eight later ids are never searched.
    int i;
    i = R.id.container_root;
    LinearLayout containerRoot = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
    if (containerRoot != null) {
      i = R.id.favorite;
      LinearLayout favoriteLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
      if (favoriteLayout != null) {
        i = R.id.favorite_icon;
        ImageView favoriteIcon = ((ImageView) ViewBindings.findChildViewById(rootView, i));
        if (favoriteIcon != null) {
          i = R.id.favorite_text;
          TextView favoriteText = ((TextView) ViewBindings.findChildViewById(rootView, i));
          if (favoriteText != null) {
            i = R.id.feedback_icon;
            ImageView feedbackIcon = ((ImageView) ViewBindings.findChildViewById(rootView, i));
            if (feedbackIcon != null) {
              i = R.id.feedback_text;
              TextView feedbackText = ((TextView) ViewBindings.findChildViewById(rootView, i));
              if (feedbackText != null) {
                i = R.id.font;
                // The found view is cast to FontBar, so a view with this id of another class fails
                // with ClassCastException instead of the missing-view error.
                FontBar fontBar = ((FontBar) ViewBindings.findChildViewById(rootView, i));
                if (fontBar != null) {
                  i = R.id.issuePanel;
                  LinearLayout issuePanel = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
                  if (issuePanel != null) {
                    i = R.id.mark;
                    LinearLayout markLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
                    if (markLayout != null) {
                      i = R.id.mark_icon;
                      ImageView markIcon = ((ImageView) ViewBindings.findChildViewById(rootView, i));
                      if (markIcon != null) {
                        i = R.id.mark_text;
                        TextView markText = ((TextView) ViewBindings.findChildViewById(rootView, i));
                        if (markText != null) {
                          i = R.id.scratch;
                          LinearLayout scratchLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, i));
                          if (scratchLayout != null) {
                            i = R.id.scratch_icon;
                            ImageView scratchIcon = ((ImageView) ViewBindings.findChildViewById(rootView, i));
                            if (scratchIcon != null) {
                              i = R.id.scratch_text;
                              TextView scratchText = ((TextView) ViewBindings.findChildViewById(rootView, i));
                              if (scratchText != null) {
                                i = R.id.theme;
                                ImageView themeIcon = ((ImageView) ViewBindings.findChildViewById(rootView, i));
                                if (themeIcon != null) {
                                  // Reached only when all fifteen lookups succeeded. The root
                                  // itself is cast to FrameLayout, which is the type getRoot
                                  // returns.
                                  return new CetListenMaterialMoreMenuBinding((FrameLayout) rootView, containerRoot, favoriteLayout, favoriteIcon, favoriteText, feedbackIcon, feedbackText, fontBar, issuePanel, markLayout, markIcon, markText, scratchLayout, scratchIcon, scratchText, themeIcon);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id back into its full resource name for the message. For
    // example, the name ends in id/mark_text when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenMaterialMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the menu's own root, then attaches
    // it manually when asked. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.cet_listen_material_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
