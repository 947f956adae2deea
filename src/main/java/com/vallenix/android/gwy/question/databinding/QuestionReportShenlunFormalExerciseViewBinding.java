/*
 * Holds typed references to the views of the question_report_shenlun_formal_exercise_view layout.
 * A caller gets an instance from inflate, which builds the layout and passes its root to bind, or
 * from bind alone on a tree inflated elsewhere. Either way bind fills all five child fields or
 * throws, so a returned binding never holds a null view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportShenlunFormalExerciseViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView relatedWords;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shareBtnBg;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView title;

  public QuestionReportShenlunFormalExerciseViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView relatedWords, @NonNull ImageView shareBtn,
      @NonNull ImageView shareBtnBg, @NonNull TextView shareText, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.relatedWords = relatedWords;
    this.shareBtn = shareBtn;
    this.shareBtnBg = shareBtnBg;
    this.shareText = shareText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionReportShenlunFormalExerciseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportShenlunFormalExerciseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params and inflate returns the
    // layout's own root rather than the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.question_report_shenlun_formal_exercise_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportShenlunFormalExerciseViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A null result breaks out of this labeled block past
    // the constructor, and the code after the block reports that id. Lookups run in a fixed order,
    // so if share_btn and title are both absent, only share_btn is named.
    missingId: {
      id = R.id.relatedWords;
      RecyclerView relatedWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relatedWords == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_bg;
      ImageView shareBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBtnBg == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QuestionReportShenlunFormalExerciseViewBinding((ConstraintLayout) rootView, relatedWords,
          shareBtn, shareBtnBg, shareText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
