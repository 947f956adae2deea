/*
 * Holds typed references to the jpb_task_statistics_activity layout under a ConstraintLayout root.
 * These include a back image, gradient and title bars, an AppBarLayout header, a
 * StatisticsDetailView, a RecyclerView and a title. One entry, headerFilterView, is a nested
 * JpbTaskStatisticsFilterItemBinding built from an included view rather than a plain view. inflate
 * creates the layout and routes its root through bind. bind checks every child in a fixed order
 * and throws a NullPointerException at the first missing id, and the nested bind can throw its own
 * error partway through.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.statistics.StatisticsDetailView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsActivityBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout barGradientBg;

  @NonNull
  public final View decorateIcon;

  @NonNull
  public final AppBarLayout detailHeader;

  /**
   * This holds a binding object, not a view; reach the filter item's views through its own fields.
   */
  @NonNull
  public final JpbTaskStatisticsFilterItemBinding headerFilterView;

  @NonNull
  public final StatisticsDetailView statisticsDetailView;

  @NonNull
  public final RecyclerView statisticsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Takes the views and the nested binding as given, with no checks; bind verifies them first.
   */
  public JpbTaskStatisticsActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull FrameLayout barGradientBg, @NonNull View decorateIcon,
      @NonNull AppBarLayout detailHeader,
      @NonNull JpbTaskStatisticsFilterItemBinding headerFilterView,
      @NonNull StatisticsDetailView statisticsDetailView, @NonNull RecyclerView statisticsList,
      @NonNull TextView title, @NonNull FrameLayout titleBar) {
    this.root = root;
    this.back = back;
    this.barGradientBg = barGradientBg;
    this.decorateIcon = decorateIcon;
    this.detailHeader = detailHeader;
    this.headerFilterView = headerFilterView;
    this.statisticsDetailView = statisticsDetailView;
    this.statisticsList = statisticsList;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskStatisticsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent also needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.jpb_task_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskStatisticsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block names the first child that
    // returned null; for example, with back found and bar_gradient_bg absent, it names
    // bar_gradient_bg.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_gradient_bg;
      FrameLayout barGradientBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barGradientBg == null) {
        break missingId;
      }

      id = R.id.decorate_icon;
      View decorateIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorateIcon == null) {
        break missingId;
      }

      id = R.id.detail_header;
      AppBarLayout detailHeader = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.header_filter_view;
      // The included layout's root is found here as a plain View, so its own type is not checked
      // at this step.
      View headerFilterView = ViewBindings.findChildViewById(rootView, id);
      if (headerFilterView == null) {
        break missingId;
      }
      // The nested bind checks the filter item's own children and throws with its own message if
      // one is absent, which happens before statistics_detail_view and the later ids are checked.
      JpbTaskStatisticsFilterItemBinding binding_headerFilterView = JpbTaskStatisticsFilterItemBinding.bind(headerFilterView);

      id = R.id.statistics_detail_view;
      StatisticsDetailView statisticsDetailView =
          (StatisticsDetailView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsDetailView == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      RecyclerView statisticsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the nested binding is passed in place of the raw
      // header filter view.
      return new JpbTaskStatisticsActivityBinding((ConstraintLayout) rootView, back, barGradientBg,
          decorateIcon, detailHeader, binding_headerFilterView, statisticsDetailView, statisticsList,
          title, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
