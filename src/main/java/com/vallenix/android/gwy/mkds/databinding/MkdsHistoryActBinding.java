/*
 * Gives typed access to the history screen's views: back icon, title and title bar, scrolling
 * content with score, beat and enroll-number texts, a line chart, an advert panel, a report
 * summary panel and two report buttons. bind resolves twenty-five required children in
 * alphabetical id order and stops at the first one missing, so a later absence is reported only
 * after earlier ones are fixed. The inflate overloads build the layout and always finish through
 * bind. The cast of the passed view becomes the root.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.gwy.mkds.history.LineChart;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsHistoryActBinding implements RootViewProvider {
  /**
   * The passed-in top view itself, cast in bind. None of the other fields refers to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout advert;

  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final TextView avgScore;

  @NonNull
  public final ShadowView avgScoreLeading;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * A custom chart class from the history package. bind only casts to it, so the view at
   * R.id.chart must be that class or the cast throws.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView contentBg;

  /**
   * A ConstraintLayout Group holds referenced ids rather than children. Changing its visibility
   * changes every view it references at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Kept as a plain View, so the lookup below needs no cast and accepts any view class at that id.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView mkdsBeat;

  @NonNull
  public final TextView mkdsBeatTitle;

  @NonNull
  public final TextView mkdsEnrollNumber;

  @NonNull
  public final TextView mkdsScore;

  @NonNull
  public final TextView mkdsScoreTitle;

  @NonNull
  public final TextView mkdsTitle;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final ShadowView myScoreLeading;

  @NonNull
  public final ShadowConstraintLayout reportBrief;

  @NonNull
  public final TextView title;

  /**
   * Typed as FrameLayout, unlike the title_bar in the enroll list screen, which is a TitleBar. The
   * two layouts share the id name but not the class.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ShadowButton viewReport;

  @NonNull
  public final ShadowButton viewUniReport;

  public MkdsHistoryActBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowConstraintLayout advert, @NonNull ImageView advertImage,
      @NonNull TextView avgScore, @NonNull ShadowView avgScoreLeading, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomBar, @NonNull LineChart chart,
      @NonNull NestedScrollView content, @NonNull ImageView contentBg,
      @NonNull Group contentGroup, @NonNull View divideLine, @NonNull TextView label,
      @NonNull TextView mkdsBeat, @NonNull TextView mkdsBeatTitle,
      @NonNull TextView mkdsEnrollNumber, @NonNull TextView mkdsScore,
      @NonNull TextView mkdsScoreTitle, @NonNull TextView mkdsTitle, @NonNull TextView myScore,
      @NonNull ShadowView myScoreLeading, @NonNull ShadowConstraintLayout reportBrief,
      @NonNull TextView title, @NonNull FrameLayout titleBar, @NonNull ShadowButton viewReport,
      @NonNull ShadowButton viewUniReport) {
    this.rootView = root;
    this.advert = advert;
    this.advertImage = advertImage;
    this.avgScore = avgScore;
    this.avgScoreLeading = avgScoreLeading;
    this.back = back;
    this.bottomBar = bottomBar;
    this.chart = chart;
    this.content = content;
    this.contentBg = contentBg;
    this.contentGroup = contentGroup;
    this.divideLine = divideLine;
    this.label = label;
    this.mkdsBeat = mkdsBeat;
    this.mkdsBeatTitle = mkdsBeatTitle;
    this.mkdsEnrollNumber = mkdsEnrollNumber;
    this.mkdsScore = mkdsScore;
    this.mkdsScoreTitle = mkdsScoreTitle;
    this.mkdsTitle = mkdsTitle;
    this.myScore = myScore;
    this.myScoreLeading = myScoreLeading;
    this.reportBrief = reportBrief;
    this.title = title;
    this.titleBar = titleBar;
    this.viewReport = viewReport;
    this.viewUniReport = viewUniReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsHistoryActBinding bind(@NonNull View view) {
    // Set before each of the twenty-five lookups. After a break it still holds the failing id, so
    // the message names the first absent view in this order.
    int id;
    missingId: {
      // If advert is absent, nothing after it is looked up, and the exception names advert even
      // when later views are missing too.
      id = R.id.advert;
      ShadowConstraintLayout advert =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (advert == null) {
        break missingId;
      }

      id = R.id.advert_image;
      ImageView advertImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.avg_score;
      TextView avgScore = (TextView) ViewBindings.findChildViewById(view, id);
      if (avgScore == null) {
        break missingId;
      }

      id = R.id.avg_score_leading;
      ShadowView avgScoreLeading = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (avgScoreLeading == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar =
          (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = (LineChart) ViewBindings.findChildViewById(view, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ImageView contentBg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.content_group;
      // A Group is found like any other child because it sits in the layout tree as a view, even
      // though it draws nothing.
      Group contentGroup = (Group) ViewBindings.findChildViewById(view, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // No cast is needed because findChildViewById already returns View.
      View divideLine = ViewBindings.findChildViewById(view, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mkds_beat;
      TextView mkdsBeat = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsBeat == null) {
        break missingId;
      }

      id = R.id.mkds_beat_title;
      TextView mkdsBeatTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsBeatTitle == null) {
        break missingId;
      }

      id = R.id.mkds_enroll_number;
      TextView mkdsEnrollNumber = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsEnrollNumber == null) {
        break missingId;
      }

      id = R.id.mkds_score;
      TextView mkdsScore = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsScore == null) {
        break missingId;
      }

      id = R.id.mkds_score_title;
      TextView mkdsScoreTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsScoreTitle == null) {
        break missingId;
      }

      id = R.id.mkds_title;
      TextView mkdsTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkdsTitle == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = (TextView) ViewBindings.findChildViewById(view, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.my_score_leading;
      ShadowView myScoreLeading = (ShadowView) ViewBindings.findChildViewById(view, id);
      if (myScoreLeading == null) {
        break missingId;
      }

      id = R.id.report_brief;
      ShadowConstraintLayout reportBrief =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (reportBrief == null) {
        break missingId;
      }

      // The same id name is used by the dialog and enroll item layouts. The lookup searches only
      // under this root, so the shared name causes no clash.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_report;
      ShadowButton viewReport = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (viewReport == null) {
        break missingId;
      }

      // This is the last check. Only when viewUniReport is found does control reach the
      // constructor.
      id = R.id.view_uni_report;
      ShadowButton viewUniReport = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (viewUniReport == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly. Many neighbours share a type (TextView,
      // ShadowView, ShadowButton), so swapping two would still compile and bind the wrong views.
      return new MkdsHistoryActBinding((ConstraintLayout) view, advert, advertImage, avgScore,
          avgScoreLeading, back, bottomBar, chart, content, contentBg, contentGroup, divideLine,
          label, mkdsBeat, mkdsBeatTitle, mkdsEnrollNumber, mkdsScore, mkdsScoreTitle, mkdsTitle,
          myScore, myScoreLeading, reportBrief, title, titleBar, viewReport, viewUniReport);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package-qualified name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MkdsHistoryActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root in the XML are dropped until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsHistoryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be built, while false keeps the inflater from
    // attaching. Attachment happens below only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mkds_history_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
