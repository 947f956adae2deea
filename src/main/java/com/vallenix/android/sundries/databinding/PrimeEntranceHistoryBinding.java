/*
 * Binds the prime_entrance_history layout, whose FrameLayout root holds a single required
 * RecyclerView. The inflate overloads inflate the layout and call bind, which either returns the
 * holder or throws naming history_list when that view is absent.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeEntranceHistoryBinding implements RootViewProvider {

      @NonNull
      public final FrameLayout rootView;

      @NonNull
      public final RecyclerView historyList;

      public PrimeEntranceHistoryBinding(@NonNull FrameLayout rootView,
          @NonNull RecyclerView historyList) {
            this.rootView = rootView;
            this.historyList = historyList;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
            return rootView;
      }

      @NonNull
      public static PrimeEntranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static PrimeEntranceHistoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // With attachToParent true, parent must be non-null because addView is called on it.
          // With false, parent only shapes the root's layout params.
          View root = inflater.inflate(R.layout.prime_entrance_history, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static PrimeEntranceHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
          id = R.id.history_list;
          RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
          if (historyList == null) {
            break missingId;
          }

          // A root that is not a FrameLayout fails this cast with ClassCastException.
          return new PrimeEntranceHistoryBinding((FrameLayout) rootView, historyList);
        }
        // With only one lookup, history_list is the only ID that can reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
