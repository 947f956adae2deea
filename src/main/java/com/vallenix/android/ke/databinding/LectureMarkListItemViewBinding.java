/*
 * Binds the lecture mark list item layout, rooted in a ShadowConstraintLayout, to fields for a
 * teacher avatar and name, a title, an episode time, a count, an arrow, a divider and a nested
 * RecyclerView. inflate builds the tree and passes it to bind, which searches eight ids in a fixed
 * order and throws at the first one missing. contentLayout is taken from the root rather than
 * searched for, so on a binding from bind it and root are the same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureMarkListItemViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView count;

  /**
   * Held as a plain View, so bind accepts any view class under the divider id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView episodeTime;

  @NonNull
  public final ShadowConstraintLayout contentLayout;

  /**
   * A list nested inside the item; findChildViewById searches below the root's children, so this
   * view need not be a direct child of the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public LectureMarkListItemViewBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ImageView arrow, @NonNull TextView count, @NonNull View divider,
      @NonNull TextView episodeTime, @NonNull ShadowConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.root = root;
    this.arrow = arrow;
    this.count = count;
    this.divider = divider;
    this.episodeTime = episodeTime;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters to the inflater. The root is attached afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lecture_mark_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListItemViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // Before each search, id is set to the view's id, so after a break it names the missing one.
    // With arrow present and count absent, the message reports count, and nothing after it is
    // checked.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.episode_time;
      TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTime == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out. A root of another class throws
      // ClassCastException here.
      ShadowConstraintLayout contentLayout = (ShadowConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LectureMarkListItemViewBinding((ShadowConstraintLayout) rootView, arrow, count,
          divider, episodeTime, contentLayout, recyclerView, teacherAvatar, teacherName, title);
    }
    // Every break lands here, and the stored id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
