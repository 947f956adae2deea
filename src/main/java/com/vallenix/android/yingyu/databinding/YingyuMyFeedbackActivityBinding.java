/*
 * Binds the yingyu_my_feedback_activity layout: two EditText inputs for feedback content and
 * contact information, a tips TextView, two LinearLayout image containers, a divider View, a
 * ShadowButton submit, a TitleBar and an included camera item. The included item is exposed not as
 * a raw view but as a nested YingyuMyFeedbackItemCameraBinding, built by that class's own bind.
 * Both inflate overloads end in bind, which checks the nine children in declaration order and
 * throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyFeedbackActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested holder for the included camera item. Its root is the view found under
   * R.id.cameraInclude, and its fields give access to that item's addImage and cameraLayout.
   */
  @NonNull
  public final YingyuMyFeedbackItemCameraBinding cameraInclude;

  @NonNull
  public final EditText contactInformation;

  @NonNull
  public final TextView contactInformationTips;

  @NonNull
  public final LinearLayout containerImage;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rootImage;

  @NonNull
  public final ShadowButton submit;

  @NonNull
  public final TitleBar titleBar;

  public YingyuMyFeedbackActivityBinding(@NonNull ConstraintLayout root,
      @NonNull YingyuMyFeedbackItemCameraBinding cameraInclude,
      @NonNull EditText contactInformation, @NonNull TextView contactInformationTips,
      @NonNull LinearLayout containerImage, @NonNull EditText feedbackContent, @NonNull View line,
      @NonNull LinearLayout rootImage, @NonNull ShadowButton submit, @NonNull TitleBar titleBar) {
    this.root = root;
    this.cameraInclude = cameraInclude;
    this.contactInformation = contactInformation;
    this.contactInformationTips = contactInformationTips;
    this.containerImage = containerImage;
    this.feedbackContent = feedbackContent;
    this.line = line;
    this.rootImage = rootImage;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyFeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraInclude;
      // Found as a plain View with no cast, since the nested bind performs its own typed lookups
      // and root cast.
      View cameraInclude = ViewBindings.findChildViewById(rootView, id);
      if (cameraInclude == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. A missing addImage inside it therefore
      // surfaces as the nested class's exception, naming addImage, even when later views in this
      // layout are also absent.
      YingyuMyFeedbackItemCameraBinding binding_cameraInclude = YingyuMyFeedbackItemCameraBinding.bind(cameraInclude);

      id = R.id.contactInformation;
      EditText contactInformation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.contactInformationTips;
      TextView contactInformationTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTips == null) {
        break missingId;
      }

      id = R.id.container_image;
      LinearLayout containerImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.feedbackContent;
      EditText feedbackContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View with no cast, so any view type under R.id.line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.root_image;
      LinearLayout rootImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootImage == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this return means all nine lookups succeeded; the root cast still requires the
      // top element to be a ConstraintLayout.
      return new YingyuMyFeedbackActivityBinding((ConstraintLayout) rootView, binding_cameraInclude,
          contactInformation, contactInformationTips, containerImage, feedbackContent, line,
          rootImage, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, when given, only supplies layout params. Attachment
    // follows below and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.yingyu_my_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
