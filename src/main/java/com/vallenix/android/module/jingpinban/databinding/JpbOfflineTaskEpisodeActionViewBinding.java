/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so that
 * parent serves as the binding's root. inflateInto adds the layout's contents to the parent and
 * then calls bind on the parent, which finds the comment, keynote and teacher-note TextViews and
 * their three FrameLayout containers beneath it. No overload builds the views without a parent,
 * and rootView is typed as a plain View because it is whatever container the caller passed.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskEpisodeActionViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionComment;

  @NonNull
  public final FrameLayout actionCommentContainer;

  @NonNull
  public final TextView actionKeynote;

  @NonNull
  public final FrameLayout actionKeynoteContainer;

  @NonNull
  public final TextView actionTeacherNote;

  @NonNull
  public final FrameLayout actionTeacherNoteContainer;

  public JpbOfflineTaskEpisodeActionViewBinding(@NonNull View rootView,
      @NonNull TextView actionComment, @NonNull FrameLayout actionCommentContainer,
      @NonNull TextView actionKeynote, @NonNull FrameLayout actionKeynoteContainer,
      @NonNull TextView actionTeacherNote, @NonNull FrameLayout actionTeacherNoteContainer) {
    this.rootView = rootView;
    this.actionComment = actionComment;
    this.actionCommentContainer = actionCommentContainer;
    this.actionKeynote = actionKeynote;
    this.actionKeynoteContainer = actionKeynoteContainer;
    this.actionTeacherNote = actionTeacherNote;
    this.actionTeacherNoteContainer = actionTeacherNoteContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskEpisodeActionViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflating, because the two-argument inflate
    // attaches the views only when it is given a parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it; the return value is
    // ignored because bind finds the views again from the parent. Calling inflateInto twice on one
    // parent adds a second copy, and bind then picks up the first match for each ID.
    inflater.inflate(R.layout.jpb_offline_task_episode_action_view, parent);
    return bind(parent);
  }

  /**
   * rootView is used as is, with no cast, so any container that holds the six views can be bound;
   * lookups check the text view and then the container for comment, keynote and teacher note in
   * turn.
   */
  @NonNull
  public static JpbOfflineTaskEpisodeActionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.action_comment;
      TextView actionComment = ViewBindings.findChildViewById(rootView, id);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.action_comment_container;
      FrameLayout actionCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionCommentContainer == null) {
        break missingId;
      }

      id = R.id.action_keynote;
      TextView actionKeynote = ViewBindings.findChildViewById(rootView, id);
      if (actionKeynote == null) {
        break missingId;
      }

      id = R.id.action_keynote_container;
      FrameLayout actionKeynoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionKeynoteContainer == null) {
        break missingId;
      }

      id = R.id.action_teacher_note;
      TextView actionTeacherNote = ViewBindings.findChildViewById(rootView, id);
      if (actionTeacherNote == null) {
        break missingId;
      }

      id = R.id.action_teacher_note_container;
      FrameLayout actionTeacherNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTeacherNoteContainer == null) {
        break missingId;
      }

      return new JpbOfflineTaskEpisodeActionViewBinding(rootView, actionComment,
          actionCommentContainer, actionKeynote, actionKeynoteContainer, actionTeacherNote,
          actionTeacherNoteContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
