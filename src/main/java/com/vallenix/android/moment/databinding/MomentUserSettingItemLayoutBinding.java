/*
 * Binds the moment_user_setting_item_layout content after it is inflated straight into a given
 * parent, using that parent itself as the root. inflateInto attaches the inflated views to parent
 * and then runs bind on parent, which finds the title TextView or throws naming the missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentUserSettingItemLayoutBinding implements RootViewProvider {

  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  public MomentUserSettingItemLayoutBinding(@NonNull View root, @NonNull TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MomentUserSettingItemLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so title is looked up among
    // all of parent's children, not just the ones added here.
    inflater.inflate(R.layout.moment_user_setting_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MomentUserSettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MomentUserSettingItemLayoutBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
