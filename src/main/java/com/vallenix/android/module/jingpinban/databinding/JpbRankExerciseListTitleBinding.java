/*
 * Binds the exercise rank list title row to typed final fields: a LinearLayout root holding six
 * TextViews. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * child by id and either returns a fully filled binding or throws, naming the first id it could
 * not find. The holder keeps no other state, so an instance stays valid as long as the inflated
 * view tree it points into.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRankExerciseListTitleBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final TextView avatar;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so a
   * change made through one field shows through the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView time;

  public JpbRankExerciseListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerNum, @NonNull TextView avatar, @NonNull LinearLayout container,
      @NonNull TextView name, @NonNull TextView order, @NonNull TextView praise,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.answerNum = answerNum;
    this.avatar = avatar;
    this.container = container;
    this.name = name;
    this.order = order;
    this.praise = praise;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbRankExerciseListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's layout_* XML attributes into
    // layout params; a container that later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbRankExerciseListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent only supplies layout params, and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.jpb_rank_exercise_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbRankExerciseListTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.rank_title_answer_num;
      TextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.rank_title_avatar;
      TextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it comes
      // after two lookups, so a missing answer_num or avatar is reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rank_title_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_title_order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.rank_title_praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.rank_title_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new JpbRankExerciseListTitleBinding((LinearLayout) rootView, answerNum, avatar,
          container, name, order, praise, time);
    }
    // Example: if rank_title_name is absent, answer_num and avatar pass, the break leaves id at
    // rank_title_name, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
