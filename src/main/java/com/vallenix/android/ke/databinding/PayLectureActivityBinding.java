/*
 * Inflates the pay lecture screen, a LinearLayout with a title bar, a content container and a
 * ViewStub for the payment content, and keeps typed references to them. bind requires all three
 * children and throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayLectureActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Holds the stub itself. Once the stub is inflated it removes itself from the tree, and this
   * field still points at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub payContentStub;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  public PayLectureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ViewStub payContentStub,
      @NonNull LinearLayout root, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.payContentStub = payContentStub;
    this.root = root;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root rather than the parent, which is
    // what bind needs. addView then attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_lecture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLectureActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs. After inflation it is gone, and this
      // lookup breaks out with its id.
      id = R.id.pay_content_stub;
      ViewStub payContentStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (payContentStub == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PayLectureActivityBinding((LinearLayout) rootView, contentContainer, payContentStub,
          root, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
