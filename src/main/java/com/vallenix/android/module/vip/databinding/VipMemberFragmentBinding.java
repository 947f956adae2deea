/*
 * Wraps the vip_member_fragment layout and holds typed references to its root ConstraintLayout and
 * twelve of its child views. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required id under the root in a fixed order. It stops at the first id it
 * cannot find and throws a NullPointerException naming that id, so the constructor runs only when
 * all twelve are found. All fields are final and set once, so an instance stays tied to one view
 * tree.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.module.vip.ui.MemberCardView;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberFragmentBinding implements RootViewProvider {
  /**
   * Root of the tree. bind casts whatever view it receives to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout benefitsDetailContainer;

  @NonNull
  public final TabLayout benefitsTabLayout;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final MemberCardView memberCardView;

  @NonNull
  public final MemberBenefitsCardView memberExpandableCardView;

  @NonNull
  public final ImageView memberIconView;

  @NonNull
  public final TextView nickView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final View tabShadeView;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  /**
   * Stores the references as given, without checks. Going through bind is what ensures each one
   * was actually found in the layout.
   */
  public VipMemberFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
      @NonNull LinearLayout benefitsDetailContainer, @NonNull TabLayout benefitsTabLayout,
      @NonNull TextView buyView, @NonNull MemberCardView memberCardView,
      @NonNull MemberBenefitsCardView memberExpandableCardView, @NonNull ImageView memberIconView,
      @NonNull TextView nickView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout tabLayoutContainer, @NonNull View tabShadeView,
      @NonNull ConstraintLayout userInfoContainer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.benefitsDetailContainer = benefitsDetailContainer;
    this.benefitsTabLayout = benefitsTabLayout;
    this.buyView = buyView;
    this.memberCardView = memberCardView;
    this.memberExpandableCardView = memberExpandableCardView;
    this.memberIconView = memberIconView;
    this.nickView = nickView;
    this.scrollView = scrollView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabShadeView = tabShadeView;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the result
   * is not attached to any parent.
   */
  @NonNull
  public static VipMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself when attachToParent is true.
   * The parent is still passed to inflate so the root gets layout params that match that parent.
   */
  @NonNull
  public static VipMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_member_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, not rootView itself, for each of the twelve ids.
   */
  @NonNull
  public static VipMemberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // The label sends every miss straight to the shared error path below.
    missingId: {
      id = R.id.avatar_view;
      // The cast does not check the class against the id, so a view of another class under
      // avatar_view throws ClassCastException instead of the missing-id error.
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.benefits_detail_container;
      LinearLayout benefitsDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitsDetailContainer == null) {
        break missingId;
      }

      id = R.id.benefits_tab_layout;
      TabLayout benefitsTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitsTabLayout == null) {
        break missingId;
      }

      id = R.id.buy_view;
      TextView buyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.member_card_view;
      MemberCardView memberCardView = (MemberCardView) ViewBindings.findChildViewById(rootView, id);
      if (memberCardView == null) {
        break missingId;
      }

      id = R.id.member_expandable_card_view;
      MemberBenefitsCardView memberExpandableCardView = (MemberBenefitsCardView) ViewBindings.findChildViewById(rootView, id);
      if (memberExpandableCardView == null) {
        break missingId;
      }

      id = R.id.member_icon_view;
      ImageView memberIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberIconView == null) {
        break missingId;
      }

      id = R.id.nick_view;
      TextView nickView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickView == null) {
        break missingId;
      }

      id = R.id.scroll_View;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      ConstraintLayout tabLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tab_shade_view;
      // No cast is needed because the field is typed as plain View, so any view class under this
      // id is accepted.
      View tabShadeView = ViewBindings.findChildViewById(rootView, id);
      if (tabShadeView == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. Because the root cast comes last,
      // missing children are reported before a wrong root type would be.
      return new VipMemberFragmentBinding((ConstraintLayout) rootView, avatarView,
          benefitsDetailContainer, benefitsTabLayout, buyView, memberCardView,
          memberExpandableCardView, memberIconView, nickView, scrollView, tabLayoutContainer,
          tabShadeView, userInfoContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // only buy_view is absent, the message ends in id/buy_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
