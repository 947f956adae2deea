/*
 * Binds FundActivity's seven view fields to views found by id under a source view, and releases
 * them again. The constructor looks up each required id and casts the view to the field's type,
 * failing at once if a view is missing or of another type. unbind may run only once: it clears its
 * own target reference first, so a second call throws. It then nulls every view field so the
 * activity keeps no stale views.
 */
package com.vallenix.android.moment.post.homepage.fund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class FundActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind; null marks the bindings as already released.
   */
  public FundActivity target;

  @UiThread
  public FundActivity_ViewBinding(FundActivity target, View source) {
    this.target = target;

    target.unsettledValue =
        Utils.findRequiredViewAsType(source, R.id.unsettled_value, "field 'unsettledValue'",
            TextView.class);
    target.settledValue =
        Utils.findRequiredViewAsType(source, R.id.settled_value, "field 'settledValue'",
            TextView.class);
    target.fundQAView =
        Utils.findRequiredViewAsType(source, R.id.fund_qa_view, "field 'fundQAView'",
            ImageView.class);
    target.settledAnswerFundValue =
        Utils.findRequiredViewAsType(source, R.id.settled_answer_fund_value,
            "field 'settledAnswerFundValue'", TextView.class);
    target.settledFocusFundValue =
        Utils.findRequiredViewAsType(source, R.id.settled_focus_fund_value,
            "field 'settledFocusFundValue'", TextView.class);
    target.settledEssenceFundValue =
        Utils.findRequiredViewAsType(source, R.id.settled_essence_fund_value,
            "field 'settledEssenceFundValue'", TextView.class);
    target.settledOtherFundValue =
        Utils.findRequiredViewAsType(source, R.id.settled_other_fund_value,
            "field 'settledOtherFundValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FundActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the state check above catches any repeat call.
    this.target = null;

    target.unsettledValue = null;
    target.settledValue = null;
    target.fundQAView = null;
    target.settledAnswerFundValue = null;
    target.settledFocusFundValue = null;
    target.settledEssenceFundValue = null;
    target.settledOtherFundValue = null;
  }
}
