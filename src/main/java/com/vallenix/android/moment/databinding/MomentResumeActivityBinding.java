/*
 * Binds the moment_resume_activity layout: a LinearLayout root holding a RecyclerView, a
 * ShadowFrameLayout named submit with its description text, and a TitleBar. inflate creates the
 * tree and calls bind. bind resolves the four children in order and throws on the first absent
 * one, so a holder built through bind always has every field set. The constructor is public and
 * stores what it is given without checks, so callers building it directly must supply views that
 * belong together.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowFrameLayout submit;

  @NonNull
  public final TextView submitDesc;

  @NonNull
  public final TitleBar titleBar;

  public MomentResumeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShadowFrameLayout submit,
      @NonNull TextView submitDesc, @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.submitDesc = submitDesc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentResumeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentResumeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of the parent, which keeps
    // bind's LinearLayout cast valid. The parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.moment_resume_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentResumeActivityBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    // Lookups are by id under the root, so a matching id anywhere among its descendants satisfies
    // a check, not only in a direct child.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowFrameLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_desc;
      TextView submitDesc = ViewBindings.findChildViewById(rootView, id);
      if (submitDesc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MomentResumeActivityBinding((LinearLayout) rootView, recyclerView, submit,
          submitDesc, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
