/*
 * Binds the prime_entrance_activity layout, turning the title bar, location text, top image,
 * service title image, a LinearLayout container and three RecyclerViews into typed final fields.
 * inflate inflates the layout and calls bind. bind checks the eight views in a set order and
 * either builds the holder or throws with the resource name of the first missing one. The root
 * FrameLayout fills both rootView and rootContainer.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeEntranceActivityBinding implements RootViewProvider {

      @NonNull
      public final FrameLayout rootView;

      /**
       * This is the same object as rootView, because bind casts the root itself rather than
       * looking up a child.
       */
      @NonNull
      public final FrameLayout rootContainer;

      @NonNull
      public final TextView location;

      @NonNull
      public final RecyclerView myPrimeServiceList;

      @NonNull
      public final LinearLayout primeServiceContainer;

      @NonNull
      public final RecyclerView primeServiceList;

      @NonNull
      public final RecyclerView primeServiceSoldList;

      @NonNull
      public final ImageView primeServiceTitle;

      @NonNull
      public final TitleBar titleBar;

      @NonNull
      public final ImageView topImage;

      public PrimeEntranceActivityBinding(@NonNull FrameLayout rootView,
          @NonNull FrameLayout rootContainer, @NonNull TextView location,
          @NonNull RecyclerView myPrimeServiceList, @NonNull LinearLayout primeServiceContainer,
          @NonNull RecyclerView primeServiceList, @NonNull RecyclerView primeServiceSoldList,
          @NonNull ImageView primeServiceTitle, @NonNull TitleBar titleBar,
          @NonNull ImageView topImage) {
            this.rootView = rootView;
            this.rootContainer = rootContainer;
            this.location = location;
            this.myPrimeServiceList = myPrimeServiceList;
            this.primeServiceContainer = primeServiceContainer;
            this.primeServiceList = primeServiceList;
            this.primeServiceSoldList = primeServiceSoldList;
            this.primeServiceTitle = primeServiceTitle;
            this.titleBar = titleBar;
            this.topImage = topImage;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static PrimeEntranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates without a parent, so the root is not attached and gets no layout params from
          // a parent.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PrimeEntranceActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // The inflater gets parent only to build layout params for the root. Attaching is done
          // by the addView below, which needs a non-null parent when attachToParent is true.
          View root = inflater.inflate(R.layout.prime_entrance_activity, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PrimeEntranceActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
          // The cast runs before any lookup, so a root that is not a FrameLayout throws
          // ClassCastException at once instead of reporting a missing ID.
          FrameLayout rootContainer = (FrameLayout) rootView;
          // Each lookup first stores its ID in id. A null result breaks out of the labeled block,
          // so only the first absent view is reported even if several are missing.
          id = R.id.location;
          TextView location = ViewBindings.findChildViewById(rootView, id);
          if (location == null) {
            break missingId;
          }

          id = R.id.my_prime_service_list;
          RecyclerView myPrimeServiceList = ViewBindings.findChildViewById(rootView, id);
          if (myPrimeServiceList == null) {
            break missingId;
          }

          id = R.id.prime_service_container;
          LinearLayout primeServiceContainer = ViewBindings.findChildViewById(rootView, id);
          if (primeServiceContainer == null) {
            break missingId;
          }

          id = R.id.prime_service_list;
          RecyclerView primeServiceList = ViewBindings.findChildViewById(rootView, id);
          if (primeServiceList == null) {
            break missingId;
          }

          id = R.id.prime_service_sold_list;
          RecyclerView primeServiceSoldList = ViewBindings.findChildViewById(rootView, id);
          if (primeServiceSoldList == null) {
            break missingId;
          }

          id = R.id.prime_service_title;
          ImageView primeServiceTitle = ViewBindings.findChildViewById(rootView, id);
          if (primeServiceTitle == null) {
            break missingId;
          }

          id = R.id.title_bar;
          TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
          if (titleBar == null) {
            break missingId;
          }

          id = R.id.top_image;
          ImageView topImage = ViewBindings.findChildViewById(rootView, id);
          if (topImage == null) {
            break missingId;
          }

          // The root is cast again for rootView, so both rootView and rootContainer point to the
          // same FrameLayout.
          return new PrimeEntranceActivityBinding((FrameLayout) rootView, rootContainer, location,
              myPrimeServiceList, primeServiceContainer, primeServiceList, primeServiceSoldList,
              primeServiceTitle, titleBar, topImage);
        }
        // The failing ID is resolved to its resource name for the message. It is thrown as
        // NullPointerException, so callers catching that type also catch a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
