/*
 * Inflates a keypoint row layout and binds its views: an ImageFilterView icon, a description
 * TextView and a title TextView under a ConstraintLayout root. It looks up the same three ids as
 * QuestionReportKeypointBinding, but here the icon must be an ImageFilterView. Both inflate
 * overloads end in bind, which throws on the first view it cannot find.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportKeypoint3Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView title;

  public QuestionReportKeypoint3Binding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView icon, @NonNull TextView textDesc, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.textDesc = textDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportKeypoint3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionReportKeypoint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. Attachment is done by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.question_report_keypoint_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionReportKeypoint3Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the missing view. With text_desc
    // absent, icon has been found and id is R.id.text_desc.
    int id;
    missingId: {
      id = R.id.icon;
      // An icon view that is not an ImageFilterView makes this cast throw ClassCastException
      // instead of the missing-view error.
      ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type shows
      // up as ClassCastException at this point.
      return new QuestionReportKeypoint3Binding((ConstraintLayout) rootView, icon, textDesc, title);
    }
    // getResourceName gives the failing id's package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
