/*
 * Generated ButterKnife binding for CetAnswerExpandableCardView. The constructor looks up the
 * required child views in the inflated layout and assigns them to the target's fields. It also
 * wires a debounced click on the title row to toggle. unbind clears those fields and the click
 * listener; a second unbind throws.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CetAnswerExpandableCardView_ViewBinding implements Unbinder {
  public CetAnswerExpandableCardView target;

  public View titleClickView;

  @UiThread
  public CetAnswerExpandableCardView_ViewBinding(final CetAnswerExpandableCardView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer' and method 'toggle'");
    target.titleContainer = Utils.castView(view, R.id.title_container, "field 'titleContainer'", ViewGroup.class);
    // Kept so unbind can remove the click listener from the same view.
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggle();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.titleCustomContainer = Utils.findRequiredViewAsType(source, R.id.expandable_cardview_title_custom, "field 'titleCustomContainer'", LinearLayout.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", ImageView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CetAnswerExpandableCardView target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.titleView = null;
    target.titleCustomContainer = null;
    target.arrowView = null;
    target.contentContainer = null;

    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
