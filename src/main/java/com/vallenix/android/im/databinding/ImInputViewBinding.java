/*
 * Binds the chat input bar layout R.layout.im_input_view: an edit box with send, voice, emoticon
 * and more buttons, their panels, a prompt area with a title and a tag container, a shut-up label
 * and a reply target. inflate creates the tree, and bind resolves every view by id in field order
 * before it constructs the binding. Two entries are layouts of their own: the views under
 * emoticon_panel and replay_target are passed to ImInputEmoticonPanelBinding.bind and
 * ImReplyTargetViewBinding.bind, and the nested bindings are stored instead of the raw views. Any
 * missing view makes bind throw a NullPointerException with the resource name of the first missing
 * id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImInputViewBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout editPanel;

  @NonNull
  public final ImageView emoticon;

  /**
   * A nested binding whose getRoot is the view found under R.id.emoticon_panel; that panel's
   * children are reached through its own fields.
   */
  @NonNull
  public final ImInputEmoticonPanelBinding emoticonPanel;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView morePanel;

  @NonNull
  public final LinearLayout promptPanel;

  @NonNull
  public final LinearLayout promptTagsContainer;

  @NonNull
  public final TextView promptTitle;

  /**
   * Nested binding for the view under R.id.replay_target, built by ImReplyTargetViewBinding.bind.
   */
  @NonNull
  public final ImReplyTargetViewBinding replayTarget;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView shutUpLabel;

  @NonNull
  public final ImageView voice;

  @NonNull
  public final TextView voicePanel;

  public ImInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull FrameLayout editPanel, @NonNull ImageView emoticon,
      @NonNull ImInputEmoticonPanelBinding emoticonPanel, @NonNull ImageView more,
      @NonNull RecyclerView morePanel, @NonNull LinearLayout promptPanel,
      @NonNull LinearLayout promptTagsContainer, @NonNull TextView promptTitle,
      @NonNull ImReplyTargetViewBinding replayTarget, @NonNull TextView send,
      @NonNull TextView shutUpLabel, @NonNull ImageView voice, @NonNull TextView voicePanel) {
    this.rootView = rootView;
    this.edit = edit;
    this.editPanel = editPanel;
    this.emoticon = emoticon;
    this.emoticonPanel = emoticonPanel;
    this.more = more;
    this.morePanel = morePanel;
    this.promptPanel = promptPanel;
    this.promptTagsContainer = promptTagsContainer;
    this.promptTitle = promptTitle;
    this.replayTarget = replayTarget;
    this.send = send;
    this.shutUpLabel = shutUpLabel;
    this.voice = voice;
    this.voicePanel = voicePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent is not supported, since addView is then
    // called on parent. The inflater receives the parent only to work out the root's layout
    // params.
    View root = inflater.inflate(R.layout.im_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_panel;
      FrameLayout editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.emoticon;
      ImageView emoticon = ViewBindings.findChildViewById(rootView, id);
      if (emoticon == null) {
        break missingId;
      }

      id = R.id.emoticon_panel;
      // Looked up as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View emoticonPanel = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPanel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So a child missing inside the emoticon
      // panel is reported by that binding's own NullPointerException, even when later views such
      // as more are also absent. It also requires this view to be a LinearLayout.
      ImInputEmoticonPanelBinding binding_emoticonPanel = ImInputEmoticonPanelBinding.bind(emoticonPanel);

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_panel;
      RecyclerView morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.prompt_panel;
      LinearLayout promptPanel = ViewBindings.findChildViewById(rootView, id);
      if (promptPanel == null) {
        break missingId;
      }

      id = R.id.prompt_tags_container;
      LinearLayout promptTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptTagsContainer == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.replay_target;
      View replayTarget = ViewBindings.findChildViewById(rootView, id);
      if (replayTarget == null) {
        break missingId;
      }
      // Handed to the reply target binding, whose result replaces the raw view in the constructor
      // call.
      ImReplyTargetViewBinding binding_replayTarget = ImReplyTargetViewBinding.bind(replayTarget);

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shut_up_label;
      TextView shutUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (shutUpLabel == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_panel;
      TextView voicePanel = ViewBindings.findChildViewById(rootView, id);
      if (voicePanel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ImInputViewBinding((LinearLayout) rootView, edit, editPanel, emoticon,
          binding_emoticonPanel, more, morePanel, promptPanel, promptTagsContainer, promptTitle,
          binding_replayTarget, send, shutUpLabel, voice, voicePanel);
    }
    // The id named is the one set just before the failed check, such as R.id.send if send is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
