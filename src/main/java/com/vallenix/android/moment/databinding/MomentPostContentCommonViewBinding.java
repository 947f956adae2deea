/*
 * Holds every view of the common post-content layout in final fields. The views cover text
 * content, image list, forwarded article and post, lecture, video, three ViewStub slots with their
 * FrameLayout containers, and two guidelines. inflate builds the tree from the layout resource and
 * calls bind. bind looks up sixteen children by id in a fixed order and uses the root itself for
 * contentRoot. It returns a holder only when every lookup succeeds; otherwise it throws naming the
 * first missing id. The stub fields keep the stub objects as found at bind time, so callers that
 * inflate a stub must use what ViewStub.inflate returns.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ForwardArticleView;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.forward.ForwardPostOriginView;
import com.vallenix.android.moment.post.forward.PostVideoView;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostContentCommonViewBinding implements RootViewProvider {
  /**
   * Same object as contentRoot, because bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizontalExpandableTextView content;

  /**
   * end and start are the two Guideline helpers of the ConstraintLayout. Each must be present or
   * bind throws.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final FrameLayout extraContainer;

  /**
   * Refers to the ViewStub itself. Once ViewStub.inflate replaces it in the tree, this field still
   * points at the removed stub.
   */
  @NonNull
  public final ViewStub extraContent;

  @NonNull
  public final ForwardArticleView forwardArticleView;

  @NonNull
  public final FrameLayout forwardPostContainer;

  @NonNull
  public final ForwardPostOriginView forwardPostView;

  @NonNull
  public final TextView from;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FrameLayout jpbExtraContainer;

  /**
   * Like extraContent, a stub that bind expects to still be in the tree. If it has already been
   * replaced, the lookup by its id finds nothing unless the inflated view carries the same id.
   */
  @NonNull
  public final ViewStub jpbExtraContent;

  @NonNull
  public final LectureContentView lectureView;

  /**
   * Not looked up by id. bind casts rootView directly, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final PostVideoView postVideoView;

  @NonNull
  public final FrameLayout questionPost;

  /**
   * Third ViewStub slot. It is held the same way as extraContent, and questionPost is bound
   * separately as its own FrameLayout.
   */
  @NonNull
  public final ViewStub questionPostContent;

  @NonNull
  public final Guideline start;

  public MomentPostContentCommonViewBinding(@NonNull ConstraintLayout root,
      @NonNull HorizontalExpandableTextView content, @NonNull Guideline end,
      @NonNull FrameLayout extraContainer, @NonNull ViewStub extraContent,
      @NonNull ForwardArticleView forwardArticleView, @NonNull FrameLayout forwardPostContainer,
      @NonNull ForwardPostOriginView forwardPostView, @NonNull TextView from,
      @NonNull RecyclerView images, @NonNull FrameLayout jpbExtraContainer,
      @NonNull ViewStub jpbExtraContent, @NonNull LectureContentView lectureView,
      @NonNull ConstraintLayout contentRoot, @NonNull PostVideoView postVideoView,
      @NonNull FrameLayout questionPost, @NonNull ViewStub questionPostContent,
      @NonNull Guideline start) {
    this.root = root;
    this.content = content;
    this.end = end;
    this.extraContainer = extraContainer;
    this.extraContent = extraContent;
    this.forwardArticleView = forwardArticleView;
    this.forwardPostContainer = forwardPostContainer;
    this.forwardPostView = forwardPostView;
    this.from = from;
    this.images = images;
    this.jpbExtraContainer = jpbExtraContainer;
    this.jpbExtraContent = jpbExtraContent;
    this.lectureView = lectureView;
    this.contentRoot = contentRoot;
    this.postVideoView = postVideoView;
    this.questionPost = questionPost;
    this.questionPostContent = questionPostContent;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentPostContentCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false during inflation, and the view is added to parent only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static MomentPostContentCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_post_content_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the constructor parameters. With several ids missing, only the
   * earliest in this sequence is reported. A child with a matching id but another type throws
   * ClassCastException at its cast.
   */
  @NonNull
  public static MomentPostContentCommonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      HorizontalExpandableTextView content = (HorizontalExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.extra_container;
      FrameLayout extraContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.extra_content;
      ViewStub extraContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (extraContent == null) {
        break missingId;
      }

      id = R.id.forward_article_view;
      ForwardArticleView forwardArticleView = (ForwardArticleView) ViewBindings.findChildViewById(rootView, id);
      if (forwardArticleView == null) {
        break missingId;
      }

      id = R.id.forward_post_container;
      FrameLayout forwardPostContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardPostContainer == null) {
        break missingId;
      }

      id = R.id.forward_post_view;
      ForwardPostOriginView forwardPostView = (ForwardPostOriginView) ViewBindings.findChildViewById(rootView, id);
      if (forwardPostView == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.jpb_extra_container;
      FrameLayout jpbExtraContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraContainer == null) {
        break missingId;
      }

      id = R.id.jpb_extra_content;
      ViewStub jpbExtraContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (jpbExtraContent == null) {
        break missingId;
      }

      id = R.id.lecture_view;
      LectureContentView lectureView = (LectureContentView) ViewBindings.findChildViewById(rootView, id);
      if (lectureView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. If it is not a ConstraintLayout, the
      // ClassCastException comes before any later missing child can be reported.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.post_video_view;
      PostVideoView postVideoView = (PostVideoView) ViewBindings.findChildViewById(rootView, id);
      if (postVideoView == null) {
        break missingId;
      }

      id = R.id.question_post;
      FrameLayout questionPost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionPost == null) {
        break missingId;
      }

      id = R.id.question_post_content;
      ViewStub questionPostContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (questionPostContent == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as contentRoot.
      return new MomentPostContentCommonViewBinding((ConstraintLayout) rootView, content, end,
          extraContainer, extraContent, forwardArticleView, forwardPostContainer, forwardPostView,
          from, images, jpbExtraContainer, jpbExtraContent, lectureView, contentRoot, postVideoView,
          questionPost, questionPostContent, start);
    }
    // id still holds the value set just before the failed lookup. contentRoot never changes it, so
    // the name always belongs to a child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
