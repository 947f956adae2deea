/*
 * Binds the part item layout: a ConstraintLayout root holding five RoundCornerButton question
 * buttons and five FrameLayout question containers, numbered one to five. bind resolves all ten
 * children in a fixed order, the five buttons first and then the five containers. At the first
 * absent id it stops and throws a NullPointerException carrying that id's resource name. Only when
 * all ten are found does it cast the root and build the binding. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the result to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardPartItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The number in each field name matches the number in its layout id. So question1Button comes
   * from R.id.question1, and questionContainer1 comes from R.id.question_container1.
   */
  @NonNull
  public final RoundCornerButton question1Button;

  @NonNull
  public final RoundCornerButton question2Button;

  @NonNull
  public final RoundCornerButton question3Button;

  @NonNull
  public final RoundCornerButton question4Button;

  @NonNull
  public final RoundCornerButton question5Button;

  @NonNull
  public final FrameLayout questionContainer1;

  @NonNull
  public final FrameLayout questionContainer2;

  @NonNull
  public final FrameLayout questionContainer3;

  @NonNull
  public final FrameLayout questionContainer4;

  @NonNull
  public final FrameLayout questionContainer5;

  public JpbYardPartItemViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundCornerButton question1Button, @NonNull RoundCornerButton question2Button,
      @NonNull RoundCornerButton question3Button, @NonNull RoundCornerButton question4Button,
      @NonNull RoundCornerButton question5Button, @NonNull FrameLayout questionContainer1,
      @NonNull FrameLayout questionContainer2, @NonNull FrameLayout questionContainer3,
      @NonNull FrameLayout questionContainer4, @NonNull FrameLayout questionContainer5) {
    this.rootLayout = rootLayout;
    this.question1Button = question1Button;
    this.question2Button = question2Button;
    this.question3Button = question3Button;
    this.question4Button = question4Button;
    this.question5Button = question5Button;
    this.questionContainer1 = questionContainer1;
    this.questionContainer2 = questionContainer2;
    this.questionContainer3 = questionContainer3;
    this.questionContainer4 = questionContainer4;
    this.questionContainer5 = questionContainer5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JpbYardPartItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout params from the parent. attachToParent
    // controls the addView that follows, so it must not be true with a null parent.
    View root = inflater.inflate(R.layout.jpb_yard_part_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups one exit. id is set before each lookup, so it names
    // the failing view when a break jumps out. For example, if only question_container2 is
    // missing, the five button lookups and container1 succeed, id is R.id.question_container2, and
    // the remaining three lookups are skipped.
    missingId: {
      id = R.id.question1;

      RoundCornerButton question1Button =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (question1Button == null) {
        break missingId;
      }

      id = R.id.question2;

      RoundCornerButton question2Button =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (question2Button == null) {
        break missingId;
      }

      id = R.id.question3;

      RoundCornerButton question3Button =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (question3Button == null) {
        break missingId;
      }

      id = R.id.question4;

      RoundCornerButton question4Button =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (question4Button == null) {
        break missingId;
      }

      id = R.id.question5;

      RoundCornerButton question5Button =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (question5Button == null) {
        break missingId;
      }

      // Containers are looked up only after every button is found. A layout missing both question5
      // and question_container1 therefore reports question5.
      id = R.id.question_container1;

      FrameLayout questionContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer1 == null) {
        break missingId;
      }

      id = R.id.question_container2;

      FrameLayout questionContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer2 == null) {
        break missingId;
      }

      id = R.id.question_container3;

      FrameLayout questionContainer3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer3 == null) {
        break missingId;
      }

      id = R.id.question_container4;

      FrameLayout questionContainer4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer4 == null) {
        break missingId;
      }

      id = R.id.question_container5;

      FrameLayout questionContainer5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer5 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new JpbYardPartItemViewBinding((ConstraintLayout) rootView, question1Button,
          question2Button, question3Button, question4Button, question5Button, questionContainer1,
          questionContainer2, questionContainer3, questionContainer4, questionContainer5);
    }
    // getResourceName expands the stored id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
