/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than into a root
 * view of its own. inflate adds the layout's contents to parent and binds parent itself, so root
 * is that parent and emptyImg is one of its descendants.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnEventEmptyViewBinding implements RootViewProvider {

  @NonNull
  public final View root;

  public TiUserLearnEventEmptyViewBinding(@NonNull View root, @NonNull ImageView emptyImg) {
    this.root = root;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public final ImageView emptyImg;

  /**
   * Takes no attach flag because the layout's views are always added to parent.
   */
  @NonNull
  public static TiUserLearnEventEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails early,
    // naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ti_user_learn_event_empty_view, parent);
    // Binding parent rather than a newly created view keeps root equal to the view the contents
    // were added to.
    return bind(parent);
  }

  @NonNull
  public static TiUserLearnEventEmptyViewBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the missing-view message is built
    // inline.
    int id = R.id.empty_img;
    ImageView emptyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (emptyImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TiUserLearnEventEmptyViewBinding(rootView, emptyImg);
  }
}
