/*
 * Binds the yingyu_my_feedback_item_camera layout, a ShadowConstraintLayout root containing an
 * addImage TextView. It is used both standalone through inflate and as the nested holder that the
 * feedback activity binding builds from its included view. cameraLayout is the root itself, so
 * root and cameraLayout always point to the same object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyFeedbackItemCameraBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final ShadowConstraintLayout cameraLayout;

  public YingyuMyFeedbackItemCameraBinding(@NonNull ShadowConstraintLayout root,
      @NonNull TextView addImage, @NonNull ShadowConstraintLayout cameraLayout) {
    this.root = root;
    this.addImage = addImage;
    this.cameraLayout = cameraLayout;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyFeedbackItemCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any exception from this bind names addImage. When reached
      // through the feedback activity binding, that failure surfaces there as well.
      id = R.id.addImage;
      TextView addImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // Taken by cast rather than by findChildViewById, which searches only below rootView and
      // could not return the root. A root of another type throws ClassCastException.
      ShadowConstraintLayout cameraLayout = (ShadowConstraintLayout) rootView;

      return new YingyuMyFeedbackItemCameraBinding((ShadowConstraintLayout) rootView, addImage,
          cameraLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyFeedbackItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyFeedbackItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_feedback_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
