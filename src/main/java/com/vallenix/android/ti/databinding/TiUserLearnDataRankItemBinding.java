/*
 * Binds one item layout, ti_user_learn_data_rank_item, to its ConstraintLayout root and five child
 * views, giving direct field access to each inflated item. inflate builds the item and hands it to
 * bind, which finds the five ids in order and throws on the first one that is absent.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataRankItemBinding implements RootViewProvider {

  /**
   * The item's top view, the same instance passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  public TiUserLearnDataRankItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView rankLabel, @NonNull TextView time, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userRank) {
    this.root = root;
    this.rankLabel = rankLabel;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ImageView rankLabel;
  @NonNull
  public final TextView time;
  @NonNull
  public final ImageView userAvatar;
  @NonNull
  public final TextView userName;
  @NonNull
  public final TextView userRank;

  @NonNull
  public static TiUserLearnDataRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params from one, so the root's layout width
    // and height attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiUserLearnDataRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false still lets the inflater derive the item's layout params from the
    // parent, while attaching is left to attachToRoot.
    View rootView = inflater.inflate(R.layout.ti_user_learn_data_rank_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TiUserLearnDataRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rank_label, time, user_avatar, user_name, user_rank; id is overwritten just
    // before each one, so after a break it names the first view found missing.
    missingId: {
      id = R.id.rank_label;
      ImageView rankLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankLabel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // The cast requires the item's top view to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new TiUserLearnDataRankItemBinding((ConstraintLayout) rootView, rankLabel, time,
          userAvatar, userName, userRank);
    }
    // getResourceName yields the package-qualified name for the id, so the thrown message points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
