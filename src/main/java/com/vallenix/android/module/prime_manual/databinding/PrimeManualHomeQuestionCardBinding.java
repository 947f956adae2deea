/*
 * Holds the sixteen views of the question card, whose root is a LinearLayout rather than a
 * ConstraintLayout. The nested containers content, descArea and questionSmartpen sit alongside the
 * leaf views in one flat set of fields. bind checks fifteen child IDs in order and stops at the
 * first one that is absent; only after every check passes does it cast the root and build the
 * holder. inflate builds the view tree and hands it to bind.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualHomeQuestionCardBinding implements RootViewProvider {
  /**
   * This is the same object bind received, cast to LinearLayout. The content, descArea and
   * questionSmartpen fields are separate views found beneath it, not the root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout descArea;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView questionDesc;

  @NonNull
  public final ConstraintLayout questionSmartpen;

  @NonNull
  public final ImageView questionSmartpenAction;

  @NonNull
  public final TextView questionSmartpenStatus;

  @NonNull
  public final TextView questionSmartpenTip;

  @NonNull
  public final TextView questionSource;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherTip;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView updateTime;

  public PrimeManualHomeQuestionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTitle, @NonNull LinearLayout content,
      @NonNull ConstraintLayout descArea, @NonNull View dot, @NonNull TextView questionDesc,
      @NonNull ConstraintLayout questionSmartpen, @NonNull ImageView questionSmartpenAction,
      @NonNull TextView questionSmartpenStatus, @NonNull TextView questionSmartpenTip,
      @NonNull TextView questionSource, @NonNull TextView status, @NonNull ImageView teacherAvatar,
      @NonNull TextView teacherTip, @NonNull TextView typeName, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.content = content;
    this.descArea = descArea;
    this.dot = dot;
    this.questionDesc = questionDesc;
    this.questionSmartpen = questionSmartpen;
    this.questionSmartpenAction = questionSmartpenAction;
    this.questionSmartpenStatus = questionSmartpenStatus;
    this.questionSmartpenTip = questionSmartpenTip;
    this.questionSource = questionSource;
    this.status = status;
    this.teacherAvatar = teacherAvatar;
    this.teacherTip = teacherTip;
    this.typeName = typeName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualHomeQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root until one later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualHomeQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to LayoutInflater is always false, and attachment happens below through
    // addView. bind therefore sees the same tree in both cases, and the returned binding does not
    // depend on attachToParent.
    View root = inflater.inflate(R.layout.prime_manual_home_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualHomeQuestionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_title;
      // findChildViewById searches only beneath the root, in its descendants, and yields null for
      // an absent ID. A view with the right ID but another class throws ClassCastException at the
      // cast and never reaches the null check.
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc_area;
      ConstraintLayout descArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descArea == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.question_desc;
      TextView questionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionDesc == null) {
        break missingId;
      }

      id = R.id.question_smartpen;
      ConstraintLayout questionSmartpen =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionSmartpen == null) {
        break missingId;
      }

      id = R.id.question_smartpen_action;
      ImageView questionSmartpenAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionSmartpenAction == null) {
        break missingId;
      }

      id = R.id.question_smartpen_status;
      TextView questionSmartpenStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionSmartpenStatus == null) {
        break missingId;
      }

      id = R.id.question_smartpen_tip;
      TextView questionSmartpenTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionSmartpenTip == null) {
        break missingId;
      }

      id = R.id.question_source;
      TextView questionSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionSource == null) {
        break missingId;
      }

      // status, teacher_avatar, teacher_tip, dot and card_title are the same IDs looked up in the
      // other card bindings. Each binding resolves them only within the root it is given, so
      // sharing IDs across layouts causes no conflict.
      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_tip;
      TextView teacherTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherTip == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups pass. A root with missing children
      // reports the missing ID, while a complete tree under a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PrimeManualHomeQuestionCardBinding((LinearLayout) rootView, cardTitle, content,
          descArea, dot, questionDesc, questionSmartpen, questionSmartpenAction,
          questionSmartpenStatus, questionSmartpenTip, questionSource, status, teacherAvatar,
          teacherTip, typeName, updateTime);
    }
    // Example: if every view through question_source is found but status is absent, id holds
    // R.id.status and the NullPointerException message ends with the resource name of status.
    // type_name and update_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
