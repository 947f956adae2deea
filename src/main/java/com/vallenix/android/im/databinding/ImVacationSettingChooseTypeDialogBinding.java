/*
 * Wraps the type-choice dialog layout: a FrameLayout root holding a single
 * HeightLimitRecyclerView. inflate creates the layout and forwards its root to bind, which looks
 * up that one child and throws if it is absent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for views inside {@code R.layout.im_vacation_setting_choose_type_dialog}
 */
public final class ImVacationSettingChooseTypeDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child reference; bind fails before construction if no descendant carries
   * R.id.type_list_view.
   */
  @NonNull
  public final HeightLimitRecyclerView typeListView;

  public ImVacationSettingChooseTypeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull HeightLimitRecyclerView typeListView) {
    this.rootView = rootView;
    this.typeListView = typeListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVacationSettingChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVacationSettingChooseTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned root as the dialog's FrameLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.im_vacation_setting_choose_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVacationSettingChooseTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one break; id still holds R.id.type_list_view when the error
    // path runs.
    missingId: {
      id = R.id.type_list_view;
      HeightLimitRecyclerView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root class.
      return new ImVacationSettingChooseTypeDialogBinding((FrameLayout) rootView, typeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
