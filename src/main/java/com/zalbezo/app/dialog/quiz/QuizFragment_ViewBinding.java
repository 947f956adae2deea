/*
 * Binds the quiz fragment's message text, three answer buttons, countdown circle, number, icon,
 * countdown layout, online count and logo to its fields. All three answer buttons send clicks to
 * the same onViewClicked, which tells them apart by view id. Binding happens once in the
 * constructor and fails on a missing view id; unbind clears the fields and listeners and throws if
 * it is called again.
 */
package com.zalbezo.app.dialog.quiz;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.zalbezo.app.R;
import com.zalbezo.app.widget.AnimTextView;
import com.zalbezo.app.widget.RatioButton;

public class QuizFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private QuizFragment target;

  /**
   * The three answer views are kept so unbind can remove their click listeners.
   */
  private View answer0View;

  private View answer1View;

  private View answer2View;

  @UiThread
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The answer button is looked up once as a View for the listener and then cast for the typed
    // field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.answer0, "field 'answer0' and method 'onViewClicked'");
    target.answer0 = Utils.castView(view, R.id.answer0, "field 'answer0'", RatioButton.class);
    answer0View = view;
    // Debouncing drops a quick second tap, so one tap submits one answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer1, "field 'answer1' and method 'onViewClicked'");
    target.answer1 = Utils.castView(view, R.id.answer1, "field 'answer1'", RatioButton.class);
    answer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer2, "field 'answer2' and method 'onViewClicked'");
    target.answer2 = Utils.castView(view, R.id.answer2, "field 'answer2'", RatioButton.class);
    answer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handling and are bound as typed fields only.
    target.progressCircle = Utils.findRequiredViewAsType(source, R.id.progressCircle, "field 'progressCircle'", MagicProgressCircle.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AnimTextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.ivCircle, "field 'ivCircle'", ImageView.class);
    target.layoutCountDown = Utils.findRequiredViewAsType(source, R.id.layoutCountDown, "field 'layoutCountDown'", RelativeLayout.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizFragment target = this.target;
    // The target is held locally before being nulled, so the field clearing below still works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.answer0 = null;
    target.answer1 = null;
    target.answer2 = null;
    target.progressCircle = null;
    target.tvNumber = null;
    target.ivCircle = null;
    target.layoutCountDown = null;
    target.tvOnline = null;
    target.ivLogo = null;

    // Removing the listeners stops a late click from calling onViewClicked on a fragment whose
    // views are already null.
    answer0View.setOnClickListener(null);
    answer0View = null;
    answer1View.setOnClickListener(null);
    answer1View = null;
    answer2View.setOnClickListener(null);
    answer2View = null;
  }
}
