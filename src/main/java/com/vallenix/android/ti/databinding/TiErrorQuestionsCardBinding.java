/*
 * Wraps the views of the ti_error_questions_card layout so callers reach thirteen named children
 * through typed final fields instead of repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. bind can also be called on a view tree that was inflated
 * elsewhere. It looks up each child in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first absent id. The constructor sets the fields once and
 * nothing reassigns them.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiErrorQuestionsCardBinding implements RootViewProvider {

  /**
   * Outermost view of the layout. bind casts the view it was given to this type, so this is the
   * same object passed to bind, not a child found by id.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ShadowLinearLayout h5;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView latestTitle;

  @NonNull
  public final TextView manyError;

  @NonNull
  public final TextView manyErrorTitle;

  @NonNull
  public final TextView msg;

  @NonNull
  public final SVGAImageView robot;

  @NonNull
  public final TextView robotSay;

  @NonNull
  public final Flow stats;

  @NonNull
  public final TextView totalError;

  @NonNull
  public final TextView totalErrorTitle;

  @NonNull
  public final ShadowButton viewReport;

  /**
   * Stores the views as given without checking them. bind is the path that rejects null lookups,
   * so a direct caller must supply non-null views itself.
   */
  public TiErrorQuestionsCardBinding(@NonNull ShadowConstraintLayout root,
      @NonNull View contentBg, @NonNull ShadowLinearLayout h5, @NonNull TextView latest,
      @NonNull TextView latestTitle, @NonNull TextView manyError, @NonNull TextView manyErrorTitle,
      @NonNull TextView msg, @NonNull SVGAImageView robot, @NonNull TextView robotSay,
      @NonNull Flow stats, @NonNull TextView totalError, @NonNull TextView totalErrorTitle,
      @NonNull ShadowButton viewReport) {
    this.root = root;
    this.contentBg = contentBg;
    this.h5 = h5;
    this.latest = latest;
    this.latestTitle = latestTitle;
    this.manyError = manyError;
    this.manyErrorTitle = manyErrorTitle;
    this.msg = msg;
    this.robot = robot;
    this.robotSay = robotSay;
    this.stats = stats;
    this.totalError = totalError;
    this.totalErrorTitle = totalErrorTitle;
    this.viewReport = viewReport;
  }

  /**
   * Returns the root stored at construction. This is the view to add somewhere when the binding
   * was inflated without attaching.
   */
  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the inflater builds no layout
   * parameters for it from a container.
   */
  @NonNull
  public static TiErrorQuestionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiErrorQuestionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the inflater build layout parameters
    // suited to parent without adding the view. It also makes inflate return the card's root
    // rather than parent. The add happens below only on request.
    View root = inflater.inflate(R.layout.ti_error_questions_card, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiErrorQuestionsCardBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so after a break it names the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block. Reaching the return inside it means
    // all thirteen views exist.
    missingId: {
      id = R.id.content_bg;
      // content_bg is kept as a plain View, so any view class under that id passes. The later
      // lookups cast, and a view of another class under their ids fails with ClassCastException
      // rather than the missing-id error.
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.h5;
      ShadowLinearLayout h5 = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (h5 == null) {
        break missingId;
      }

      id = R.id.latest;
      TextView latest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.latest_title;
      TextView latestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (latestTitle == null) {
        break missingId;
      }

      id = R.id.many_error;
      TextView manyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manyError == null) {
        break missingId;
      }

      id = R.id.many_error_title;
      TextView manyErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manyErrorTitle == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.robot;
      SVGAImageView robot = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.robot_say;
      TextView robotSay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotSay == null) {
        break missingId;
      }

      id = R.id.stats;
      Flow stats = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.total_error;
      TextView totalError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalError == null) {
        break missingId;
      }

      id = R.id.total_error_title;
      TextView totalErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalErrorTitle == null) {
        break missingId;
      }

      id = R.id.view_report;
      ShadowButton viewReport = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view handed to bind is not a
      // ShadowConstraintLayout, even when it contains every required id.
      return new TiErrorQuestionsCardBinding((ShadowConstraintLayout) rootView, contentBg, h5,
          latest, latestTitle, manyError, manyErrorTitle, msg, robot, robotSay, stats, totalError,
          totalErrorTitle, viewReport);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. If content_bg and h5 are both absent, the message names content_bg, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
