/*
 * Binds the prime_entrance_on_sell_course_item layout, exposing fifteen views as typed final
 * fields. These are ten TextViews (title, subtitle, class tag, fold status, price, seats left,
 * sale status, countdown, special offer price and text), three background and tag images, a
 * LinearLayout for the special offer, and the root. inflate inflates the layout and hands it to
 * bind, which looks up fourteen views by ID and builds the holder only if all exist; otherwise it
 * throws with the first missing ID. The ConstraintLayout root is stored as both rootView and
 * rootContainer.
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

public final class PrimeEntranceOnSellCourseItemBinding implements RootViewProvider {

      @NonNull
      public final ConstraintLayout rootView;

      @NonNull
      public final ImageView bg;

      /**
       * This field is not looked up by ID. bind fills it with the root itself, so it is the same
       * object as rootView.
       */
      @NonNull
      public final ConstraintLayout rootContainer;

      @NonNull
      public final TextView courseClassTag;

      @NonNull
      public final TextView foldStatus;

      @NonNull
      public final TextView sellLeftSeats;

      @NonNull
      public final TextView sellPriceView;

      @NonNull
      public final ImageView sellStatusTagBg;

      @NonNull
      public final TextView sellStatusText;

      @NonNull
      public final TextView sellTimeCountdown;

      @NonNull
      public final LinearLayout specialOfferContent;

      @NonNull
      public final TextView specialOfferPrice;

      @NonNull
      public final TextView specialOfferText;

      @NonNull
      public final TextView subTitle;

      @NonNull
      public final ImageView tagBg;

      @NonNull
      public final TextView title;

      /**
       * Arguments are stored as given, without null checks. bind calls this only after checking
       * that every looked-up view is non-null.
       */
      public PrimeEntranceOnSellCourseItemBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView bg, @NonNull ConstraintLayout rootContainer,
          @NonNull TextView courseClassTag, @NonNull TextView foldStatus,
          @NonNull TextView sellLeftSeats, @NonNull TextView sellPriceView,
          @NonNull ImageView sellStatusTagBg, @NonNull TextView sellStatusText,
          @NonNull TextView sellTimeCountdown, @NonNull LinearLayout specialOfferContent,
          @NonNull TextView specialOfferPrice, @NonNull TextView specialOfferText,
          @NonNull TextView subTitle, @NonNull ImageView tagBg, @NonNull TextView title) {
            this.rootView = rootView;
            this.bg = bg;
            this.rootContainer = rootContainer;
            this.courseClassTag = courseClassTag;
            this.foldStatus = foldStatus;
            this.sellLeftSeats = sellLeftSeats;
            this.sellPriceView = sellPriceView;
            this.sellStatusTagBg = sellStatusTagBg;
            this.sellStatusText = sellStatusText;
            this.sellTimeCountdown = sellTimeCountdown;
            this.specialOfferContent = specialOfferContent;
            this.specialOfferPrice = specialOfferPrice;
            this.specialOfferText = specialOfferText;
            this.subTitle = subTitle;
            this.tagBg = tagBg;
            this.title = title;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static PrimeEntranceOnSellCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the result is not attached to any view tree.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PrimeEntranceOnSellCourseItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // parent, when given, only shapes the root's layout params here; attaching is done
          // separately below.
          View root = inflater.inflate(R.layout.prime_entrance_on_sell_course_item, parent, false);
          // A true flag with a null parent makes addView throw NullPointerException.
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PrimeEntranceOnSellCourseItemBinding bind(@NonNull View rootView) {
        // Each check below assigns id before its lookup, so a break leaves id at the ID that
        // failed.
        int id;
        missingId: {
          id = R.id.bg;
          ImageView bg = ViewBindings.findChildViewById(rootView, id);
          if (bg == null) {
            break missingId;
          }

          // The root is cast only after bg is found. A missing bg is therefore reported before a
          // wrong root type could raise ClassCastException. The cast result becomes rootContainer.
          ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

          // Lookups follow a fixed order. If both course_class_tag and tag_bg were absent, only
          // course_class_tag would be named.
          id = R.id.course_class_tag;
          TextView courseClassTag = ViewBindings.findChildViewById(rootView, id);
          if (courseClassTag == null) {
            break missingId;
          }

          id = R.id.fold_status;
          TextView foldStatus = ViewBindings.findChildViewById(rootView, id);
          if (foldStatus == null) {
            break missingId;
          }

          id = R.id.sell_left_seats;
          TextView sellLeftSeats = ViewBindings.findChildViewById(rootView, id);
          if (sellLeftSeats == null) {
            break missingId;
          }

          id = R.id.sell_price_view;
          TextView sellPriceView = ViewBindings.findChildViewById(rootView, id);
          if (sellPriceView == null) {
            break missingId;
          }

          id = R.id.sell_status_tag_bg;
          ImageView sellStatusTagBg = ViewBindings.findChildViewById(rootView, id);
          if (sellStatusTagBg == null) {
            break missingId;
          }

          id = R.id.sell_status_text;
          TextView sellStatusText = ViewBindings.findChildViewById(rootView, id);
          if (sellStatusText == null) {
            break missingId;
          }

          id = R.id.sell_time_countdown;
          TextView sellTimeCountdown = ViewBindings.findChildViewById(rootView, id);
          if (sellTimeCountdown == null) {
            break missingId;
          }

          id = R.id.special_offer_content;
          LinearLayout specialOfferContent = ViewBindings.findChildViewById(rootView, id);
          if (specialOfferContent == null) {
            break missingId;
          }

          id = R.id.special_offer_price;
          TextView specialOfferPrice = ViewBindings.findChildViewById(rootView, id);
          if (specialOfferPrice == null) {
            break missingId;
          }

          id = R.id.special_offer_text;
          TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
          if (specialOfferText == null) {
            break missingId;
          }

          id = R.id.sub_title;
          TextView subTitle = ViewBindings.findChildViewById(rootView, id);
          if (subTitle == null) {
            break missingId;
          }

          id = R.id.tag_bg;
          ImageView tagBg = ViewBindings.findChildViewById(rootView, id);
          if (tagBg == null) {
            break missingId;
          }

          // title is the last lookup, so reaching the constructor means all fourteen ID lookups
          // succeeded.
          id = R.id.title;
          TextView title = ViewBindings.findChildViewById(rootView, id);
          if (title == null) {
            break missingId;
          }

          // The same root is passed twice: cast again for rootView, and as constraintLayout for
          // rootContainer.
          return new PrimeEntranceOnSellCourseItemBinding((ConstraintLayout) rootView, bg,
              constraintLayout, courseClassTag, foldStatus, sellLeftSeats, sellPriceView,
              sellStatusTagBg, sellStatusText, sellTimeCountdown, specialOfferContent,
              specialOfferPrice, specialOfferText, subTitle, tagBg, title);
        }
        // Reached only by a break. The message carries the resource name of id, and the exception
        // type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
