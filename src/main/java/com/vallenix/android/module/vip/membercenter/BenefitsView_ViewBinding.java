/*
 * Performs the view binding for BenefitsView. The constructor looks up each annotated view id in
 * the given root and assigns the view to the matching public field, and unbind clears those fields
 * again. The pager and the imageViews list are not touched because they are created in code.
 */
package com.vallenix.android.module.vip.membercenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.ui.tablayout.TabLayout;
import butterknife.internal.Utils;


public class BenefitsView_ViewBinding implements Unbinder {
  public BenefitsView target;

  @UiThread
  public BenefitsView_ViewBinding(BenefitsView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the source or the view has
    // another type, so a layout lacking any of these views fails at bind time.
    target.tabLayoutContainer = Utils.findRequiredViewAsType(source, R.id.tab_layout_container, "field 'tabLayoutContainer'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.benefits_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.shadeView = Utils.findRequiredView(source, R.id.tab_shade_view, "field 'shadeView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scrollView'", NestedScrollView.class);
    target.memberBenefitsCardView = Utils.findRequiredViewAsType(source, R.id.member_expandable_card_view, "field 'memberBenefitsCardView'", MemberBenefitsCardView.class);
    target.benefitsDetailContainer = Utils.findRequiredViewAsType(source, R.id.benefits_detail_container, "field 'benefitsDetailContainer'", ViewGroup.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.buy_view, "field 'buyView'", TextView.class);
  }

  @Override
  public void unbind() {
    BenefitsView target = this.target;
    // Unbinding works once only: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutContainer = null;
    target.tabLayout = null;
    target.shadeView = null;
    target.scrollView = null;
    target.memberBenefitsCardView = null;
    target.benefitsDetailContainer = null;
    target.buyView = null;
  }
}
