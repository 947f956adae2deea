/*
 * Gives typed access to the yingyu_daily_task_luck_qualification_dialog_alarm_reminder_dialog
 * layout through sixteen fields. These include energy and forecast panels with their own roots,
 * energy and forecast texts with preEnergy and preForecast counterparts, spacers and an
 * AlarmReminderSubmitImageView background. inflate builds the tree, and bind resolves fourteen
 * children by ID and then reuses the root itself as rootContainer. The constructor only stores
 * references, and getRoot returns the root. Any missing child aborts binding with an exception, so
 * bind never returns an instance with a null field.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.view.AlarmReminderSubmitImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlarmReminderSubmitImageView background;

  @NonNull
  public final TextView bottomContent;

  /**
   * Declared as a plain View, so any view type under bottomSubmitSpace is accepted.
   */
  @NonNull
  public final View bottomSubmitSpace;

  @NonNull
  public final TextView energy;

  @NonNull
  public final ConstraintLayout energyPanel;

  /**
   * energyRootView and forecastRootView are separate ConstraintLayouts found by ID, not the layout
   * root.
   */
  @NonNull
  public final ConstraintLayout energyRootView;

  @NonNull
  public final TextView forecast;

  @NonNull
  public final ConstraintLayout forecastPanel;

  @NonNull
  public final ConstraintLayout forecastRootView;

  @NonNull
  public final ImageView forecastUp;

  @NonNull
  public final Space middleLine;

  @NonNull
  public final TextView preEnergy;

  @NonNull
  public final TextView preForecast;

  /**
   * Always the same object as rootView when built by bind; the two fields are two names for one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Space whiteLineSpace;

  /**
   * Arguments are stored as given, in the same order as the fields; bind passes the root cast to
   * ConstraintLayout twice, once for rootView and once for rootContainer.
   */
  public YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull AlarmReminderSubmitImageView background,
      @NonNull TextView bottomContent, @NonNull View bottomSubmitSpace, @NonNull TextView energy,
      @NonNull ConstraintLayout energyPanel, @NonNull ConstraintLayout energyRootView,
      @NonNull TextView forecast, @NonNull ConstraintLayout forecastPanel,
      @NonNull ConstraintLayout forecastRootView, @NonNull ImageView forecastUp,
      @NonNull Space middleLine, @NonNull TextView preEnergy, @NonNull TextView preForecast,
      @NonNull ConstraintLayout rootContainer, @NonNull Space whiteLineSpace) {
    this.rootView = rootView;
    this.background = background;
    this.bottomContent = bottomContent;
    this.bottomSubmitSpace = bottomSubmitSpace;
    this.energy = energy;
    this.energyPanel = energyPanel;
    this.energyRootView = energyRootView;
    this.forecast = forecast;
    this.forecastPanel = forecastPanel;
    this.forecastRootView = forecastRootView;
    this.forecastUp = forecastUp;
    this.middleLine = middleLine;
    this.preEnergy = preEnergy;
    this.preForecast = preForecast;
    this.rootContainer = rootContainer;
    this.whiteLineSpace = whiteLineSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding bind(
      @NonNull View rootView) {
    // Updated before every lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches the children of rootView and their descendants but never
      // rootView itself, and it returns null if rootView is not a ViewGroup.
      AlarmReminderSubmitImageView background = (AlarmReminderSubmitImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      TextView bottomContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomSubmitSpace;
      // No cast here, matching the View type of the field.
      View bottomSubmitSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitSpace == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energyPanel;
      ConstraintLayout energyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (energyPanel == null) {
        break missingId;
      }

      id = R.id.energyRootView;
      ConstraintLayout energyRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (energyRootView == null) {
        break missingId;
      }

      id = R.id.forecast;
      TextView forecast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forecast == null) {
        break missingId;
      }

      id = R.id.forecastPanel;
      ConstraintLayout forecastPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (forecastPanel == null) {
        break missingId;
      }

      id = R.id.forecastRootView;
      ConstraintLayout forecastRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (forecastRootView == null) {
        break missingId;
      }

      id = R.id.forecastUp;
      ImageView forecastUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forecastUp == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // middle_line is the only snake_case ID in this layout; the field name is its camelCase
      // form.
      Space middleLine = (Space) ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.preEnergy;
      TextView preEnergy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preEnergy == null) {
        break missingId;
      }

      id = R.id.preForecast;
      TextView preForecast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preForecast == null) {
        break missingId;
      }

      // Taken directly from the root instead of by ID lookup, because findChildViewById never
      // returns rootView itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Looked up after rootContainer, so a missing whiteLineSpace is reported only once the
      // thirteen earlier lookups succeed.
      id = R.id.whiteLineSpace;
      Space whiteLineSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (whiteLineSpace == null) {
        break missingId;
      }

      return new YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding(
          (ConstraintLayout) rootView, background, bottomContent, bottomSubmitSpace, energy,
          energyPanel, energyRootView, forecast, forecastPanel, forecastRootView, forecastUp,
          middleLine, preEnergy, preForecast, rootContainer, whiteLineSpace);
    }
    // For example, if preEnergy is absent, id still holds R.id.preEnergy and the message ends with
    // that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailyTaskLuckQualificationDialogAlarmReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching to
    // parent happens separately below.
    View root = inflater.inflate(R.layout.yingyu_daily_task_luck_qualification_dialog_alarm_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
