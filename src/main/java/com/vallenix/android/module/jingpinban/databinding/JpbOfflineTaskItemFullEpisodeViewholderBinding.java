/*
 * Binds a full episode item: a LinearLayout root holding three included sub-layouts, each exposed
 * as its own binding instead of as a raw view. bind finds each include's root by ID and passes it
 * at once to that sub-layout's bind, so the views inside an include are resolved in the same pass.
 * Lookups run in the order episode, ketang, note, and the pass stops at the first failure.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskItemFullEpisodeViewholderBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the view under episode_content, so all nine of its required children were present
   * when this binding was created.
   */
  @NonNull
  public final JpbOfflineTaskItemEpisodeViewholderBinding episodeContent;

  @NonNull
  public final JpbTaskItemKetangViewholderBinding ketangContentContainer;

  @NonNull
  public final JpbTaskItemLiveNoteViewholderBinding noteContentContainer;

  public JpbOfflineTaskItemFullEpisodeViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull JpbOfflineTaskItemEpisodeViewholderBinding episodeContent,
      @NonNull JpbTaskItemKetangViewholderBinding ketangContentContainer,
      @NonNull JpbTaskItemLiveNoteViewholderBinding noteContentContainer) {
    this.rootView = rootView;
    this.episodeContent = episodeContent;
    this.ketangContentContainer = ketangContentContainer;
    this.noteContentContainer = noteContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineTaskItemFullEpisodeViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineTaskItemFullEpisodeViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is added to it only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.jpb_offline_task_item_full_episode_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineTaskItemFullEpisodeViewholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episode_content;
      View episodeContent = ViewBindings.findChildViewById(rootView, id);
      if (episodeContent == null) {
        break missingId;
      }
      // If a view inside this include is missing, the exception comes from
      // JpbOfflineTaskItemEpisodeViewholderBinding.bind and names that inner ID, before
      // ketang_content_container is looked up at all.
      JpbOfflineTaskItemEpisodeViewholderBinding binding_episodeContent = JpbOfflineTaskItemEpisodeViewholderBinding.bind(episodeContent);

      id = R.id.ketang_content_container;
      // Only the include's root is checked here. Its own bind then resolves whatever it contains.
      View ketangContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ketangContentContainer == null) {
        break missingId;
      }
      JpbTaskItemKetangViewholderBinding binding_ketangContentContainer = JpbTaskItemKetangViewholderBinding.bind(ketangContentContainer);

      id = R.id.note_content_container;
      View noteContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContentContainer == null) {
        break missingId;
      }
      JpbTaskItemLiveNoteViewholderBinding binding_noteContentContainer = JpbTaskItemLiveNoteViewholderBinding.bind(noteContentContainer);

      // The root cast requires the layout's top view to be a LinearLayout.
      return new JpbOfflineTaskItemFullEpisodeViewholderBinding((LinearLayout) rootView,
          binding_episodeContent, binding_ketangContentContainer, binding_noteContentContainer);
    }
    // Reached only by a break, with id set to the include ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
