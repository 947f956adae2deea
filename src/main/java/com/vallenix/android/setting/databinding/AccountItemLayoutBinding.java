/*
 * Binding for a layout whose views are inflated straight into a given parent. inflate attaches the
 * layout to that parent and binds the parent itself, so the parent becomes rootView. bind then
 * finds each of the five children by id, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.setting.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView profileRemind;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public AccountItemLayoutBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView desc, @NonNull ImageView nextBtn, @NonNull ImageView profileRemind,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.desc = desc;
    this.nextBtn = nextBtn;
    this.profileRemind = profileRemind;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", because this layout cannot stand on its
    // own.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to the parent when the parent is not
    // null.
    inflater.inflate(R.layout.account_item_layout, parent);
    // Binds the parent rather than an inflated root, so the children are looked up under the
    // parent.
    return bind(parent);
  }

  @NonNull
  public static AccountItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte-code.
    int id;
    // Lookups run in field order; the first one that fails decides which id the error reports.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.profileRemind;
      ImageView profileRemind = ViewBindings.findChildViewById(rootView, id);
      if (profileRemind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container type works.
      return new AccountItemLayoutBinding(rootView, bottomLine, desc, nextBtn, profileRemind, title);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
