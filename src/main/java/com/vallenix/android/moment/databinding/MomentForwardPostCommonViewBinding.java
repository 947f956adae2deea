/*
 * Binds the views of a ConstraintLayout-rooted layout into public final fields: two guidelines,
 * two ViewStubs, several FrameLayout containers, a RecyclerView, a video view, a lecture view, an
 * expandable text view and the question and article views. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each child by id in a fixed order,
 * casts the root for rootLayout, and throws on the first id it does not find. Every field is set
 * once in the constructor and never rechecked. A layout edit that drops or renames one of these
 * ids therefore fails at bind time, not later when the field is used.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ForwardSecondArticleView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.forward.PostVideoView;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardPostCommonViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Holds the stub itself, not what it inflates. A ViewStub removes itself from its parent when
   * inflated, so afterwards this reference points at a detached view, and the inflated content has
   * to be taken from the inflate call.
   */
  @NonNull
  public final ViewStub extraContentStub;

  @NonNull
  public final ForwardSecondArticleView forwardSecondArticleView;

  /**
   * The same stub rule as extraContentStub applies: once inflated, this reference is no longer in
   * the hierarchy.
   */
  @NonNull
  public final ViewStub jpbExtraContentStub;

  @NonNull
  public final FrameLayout originExtraContainer;

  @NonNull
  public final FrameLayout originJpbExtraContainer;

  @NonNull
  public final LectureContentView originLectureView;

  @NonNull
  public final TextView originPostContent;

  @NonNull
  public final RecyclerView originPostImages;

  @NonNull
  public final ConstraintLayout originQuestion;

  @NonNull
  public final FrameLayout originalArticle;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PostVideoView postVideoView;

  @NonNull
  public final HorizontalExpandableTextView questionContent;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Takes views that are already resolved. Calling the constructor directly skips bind's id
   * checks, and nothing here checks that the views come from one tree.
   */
  public MomentForwardPostCommonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ViewStub extraContentStub,
      @NonNull ForwardSecondArticleView forwardSecondArticleView,
      @NonNull ViewStub jpbExtraContentStub, @NonNull FrameLayout originExtraContainer,
      @NonNull FrameLayout originJpbExtraContainer, @NonNull LectureContentView originLectureView,
      @NonNull TextView originPostContent, @NonNull RecyclerView originPostImages,
      @NonNull ConstraintLayout originQuestion, @NonNull FrameLayout originalArticle,
      @NonNull ConstraintLayout rootLayout, @NonNull PostVideoView postVideoView,
      @NonNull HorizontalExpandableTextView questionContent, @NonNull ImageView questionIcon,
      @NonNull TextView questionText, @NonNull TextView questionTitle,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.extraContentStub = extraContentStub;
    this.forwardSecondArticleView = forwardSecondArticleView;
    this.jpbExtraContentStub = jpbExtraContentStub;
    this.originExtraContainer = originExtraContainer;
    this.originJpbExtraContainer = originJpbExtraContainer;
    this.originLectureView = originLectureView;
    this.originPostContent = originPostContent;
    this.originPostImages = originPostImages;
    this.originQuestion = originQuestion;
    this.originalArticle = originalArticle;
    this.rootLayout = rootLayout;
    this.postVideoView = postVideoView;
    this.questionContent = questionContent;
    this.questionIcon = questionIcon;
    this.questionText = questionText;
    this.questionTitle = questionTitle;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardPostCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardPostCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so bind always starts from this
    // layout's root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.moment_forward_post_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardPostCommonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides the reported id. If
      // both question_icon and start were missing, the exception would name question_icon.
      id = R.id.end;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.extra_content;
      // Found only while the stub is still in the tree, since an inflated ViewStub removes itself.
      // Trees made by inflate still hold both stubs, because plain layout inflation does not
      // inflate a ViewStub.
      ViewStub extraContentStub = ViewBindings.findChildViewById(rootView, id);
      if (extraContentStub == null) {
        break missingId;
      }

      id = R.id.forward_second_article_view;
      ForwardSecondArticleView forwardSecondArticleView = ViewBindings.findChildViewById(rootView, id);
      if (forwardSecondArticleView == null) {
        break missingId;
      }

      id = R.id.jpb_extra_content;
      ViewStub jpbExtraContentStub = ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraContentStub == null) {
        break missingId;
      }

      id = R.id.origin_extra_container;
      FrameLayout originExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (originExtraContainer == null) {
        break missingId;
      }

      id = R.id.origin_jpb_extra_container;
      FrameLayout originJpbExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (originJpbExtraContainer == null) {
        break missingId;
      }

      id = R.id.origin_lecture_view;
      LectureContentView originLectureView = ViewBindings.findChildViewById(rootView, id);
      if (originLectureView == null) {
        break missingId;
      }

      id = R.id.origin_post_content;
      TextView originPostContent = ViewBindings.findChildViewById(rootView, id);
      if (originPostContent == null) {
        break missingId;
      }

      id = R.id.origin_post_images;
      RecyclerView originPostImages = ViewBindings.findChildViewById(rootView, id);
      if (originPostImages == null) {
        break missingId;
      }

      id = R.id.origin_question;
      ConstraintLayout originQuestion = ViewBindings.findChildViewById(rootView, id);
      if (originQuestion == null) {
        break missingId;
      }

      id = R.id.original_article;
      FrameLayout originalArticle = ViewBindings.findChildViewById(rootView, id);
      if (originalArticle == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException here, after
      // the earlier lookups have already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.post_video_view;
      PostVideoView postVideoView = ViewBindings.findChildViewById(rootView, id);
      if (postVideoView == null) {
        break missingId;
      }

      id = R.id.question_content;
      // The element type comes from the assignment. A view under question_content that is not a
      // HorizontalExpandableTextView throws ClassCastException instead of reaching the missing-id
      // path.
      HorizontalExpandableTextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_icon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Every lookup passed. The root is cast again for rootView, so rootView and rootLayout end
      // up as one object.
      return new MomentForwardPostCommonViewBinding((ConstraintLayout) rootView, endGuideline,
          extraContentStub, forwardSecondArticleView, jpbExtraContentStub, originExtraContainer,
          originJpbExtraContainer, originLectureView, originPostContent, originPostImages,
          originQuestion, originalArticle, rootLayout, postVideoView, questionContent, questionIcon,
          questionText, questionTitle, startGuideline);
    }
    // id still holds the resource id of the lookup that failed, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
