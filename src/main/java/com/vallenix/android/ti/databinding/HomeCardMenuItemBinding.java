/*
 * Wraps an already inflated home card menu item with typed references to its four child views.
 * bind is the only factory: it looks the children up by id in order and either constructs the
 * binding or throws, naming the first id that was absent.
 */
package com.vallenix.android.ti.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeCardMenuItemBinding implements RootViewProvider {
  /**
   * Kept as a plain View, so bind accepts a root of any type without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView homeMenuIcon;

  @NonNull
  public final TextView homeMenuName;

  @NonNull
  public final ImageView homeMenuNotify;

  @NonNull
  public final TextView homeMenuText;

  public HomeCardMenuItemBinding(@NonNull View rootView, @NonNull ImageView homeMenuIcon,
      @NonNull TextView homeMenuName, @NonNull ImageView homeMenuNotify,
      @NonNull TextView homeMenuText) {
    this.rootView = rootView;
    this.homeMenuIcon = homeMenuIcon;
    this.homeMenuName = homeMenuName;
    this.homeMenuNotify = homeMenuNotify;
    this.homeMenuText = homeMenuText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through any break skips the constructor and reaches the throw. A
    // normal finish returns the binding from inside the block.
    missingId: {
      id = R.id.home_menu_icon;
      ImageView homeMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuIcon == null) {
        break missingId;
      }

      id = R.id.home_menu_name;
      TextView homeMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuName == null) {
        break missingId;
      }

      id = R.id.home_menu_notify;
      ImageView homeMenuNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuNotify == null) {
        break missingId;
      }

      id = R.id.home_menu_text;
      TextView homeMenuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeMenuText == null) {
        break missingId;
      }

      // The root is passed through uncast, unlike the bindings whose root field has a concrete
      // layout type.
      return new HomeCardMenuItemBinding(rootView, homeMenuIcon, homeMenuName, homeMenuNotify,
          homeMenuText);
    }
    // id still holds the lookup that returned null, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
