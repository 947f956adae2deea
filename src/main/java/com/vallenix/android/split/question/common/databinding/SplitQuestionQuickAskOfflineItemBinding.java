/*
 * Binds the split_question_quick_ask_offline_item layout: a LinearLayout root with enter_icon and
 * teacher_avatar ImageViews and teacher_brief_desc and teacher_name TextViews. inflate builds the
 * tree from the layout and passes it to bind. bind finds the four children by id, in that order.
 * It either returns a holder with all of them or throws NullPointerException naming the first id
 * not found.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionQuickAskOfflineItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherBriefDesc;

  @NonNull
  public final TextView teacherName;

  /**
   * Holds the views bind found; the fields are final and public, so callers read them directly.
   */
  public SplitQuestionQuickAskOfflineItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView enterIcon, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherBriefDesc, @NonNull TextView teacherName) {
    this.root = root;
    this.enterIcon = enterIcon;
    this.teacherAvatar = teacherAvatar;
    this.teacherBriefDesc = teacherBriefDesc;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitQuestionQuickAskOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionQuickAskOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout params here. Adding the view to it is done
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.split_question_quick_ask_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitQuestionQuickAskOfflineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_brief_desc;
      TextView teacherBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherBriefDesc == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a wrong root type shows up as
      // ClassCastException, never as the missing-view message.
      return new SplitQuestionQuickAskOfflineItemBinding((LinearLayout) rootView, enterIcon,
          teacherAvatar, teacherBriefDesc, teacherName);
    }
    // For example, a layout missing only teacher_name leaves id at teacher_name, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
