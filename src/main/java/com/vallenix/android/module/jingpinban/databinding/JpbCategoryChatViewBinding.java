/*
 * Binds the jpb_category_chat_view layout: two RecyclerViews, a ViewStub and a nested
 * ConstraintLayout, all found under the root. A fifth field, contentLayout, is not looked up; it
 * is the root view itself. inflate always hands the fresh root to bind, which either returns a
 * complete instance or throws when a required ID is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCategoryChatViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abilityChart;

  @NonNull
  public final RecyclerView categories;

  /**
   * Kept as the ViewStub found at bind time; once the stub is inflated elsewhere it leaves the
   * hierarchy, so this reference no longer points into the layout.
   */
  @NonNull
  public final ViewStub chartStub;

  @NonNull
  public final ConstraintLayout chatContainer;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public JpbCategoryChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abilityChart, @NonNull RecyclerView categories,
      @NonNull ViewStub chartStub, @NonNull ConstraintLayout chatContainer,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.abilityChart = abilityChart;
    this.categories = categories;
    this.chartStub = chartStub;
    this.chatContainer = chatContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbCategoryChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbCategoryChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to parent only on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.jpb_category_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbCategoryChatViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when the block is exited early the thrown message
    // names the view that failed.
    int id;
    missingId: {
      id = R.id.ability_chart;
      RecyclerView abilityChart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (abilityChart == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.chart_stub;
      // A ViewStub is found only while it has not yet been inflated. Binding a root whose stub has
      // already been replaced would fail here.
      ViewStub chartStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (chartStub == null) {
        break missingId;
      }

      id = R.id.chat_container;
      ConstraintLayout chatContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // The root's own view is the content layout, so it is cast from rootView instead of being
      // searched for. This step cannot break out of the block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new JpbCategoryChatViewBinding((ConstraintLayout) rootView, abilityChart, categories,
          chartStub, chatContainer, contentLayout);
    }
    // Example: if chat_container is missing, the first three lookups succeed, id is
    // R.id.chat_container, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
