/*
 * Binds the four views BasePayActivity uses by id from a source view, and clears them again. The
 * constructor fills each field through findRequiredViewAsType, which fails when the id is absent
 * or the view has another type. unbind nulls the same fields.
 */
package com.vallenix.android.module.pay.activity.base_new;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class BasePayActivity_ViewBinding implements Unbinder {
  public BasePayActivity target;

  @UiThread
  public BasePayActivity_ViewBinding(BasePayActivity target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.contentStub = Utils.findRequiredViewAsType(source, R.id.pay_content_stub, "field 'contentStub'", ViewStub.class);
    target.totalMoneyView = Utils.findRequiredViewAsType(source, R.id.pay_total_money, "field 'totalMoneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePayActivity target = this.target;
    // unbind works only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.contentContainer = null;
    target.contentStub = null;
    target.totalMoneyView = null;
  }
}
