/*
 * Binds a small layout merged into a caller's parent and exposes its count text, type text and
 * ShadowView indicator. inflate attaches the layout's views to parent, and bind then runs on that
 * parent to find the three ids in order and build the binding.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnEventStatItemBinding implements RootViewProvider {

  /**
   * Holds the parent passed to inflate, or the view passed to bind, so getRoot returns a view the
   * caller already owns.
   */
  @NonNull
  public final View root;

  public TiUserLearnEventStatItemBinding(@NonNull View root, @NonNull TextView count,
      @NonNull ShadowView indicator, @NonNull TextView type) {
    this.root = root;
    this.count = count;
    this.indicator = indicator;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public final TextView count;
  @NonNull
  public final ShadowView indicator;
  @NonNull
  public final TextView type;

  @NonNull
  public static TiUserLearnEventStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard because @NonNull is only a hint; a null parent fails here with the
    // argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ti_user_learn_event_stat_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TiUserLearnEventStatItemBinding bind(@NonNull View rootView) {
    int id;
    // When the first of count, indicator or type is absent, the break carries its id to the error
    // path below.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.indicator;
      ShadowView indicator = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new TiUserLearnEventStatItemBinding(rootView, count, indicator, type);
    }
    // Throws NullPointerException naming the resource, so a layout missing, say, the type view
    // reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
