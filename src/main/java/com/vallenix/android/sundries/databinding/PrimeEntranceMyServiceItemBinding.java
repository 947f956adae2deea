/*
 * Binds the prime_entrance_my_service_item layout: a ConstraintLayout root with an icon, a
 * ShadowView background, a study image and text, and a title and subtitle. inflate creates the
 * view tree and passes it to bind. bind looks the six views up by ID in order and returns a
 * holder, or throws with the first missing ID's resource name. A view tree inflated elsewhere can
 * also go straight to bind.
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

import com.vallenix.android.sundries.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeEntranceMyServiceItemBinding implements RootViewProvider {

      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView icon;

      @NonNull
      public final ShadowView myServiceContentBg;

      @NonNull
      public final ImageView study;

      @NonNull
      public final TextView studyText;

      @NonNull
      public final TextView subtitle;

      @NonNull
      public final TextView title;

      public PrimeEntranceMyServiceItemBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView icon, @NonNull ShadowView myServiceContentBg, @NonNull ImageView study,
          @NonNull TextView studyText, @NonNull TextView subtitle, @NonNull TextView title) {
            this.rootView = rootView;
            this.icon = icon;
            this.myServiceContentBg = myServiceContentBg;
            this.study = study;
            this.studyText = studyText;
            this.subtitle = subtitle;
            this.title = title;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static PrimeEntranceMyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PrimeEntranceMyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // The parent supplies layout params while the root stays detached. The root is added to
          // parent only when attachToParent is true, and then parent must not be null.
          View root = inflater.inflate(R.layout.prime_entrance_my_service_item, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PrimeEntranceMyServiceItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call, with
        // id still set to the ID it searched for.
        missingId: {
          // Lookups run in this order, so if both icon and title were absent the exception would
          // name icon.
          id = R.id.icon;
          ImageView icon = ViewBindings.findChildViewById(rootView, id);
          if (icon == null) {
            break missingId;
          }

          id = R.id.my_service_content_bg;
          ShadowView myServiceContentBg = ViewBindings.findChildViewById(rootView, id);
          if (myServiceContentBg == null) {
            break missingId;
          }

          id = R.id.study;
          ImageView study = ViewBindings.findChildViewById(rootView, id);
          if (study == null) {
            break missingId;
          }

          id = R.id.study_text;
          TextView studyText = ViewBindings.findChildViewById(rootView, id);
          if (studyText == null) {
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

          // The cast needs the root to be a ConstraintLayout. Any other root type throws
          // ClassCastException even after all six lookups succeed.
          return new PrimeEntranceMyServiceItemBinding((ConstraintLayout) rootView, icon,
              myServiceContentBg, study, studyText, subtitle, title);
        }
        // getResourceName turns the int ID into its full resource name so the message identifies
        // the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
