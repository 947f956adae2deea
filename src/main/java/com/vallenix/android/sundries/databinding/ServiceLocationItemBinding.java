/*
 * Binds the service_location_item layout, whose root is itself a TextView with no children to look
 * up. bind casts the root and stores it in both fields, and both inflate overloads end in bind.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;

public final class ServiceLocationItemBinding implements RootViewProvider {

      @NonNull
      public final TextView rootView;

      /**
       * This is always the same object as rootView, since bind casts the root into both fields.
       */
      @NonNull
      public final TextView textView;

      public ServiceLocationItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
            this.rootView = rootView;
            this.textView = textView;
      }

      @Override
      @NonNull
      public TextView getRoot() {
            return rootView;
      }

      @NonNull
      public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(R.layout.service_location_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ServiceLocationItemBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView. There are no
        // child IDs to report here.
        if (rootView == null) {
              throw new NullPointerException("rootView");
            }

        // A root of any type other than TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new ServiceLocationItemBinding((TextView) rootView, textView);
      }
}
