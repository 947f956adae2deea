/*
 * Holds typed references to the views of the moment_create_post_activity layout, including a
 * nested MomentShareAtAndRichViewBinding for the included at_and_label view. inflate creates the
 * layout and passes it to bind. bind resolves each child by ID in a fixed order, binds the
 * included view through its own binding class as soon as that view is found, and constructs the
 * holder only when every lookup has succeeded. A missing ID stops the search with a
 * NullPointerException that names it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCreatePostActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A binding object rather than a view. It is built from the view found under at_and_label, so
   * callers reach the included layout's views through it.
   */
  @NonNull
  public final MomentShareAtAndRichViewBinding atAndLabel;

  @NonNull
  public final BlockEditText content;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView issueNoteText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FbDefaultVideoView vodPlayer;

  /**
   * Stores its arguments without checks. bind is what makes sure each one was found before this
   * runs.
   */
  public MomentCreatePostActivityBinding(@NonNull ConstraintLayout root,
      @NonNull MomentShareAtAndRichViewBinding atAndLabel, @NonNull BlockEditText content,
      @NonNull RecyclerView images, @NonNull TextView issueNoteText,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull FbDefaultVideoView vodPlayer) {
    this.root = root;
    this.atAndLabel = atAndLabel;
    this.content = content;
    this.images = images;
    this.issueNoteText = issueNoteText;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.vodPlayer = vodPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentCreatePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCreatePostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent. The
    // parent only contributes layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.moment_create_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Writes each ID into id before searching for it, so a break out of the labeled block leaves id
   * on the first view that was not found. The order is at_and_label, content, images,
   * issue_note_text, scroll_view, title_bar, vod_player.
   */
  @NonNull
  public static MomentCreatePostActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.at_and_label;
      // Fetched as a plain View with no cast. Typing it is left to the nested binding's bind.
      View atAndLabel = ViewBindings.findChildViewById(rootView, id);
      if (atAndLabel == null) {
        break missingId;
      }
      // Runs before the content lookup and every later lookup. Anything thrown while binding the
      // included view therefore escapes before those lookups happen and does not pass through the
      // missing-ID message below.
      MomentShareAtAndRichViewBinding binding_atAndLabel = MomentShareAtAndRichViewBinding.bind(atAndLabel);

      id = R.id.content;
      BlockEditText content = (BlockEditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.issue_note_text;
      TextView issueNoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueNoteText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vod_player;
      FbDefaultVideoView vodPlayer = (FbDefaultVideoView) ViewBindings.findChildViewById(rootView, id);
      if (vodPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups and the nested
      // bind have succeeded.
      return new MomentCreatePostActivityBinding((ConstraintLayout) rootView, binding_atAndLabel,
          content, images, issueNoteText, scrollView, titleBar, vodPlayer);
    }
    // Converts the failed numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
