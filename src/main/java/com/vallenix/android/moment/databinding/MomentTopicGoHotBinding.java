/*
 * Binds the go-hot banner layout: a ConstraintLayout root with a background view, a rank TextView
 * and an ImageView for the rank title. inflate builds the tree detached, optionally adds it to the
 * parent, and then calls bind. bind looks up rank_bg, rank_text and rank_title in that order and
 * builds the binding only when all three exist; otherwise it throws an exception naming the first
 * id not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTopicGoHotBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rankBg;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView rankTitle;

  public MomentTopicGoHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rankBg, @NonNull TextView rankText, @NonNull ImageView rankTitle) {
    this.rootView = rootView;
    this.rankBg = rankBg;
    this.rankText = rankText;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentTopicGoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentTopicGoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false; addView below attaches when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_topic_go_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentTopicGoHotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rank_bg;
      // rank_bg is kept as a plain View, so any view type matches; the next two casts throw
      // ClassCastException if those ids name views of other types.
      View rankBg = ViewBindings.findChildViewById(rootView, id);
      if (rankBg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.rank_title;
      ImageView rankTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      return new MomentTopicGoHotBinding((ConstraintLayout) rootView, rankBg, rankText,
          rankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
