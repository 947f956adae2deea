/*
 * Assigns ReplierViewHolder's six view fields from views found by id in the source view, and nulls
 * them again on unbind. Each field is looked up as a required view of its declared type. A missing
 * or mismatched view therefore fails at construction, with the field named in the message.
 */
package com.vallenix.android.moment.question.replier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ReplierViewHolder_ViewBinding implements Unbinder {
  public ReplierViewHolder target;

  @UiThread
  public ReplierViewHolder_ViewBinding(ReplierViewHolder target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.authInfoView = Utils.findRequiredViewAsType(source, R.id.auth_info, "field 'authInfoView'", TextView.class);
    target.replierInfoView = Utils.findRequiredViewAsType(source, R.id.replier_info, "field 'replierInfoView'", TextView.class);
    target.replierAsk = Utils.findRequiredViewAsType(source, R.id.replier_ask, "field 'replierAsk'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReplierViewHolder target = this.target;
    // Unbinding works once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as spent.
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.authInfoView = null;
    target.replierInfoView = null;
    target.replierAsk = null;
    target.vipIcon = null;
  }
}
