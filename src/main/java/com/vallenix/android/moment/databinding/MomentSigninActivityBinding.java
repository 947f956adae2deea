/*
 * Holds typed references to the 30 children of the R.layout.moment_signin_activity layout, whose
 * root is a ConstraintLayout. These include a TitleBar, an avatar and coin count, continuous and
 * total counters, two banners and two image buttons in a banner container, two RecyclerView lists
 * in shadow containers, and a Group. inflate creates the root view and hands it to bind. bind
 * looks up each child by id in a fixed order and then either passes them all to the constructor or
 * throws naming the first missing id. Callers use the public final fields directly, and getRoot
 * returns the root for the RootViewProvider contract.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSigninActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group is itself a View subclass. bind finds it by id like any other child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Group activityGroup;

  @NonNull
  public final TextView activityTitle;

  /**
   * SelectableRoundedImageView comes from an external library. bind casts to it, so the view at id
   * avatar must be declared as that class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final ImageView banner1;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Bound from id btn1, and button2 from btn2. The field names differ from the ids, so search the
   * layout by id.
   */
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final LinearLayout continueSignContainer;

  @NonNull
  public final TextView continueSignDay;

  @NonNull
  public final TextView continueSignName;

  @NonNull
  public final ShadowConstraintLayout daySignContainer;

  /**
   * Neither RecyclerView gets an adapter or layout manager here. The code that owns this binding
   * must attach both before either list shows items.
   */
  @NonNull
  public final RecyclerView daySignList;

  @NonNull
  public final TextView daySignTitle;

  @NonNull
  public final LinearLayout goCoinMallContainer;

  @NonNull
  public final ImageView signPush;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final ShadowConstraintLayout taskAwardContainer;

  @NonNull
  public final TextView taskAwardDesc;

  @NonNull
  public final RecyclerView taskAwardList;

  @NonNull
  public final TextView taskAwardTitle;

  /**
   * Bound from id title, while title1Text and title2Text come from ids title1 and title2. Keep
   * these three apart when editing the layout.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView totalName;

  @NonNull
  public final LinearLayout totalSignContainer;

  @NonNull
  public final TextView totalSignDay;

  /**
   * The constructor only stores references in parameter order and does no lookup or null check.
   * Code that calls it directly instead of through bind must pass every view itself, and non-null,
   * as bind does.
   */
  public MomentSigninActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group activityGroup, @NonNull TextView activityTitle,
      @NonNull SelectableRoundedImageView avatar, @NonNull ImageView banner1,
      @NonNull ImageView banner2, @NonNull ConstraintLayout bannerContainer,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView coinIcon,
      @NonNull TextView coinNum, @NonNull LinearLayout continueSignContainer,
      @NonNull TextView continueSignDay, @NonNull TextView continueSignName,
      @NonNull ShadowConstraintLayout daySignContainer, @NonNull RecyclerView daySignList,
      @NonNull TextView daySignTitle, @NonNull LinearLayout goCoinMallContainer,
      @NonNull ImageView signPush, @NonNull TextView subTitle1, @NonNull TextView subTitle2,
      @NonNull ShadowConstraintLayout taskAwardContainer, @NonNull TextView taskAwardDesc,
      @NonNull RecyclerView taskAwardList, @NonNull TextView taskAwardTitle,
      @NonNull TitleBar titleBar, @NonNull TextView title1Text, @NonNull TextView title2Text,
      @NonNull TextView totalName, @NonNull LinearLayout totalSignContainer,
      @NonNull TextView totalSignDay) {
    this.rootLayout = rootLayout;
    this.activityGroup = activityGroup;
    this.activityTitle = activityTitle;
    this.avatar = avatar;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bannerContainer = bannerContainer;
    this.button1 = button1;
    this.button2 = button2;
    this.coinIcon = coinIcon;
    this.coinNum = coinNum;
    this.continueSignContainer = continueSignContainer;
    this.continueSignDay = continueSignDay;
    this.continueSignName = continueSignName;
    this.daySignContainer = daySignContainer;
    this.daySignList = daySignList;
    this.daySignTitle = daySignTitle;
    this.goCoinMallContainer = goCoinMallContainer;
    this.signPush = signPush;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.taskAwardContainer = taskAwardContainer;
    this.taskAwardDesc = taskAwardDesc;
    this.taskAwardList = taskAwardList;
    this.taskAwardTitle = taskAwardTitle;
    this.titleBar = titleBar;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.totalName = totalName;
    this.totalSignContainer = totalSignContainer;
    this.totalSignDay = totalSignDay;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout, which satisfies the
   * RootViewProvider interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * id always holds the id of the lookup in progress, so the first null result leaves the labeled
   * block and reaches the throw with that id. Lookups follow the alphabetical order of the id
   * names. For example, if banner1 and title were both missing, only banner1 would be reported.
   * Adding a child means adding a field, a constructor parameter, a lookup block here and an
   * argument in the constructor call, all in matching positions.
   */
  @NonNull
  public static MomentSigninActivityBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.activity_group;
      Group activityGroup = (Group) ViewBindings.findChildViewById(view, id);
      if (activityGroup == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      SelectableRoundedImageView avatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner1;
      ImageView banner1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      ImageView banner2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (banner2 == null) {
        break missingId;
      }

      // Each search starts from the root view, so banner_container is found whether or not banner1
      // and banner2 sit inside it. Its lookup comes after theirs only because of the name order.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView button1 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView button2 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.continue_sign_container;
      LinearLayout continueSignContainer =
          (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (continueSignContainer == null) {
        break missingId;
      }

      id = R.id.continue_sign_day;
      TextView continueSignDay = (TextView) ViewBindings.findChildViewById(view, id);
      if (continueSignDay == null) {
        break missingId;
      }

      id = R.id.continue_sign_name;
      TextView continueSignName = (TextView) ViewBindings.findChildViewById(view, id);
      if (continueSignName == null) {
        break missingId;
      }

      // daySignContainer and taskAwardContainer are ShadowConstraintLayouts, not plain
      // ConstraintLayouts. Changing that class in the layout breaks these casts.
      id = R.id.day_sign_container;
      ShadowConstraintLayout daySignContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (daySignContainer == null) {
        break missingId;
      }

      id = R.id.day_sign_list;
      RecyclerView daySignList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (daySignList == null) {
        break missingId;
      }

      id = R.id.day_sign_title;
      TextView daySignTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (daySignTitle == null) {
        break missingId;
      }

      id = R.id.go_coin_mall_container;
      LinearLayout goCoinMallContainer =
          (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (goCoinMallContainer == null) {
        break missingId;
      }

      id = R.id.sign_push;
      ImageView signPush = (ImageView) ViewBindings.findChildViewById(view, id);
      if (signPush == null) {
        break missingId;
      }

      id = R.id.sub_title1;
      TextView subTitle1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title2;
      TextView subTitle2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.task_award_container;
      ShadowConstraintLayout taskAwardContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (taskAwardContainer == null) {
        break missingId;
      }

      id = R.id.task_award_desc;
      TextView taskAwardDesc = (TextView) ViewBindings.findChildViewById(view, id);
      if (taskAwardDesc == null) {
        break missingId;
      }

      id = R.id.task_award_list;
      RecyclerView taskAwardList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (taskAwardList == null) {
        break missingId;
      }

      id = R.id.task_award_title;
      TextView taskAwardTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (taskAwardTitle == null) {
        break missingId;
      }

      // This lookup uses R.id.title but yields a TitleBar. The two lookups after it use title1 and
      // title2 for plain TextViews.
      id = R.id.title;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1Text = (TextView) ViewBindings.findChildViewById(view, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2Text = (TextView) ViewBindings.findChildViewById(view, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.total_name;
      TextView totalName = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalName == null) {
        break missingId;
      }

      id = R.id.total_sign_container;
      LinearLayout totalSignContainer =
          (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (totalSignContainer == null) {
        break missingId;
      }

      id = R.id.total_sign_day;
      TextView totalSignDay = (TextView) ViewBindings.findChildViewById(view, id);
      if (totalSignDay == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. There are thirteen
      // TextViews and six ImageViews among them, so a swap would still compile and bind the wrong
      // view to a field.
      return new MomentSigninActivityBinding((ConstraintLayout) view, activityGroup, activityTitle,
          avatar, banner1, banner2, bannerContainer, button1, button2, coinIcon, coinNum,
          continueSignContainer, continueSignDay, continueSignName, daySignContainer, daySignList,
          daySignTitle, goCoinMallContainer, signPush, subTitle1, subTitle2, taskAwardContainer,
          taskAwardDesc, taskAwardList, taskAwardTitle, titleBar, title1Text, title2Text, totalName,
          totalSignContainer, totalSignDay);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/sign_push. The exception is a NullPointerException whichever child is missing,
    // so this message is what tells the cases apart.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater generates no layout params for the root, so the layout_
    // attributes on the root element take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(..., true) would return parent rather than the new view. Inflating unattached and
    // then calling addView keeps bind working on the real root while parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.moment_signin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
