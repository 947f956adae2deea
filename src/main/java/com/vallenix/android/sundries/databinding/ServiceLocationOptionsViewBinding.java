/*
 * Binds the service_location_options_view layout: a ConstraintLayout root with a close image, a
 * Divider, an options RecyclerView, a province selector text and a title. The inflate overloads
 * inflate the layout and call bind. bind finds the five views by ID in order and builds the
 * holder, or throws with the first missing ID's resource name if any is absent.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.Divider;
import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ServiceLocationOptionsViewBinding implements RootViewProvider {

      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView close;

      @NonNull
      public final Divider divider;

      @NonNull
      public final RecyclerView options;

      @NonNull
      public final TextView selectProvince;

      @NonNull
      public final TextView title;

      public ServiceLocationOptionsViewBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView close, @NonNull Divider divider, @NonNull RecyclerView options,
          @NonNull TextView selectProvince, @NonNull TextView title) {
            this.rootView = rootView;
            this.close = close;
            this.divider = divider;
            this.options = options;
            this.selectProvince = selectProvince;
            this.title = title;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static ServiceLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates detached and without parent-derived layout params.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ServiceLocationOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // parent only informs layout params here. The attach step follows separately and
          // dereferences parent when attachToParent is true.
          View root = inflater.inflate(R.layout.service_location_options_view, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ServiceLocationOptionsViewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw below, skipping construction, and
        // id keeps the failed ID.
        missingId: {
          // If close and title were both absent, close would be reported, since it is checked
          // first.
          id = R.id.close;
          ImageView close = ViewBindings.findChildViewById(rootView, id);
          if (close == null) {
            break missingId;
          }

          id = R.id.divider;
          Divider divider = ViewBindings.findChildViewById(rootView, id);
          if (divider == null) {
            break missingId;
          }

          id = R.id.options;
          RecyclerView options = ViewBindings.findChildViewById(rootView, id);
          if (options == null) {
            break missingId;
          }

          id = R.id.select_province;
          TextView selectProvince = ViewBindings.findChildViewById(rootView, id);
          if (selectProvince == null) {
            break missingId;
          }

          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          // Only reached when all five lookups are non-null. The root must be a ConstraintLayout
          // for the cast to succeed.
          return new ServiceLocationOptionsViewBinding((ConstraintLayout) rootView, close, divider,
              options, selectProvince, title);
        }
        // getResourceName converts the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
