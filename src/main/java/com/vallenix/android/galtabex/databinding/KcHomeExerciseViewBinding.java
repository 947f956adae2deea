/*
 * Binds a layout whose views are inflated straight into a given parent, with that parent becoming
 * rootView. inflateInto attaches the layout to parent and then binds parent. bind finds an
 * ImageView and two TextViews by id, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.galtabex.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcHomeExerciseViewBinding implements RootViewProvider {

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public KcHomeExerciseViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static KcHomeExerciseViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory: the two-argument inflate attaches into it and bind then searches it, so
    // a null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.kc_home_exercise_view, parent);
    return bind(parent);
  }

  @NonNull
  public static KcHomeExerciseViewBinding bind(@NonNull View rootView) {
    // id follows each lookup, so if subtitleView is missing, the exception names R.id.subtitleView
    // and titleView is never searched.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        id = R.id.subtitleView;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleView != null) {
          id = R.id.titleView;
          TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (titleView != null) {
            // No root cast is made, so bind accepts a View of any type as its root.
            return new KcHomeExerciseViewBinding(rootView, icon, subtitleView, titleView);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
