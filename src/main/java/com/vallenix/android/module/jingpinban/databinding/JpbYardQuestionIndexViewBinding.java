/*
 * Binds the four children of the jpb_yard_question_index_view layout, an icon plus index, title
 * and total text views, to final fields on a LinearLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each ID in a fixed order and throws on the first one absent, so
 * a caller either gets every field non-null or no instance at all.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardQuestionIndexViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  public JpbYardQuestionIndexViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView index, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.icon = icon;
    this.index = index;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardQuestionIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_yard_question_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run icon, index, title, then total. If two views are missing, the error names only
   * the earlier one: a layout lacking both index and total reports question_index_bar_index.
   */
  @NonNull
  public static JpbYardQuestionIndexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_index_bar_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.question_index_bar_index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.question_index_bar_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.question_index_bar_total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // so changing the root tag means changing this type too.
      return new JpbYardQuestionIndexViewBinding((LinearLayout) rootView, icon, index, title,
          total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
