/*
 * Maps the video_chat_msg_view layout to fifteen typed fields: the at-me text, arrow and
 * container, two bottom-bar ImageViews each paired with an SVGAImageView, an empty-state image,
 * the input bar background and RoundCornerButton, the message RecyclerView, the new message tips
 * row, and a top message text and a ScrollView. inflate builds the ConstraintLayout root detached,
 * attaches it to a parent only on request, and then passes it to bind. bind checks fourteen child
 * ids in a fixed order, from at_me to port_top_msg_scroll_view, and throws on the first one
 * absent, so a returned binding never holds a null view.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatMsgViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView atMe;

  @NonNull
  public final ImageView atMeArrow;

  @NonNull
  public final ConstraintLayout atMeContainer;

  @NonNull
  public final ImageView bottomBarFdyButton;

  /**
   * Kept separate from the ImageView of the same base name; the binding supplies both and leaves
   * it to the caller to decide which one is shown.
   */
  @NonNull
  public final SVGAImageView bottomBarFdyButtonAnim;

  @NonNull
  public final ImageView bottomBarShoppingCartButton;

  @NonNull
  public final SVGAImageView bottomBarShoppingCartButtonAnim;

  /**
   * Named empty to match R.id.empty; it is an ImageView, so bind fails with ClassCastException if
   * the view under that id is another class.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final View inputBarBg;

  /**
   * bind requires the view under input_bar_btn to be a RoundCornerButton.
   */
  @NonNull
  public final RoundCornerButton inputBarBtn;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout newMsgTips;

  @NonNull
  public final TextView portTopMsg;

  /**
   * portTopMsg and this ScrollView are found by separate lookups; bind does not check how they are
   * nested.
   */
  @NonNull
  public final ScrollView portTopMsgScrollView;

  public VideoChatMsgViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atMe,
      @NonNull ImageView atMeArrow, @NonNull ConstraintLayout atMeContainer,
      @NonNull ImageView bottomBarFdyButton, @NonNull SVGAImageView bottomBarFdyButtonAnim,
      @NonNull ImageView bottomBarShoppingCartButton,
      @NonNull SVGAImageView bottomBarShoppingCartButtonAnim, @NonNull ImageView empty,
      @NonNull View inputBarBg, @NonNull RoundCornerButton inputBarBtn,
      @NonNull RecyclerView msgRecyclerView, @NonNull LinearLayout newMsgTips,
      @NonNull TextView portTopMsg, @NonNull ScrollView portTopMsgScrollView) {
    this.rootView = rootView;
    this.atMe = atMe;
    this.atMeArrow = atMeArrow;
    this.atMeContainer = atMeContainer;
    this.bottomBarFdyButton = bottomBarFdyButton;
    this.bottomBarFdyButtonAnim = bottomBarFdyButtonAnim;
    this.bottomBarShoppingCartButton = bottomBarShoppingCartButton;
    this.bottomBarShoppingCartButtonAnim = bottomBarShoppingCartButtonAnim;
    this.empty = empty;
    this.inputBarBg = inputBarBg;
    this.inputBarBtn = inputBarBtn;
    this.msgRecyclerView = msgRecyclerView;
    this.newMsgTips = newMsgTips;
    this.portTopMsg = portTopMsg;
    this.portTopMsgScrollView = portTopMsgScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.video_chat_msg_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatMsgViewBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen steps below share one pattern: set id, look up the view, break out on null;
    // their order decides which id an error reports.
    missingId: {
      id = R.id.at_me;
      TextView atMe = ViewBindings.findChildViewById(rootView, id);
      if (atMe == null) {
        break missingId;
      }

      id = R.id.at_me_arrow;
      ImageView atMeArrow = ViewBindings.findChildViewById(rootView, id);
      if (atMeArrow == null) {
        break missingId;
      }

      id = R.id.at_me_container;
      ConstraintLayout atMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (atMeContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar_fdy_button;
      ImageView bottomBarFdyButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFdyButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar_fdy_button_anim;
      // Assigning to SVGAImageView casts the result, so a view of another class under this id
      // throws ClassCastException instead of counting as missing.
      SVGAImageView bottomBarFdyButtonAnim = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFdyButtonAnim == null) {
        break missingId;
      }

      id = R.id.bottom_bar_shopping_cart_button;
      ImageView bottomBarShoppingCartButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShoppingCartButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar_shopping_cart_button_anim;
      SVGAImageView bottomBarShoppingCartButtonAnim = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShoppingCartButtonAnim == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.input_bar_bg;
      View inputBarBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBarBg == null) {
        break missingId;
      }

      id = R.id.input_bar_btn;
      RoundCornerButton inputBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBarBtn == null) {
        break missingId;
      }

      id = R.id.msg_recycler_view;
      // The binding only finds the RecyclerView; it sets neither its adapter nor its layout
      // manager.
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_msg_tips;
      LinearLayout newMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (newMsgTips == null) {
        break missingId;
      }

      id = R.id.port_top_msg;
      TextView portTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (portTopMsg == null) {
        break missingId;
      }

      id = R.id.port_top_msg_scroll_view;
      ScrollView portTopMsgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (portTopMsgScrollView == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, and the root cast is the final
      // requirement that the layout's top view is a ConstraintLayout.
      return new VideoChatMsgViewBinding((ConstraintLayout) rootView, atMe, atMeArrow,
          atMeContainer, bottomBarFdyButton, bottomBarFdyButtonAnim, bottomBarShoppingCartButton,
          bottomBarShoppingCartButtonAnim, empty, inputBarBg, inputBarBtn, msgRecyclerView,
          newMsgTips, portTopMsg, portTopMsgScrollView);
    }
    // For example, with the first thirteen views present and port_top_msg_scroll_view absent, id
    // still holds that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name with concat, thrown as an
    // unchecked NullPointerException that callers are not forced to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
