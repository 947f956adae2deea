/*
 * Gives typed access to every view of the search feedback screen: a title bar, labelled text
 * inputs, two image upload slots with delete icons, a loading frame, a scroll container and a
 * submit button. The two inflate overloads create the layout detached, attach it only when asked,
 * and delegate to bind. bind walks twenty-one ids in a fixed order, casting each result to its
 * field's class. The first id that resolves to nothing stops the walk and is reported by its
 * resource name in a NullPointerException. The holder only keeps references and has no behaviour
 * of its own.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPicSearchFeedBackActivityBinding implements RootViewProvider {
  /**
   * The inflated root, cast to LinearLayout in bind's return statement. It is what getRoot
   * returns, so callers use it as the content view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as Button, so a layout placing a different widget class under btn_feedback fails with
   * ClassCastException during bind, not with the missing-view message.
   */
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final ConstraintLayout cvImages;

  /**
   * The three EditText fields are typed narrowly. A plain TextView under any of their ids is not
   * an EditText, so the cast at lookup throws.
   */
  @NonNull
  public final EditText etQuestionOther;

  @NonNull
  public final EditText etQuestionSource;

  @NonNull
  public final EditText etQuestionTrunk;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * The numbered image and delete views are looked up independently. bind does not enforce any
   * pairing between ivUpload1 and ivDeleteImg1, or between ivUpload2 and ivDeleteImg2.
   */
  @NonNull
  public final ImageView ivDeleteImg1;

  @NonNull
  public final ImageView ivDeleteImg2;

  @NonNull
  public final ImageView ivUpload1;

  @NonNull
  public final ImageView ivUpload2;

  @NonNull
  public final LinearLayout llQuestionOther;

  @NonNull
  public final LinearLayout llQuestionSource;

  @NonNull
  public final LinearLayout llQuestionTrunk;

  /**
   * This is the title bar class from another module. Any other view class under title_bar fails
   * the cast when bind assigns it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQuestionOther;

  @NonNull
  public final TextView tvQuestionSource;

  @NonNull
  public final TextView tvQuestionTrunk;

  @NonNull
  public final TextView tvUploadTip1;

  @NonNull
  public final TextView tvUploadTip2;

  /**
   * The last id bind checks. It is reported only when all twenty earlier lookups succeeded.
   */
  @NonNull
  public final NestedScrollView viewTouchScroll;

  public TiPicSearchFeedBackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedback, @NonNull ConstraintLayout cvImages,
      @NonNull EditText etQuestionOther, @NonNull EditText etQuestionSource,
      @NonNull EditText etQuestionTrunk, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivDeleteImg1, @NonNull ImageView ivDeleteImg2,
      @NonNull ImageView ivUpload1, @NonNull ImageView ivUpload2,
      @NonNull LinearLayout llQuestionOther, @NonNull LinearLayout llQuestionSource,
      @NonNull LinearLayout llQuestionTrunk,
      @NonNull TitleBar titleBar, @NonNull TextView tvInfo, @NonNull TextView tvQuestionOther,
      @NonNull TextView tvQuestionSource, @NonNull TextView tvQuestionTrunk,
      @NonNull TextView tvUploadTip1, @NonNull TextView tvUploadTip2,
      @NonNull NestedScrollView viewTouchScroll) {
    // Copies each argument into its field with no validation. The NonNull marks are advisory, so
    // only bind guarantees non-null references.
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.cvImages = cvImages;
    this.etQuestionOther = etQuestionOther;
    this.etQuestionSource = etQuestionSource;
    this.etQuestionTrunk = etQuestionTrunk;
    this.flLoading = flLoading;
    this.ivDeleteImg1 = ivDeleteImg1;
    this.ivDeleteImg2 = ivDeleteImg2;
    this.ivUpload1 = ivUpload1;
    this.ivUpload2 = ivUpload2;
    this.llQuestionOther = llQuestionOther;
    this.llQuestionSource = llQuestionSource;
    this.llQuestionTrunk = llQuestionTrunk;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvQuestionOther = tvQuestionOther;
    this.tvQuestionSource = tvQuestionSource;
    this.tvQuestionTrunk = tvQuestionTrunk;
    this.tvUploadTip1 = tvUploadTip1;
    this.tvUploadTip2 = tvUploadTip2;
    this.viewTouchScroll = viewTouchScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPicSearchFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes therefore produce no layout params,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPicSearchFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting a non-null parent
    // supply layout params. The manual addView below requires that parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ti_pic_search_feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPicSearchFeedBackActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being sought, so the break below
      // leaves the right value for the error message.
      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.cv_images;
      ConstraintLayout cvImages = ViewBindings.findChildViewById(rootView, id);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.et_question_other;
      EditText etQuestionOther = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionOther == null) {
        break missingId;
      }

      id = R.id.et_question_source;
      EditText etQuestionSource = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionSource == null) {
        break missingId;
      }

      id = R.id.et_question_trunk;
      EditText etQuestionTrunk = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionTrunk == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // Order matters for reporting. If both iv_delete_img1 and tv_info are missing, the break
      // happens here first, and the message names iv_delete_img1.
      id = R.id.iv_delete_img1;
      ImageView ivDeleteImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_img2;
      ImageView ivDeleteImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg2 == null) {
        break missingId;
      }

      id = R.id.iv_upload1;
      ImageView ivUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload1 == null) {
        break missingId;
      }

      id = R.id.iv_upload2;
      ImageView ivUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload2 == null) {
        break missingId;
      }

      id = R.id.ll_question_other;
      LinearLayout llQuestionOther = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionOther == null) {
        break missingId;
      }

      id = R.id.ll_question_source;
      LinearLayout llQuestionSource = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionSource == null) {
        break missingId;
      }

      id = R.id.ll_question_trunk;
      LinearLayout llQuestionTrunk = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTrunk == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_question_other;
      TextView tvQuestionOther = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOther == null) {
        break missingId;
      }

      id = R.id.tv_question_source;
      TextView tvQuestionSource = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSource == null) {
        break missingId;
      }

      id = R.id.tv_question_trunk;
      TextView tvQuestionTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTrunk == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip1;
      TextView tvUploadTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip1 == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip2;
      TextView tvUploadTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip2 == null) {
        break missingId;
      }

      id = R.id.view_touch_scroll;
      NestedScrollView viewTouchScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchScroll == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The root cast is the final possible
      // failure, and it throws ClassCastException rather than the missing-view error.
      return new TiPicSearchFeedBackActivityBinding((LinearLayout) rootView, btnFeedback,
          cvImages, etQuestionOther, etQuestionSource, etQuestionTrunk, flLoading, ivDeleteImg1,
          ivDeleteImg2, ivUpload1, ivUpload2, llQuestionOther, llQuestionSource, llQuestionTrunk,
          titleBar, tvInfo, tvQuestionOther, tvQuestionSource, tvQuestionTrunk, tvUploadTip1,
          tvUploadTip2, viewTouchScroll);
    }
    // Maps the failing int id to a "package:type/name" string. For example, a missing fl_loading
    // gives a message ending in "id/fl_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
