/*
 * Binds the prime_entrance_service_item layout: a ConstraintLayout root holding a background
 * image, a sale status text, a title and subtitle, and the LinearLayout around the title. inflate
 * produces the view tree and delegates to bind. bind finds the five views by ID in order and
 * returns the holder, or throws with the first missing ID's name.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeEntranceServiceItemBinding implements RootViewProvider {

      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView bgView;

      @NonNull
      public final TextView saleStatusButton;

      @NonNull
      public final TextView subtitle;

      @NonNull
      public final TextView title;

      @NonNull
      public final LinearLayout titleContainer;

      public PrimeEntranceServiceItemBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView bgView, @NonNull TextView saleStatusButton, @NonNull TextView subtitle,
          @NonNull TextView title, @NonNull LinearLayout titleContainer) {
            this.rootView = rootView;
            this.bgView = bgView;
            this.saleStatusButton = saleStatusButton;
            this.subtitle = subtitle;
            this.title = title;
            this.titleContainer = titleContainer;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static PrimeEntranceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
          // This overload passes no parent, so the root is neither attached nor given
          // parent-derived layout params.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PrimeEntranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflating against parent without attaching gives the root matching layout params.
          // addView then attaches it only on request, and it needs parent to be non-null.
          View root = inflater.inflate(R.layout.prime_entrance_service_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PrimeEntranceServiceItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the failure path after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
          // Order matters only for error reporting: the first absent ID in this sequence is the
          // one named.
          id = R.id.bg_view;
          ImageView bgView = ViewBindings.findChildViewById(rootView, id);
          if (bgView == null) {
            break missingId;
          }

          id = R.id.sale_status_button;
          TextView saleStatusButton = ViewBindings.findChildViewById(rootView, id);
          if (saleStatusButton == null) {
            break missingId;
          }

          id = R.id.subtitle;
          TextView subtitle = ViewBindings.findChildViewById(rootView, id);
          if (subtitle == null) {
            break missingId;
          }

          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          id = R.id.title_container;
          LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
          if (titleContainer == null) {
            break missingId;
          }

          // The root must be a ConstraintLayout, or this cast throws ClassCastException.
          return new PrimeEntranceServiceItemBinding((ConstraintLayout) rootView, bgView,
              saleStatusButton, subtitle, title, titleContainer);
        }
        // getResourceName supplies a readable name instead of the raw integer for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
