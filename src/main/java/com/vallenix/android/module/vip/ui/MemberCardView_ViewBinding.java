/*
 * Looks up each of the card's nine child views by id, casts it to the field's type, and stores it
 * on the card. unbind clears those same nine fields and drops the target. No click listeners are
 * attached here, so unbinding only releases references.
 */
package com.vallenix.android.module.vip.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class MemberCardView_ViewBinding implements Unbinder {
    public MemberCardView target;

    @UiThread
    public MemberCardView_ViewBinding(MemberCardView target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing from the inflated layout or has another view
        // type. The quoted field name appears in the message.
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ViewGroup.class);
        target.memberCardTitleView = Utils.findRequiredViewAsType(source, R.id.member_card_title_view, "field 'memberCardTitleView'", TextView.class);
        target.memberCardSubtitleView = Utils.findRequiredViewAsType(source, R.id.member_card_subtitle_view, "field 'memberCardSubtitleView'", TextView.class);
        target.memberStatusIconView = Utils.findRequiredViewAsType(source, R.id.member_status_icon_view, "field 'memberStatusIconView'", ImageView.class);
        target.memberStatusDateView = Utils.findRequiredViewAsType(source, R.id.member_status_date_view, "field 'memberStatusDateView'", TextView.class);
        target.userCountView = Utils.findRequiredViewAsType(source, R.id.user_count_view, "field 'userCountView'", TextView.class);
        target.userCountTextView = Utils.findRequiredViewAsType(source, R.id.user_count_text_view, "field 'userCountTextView'", TextView.class);
        target.payView = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'payView'", TextView.class);
        target.memberTypeImageView = Utils.findRequiredViewAsType(source, R.id.member_type_image_view, "field 'memberTypeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemberCardView target = this.target;
        // The target is nulled before the fields are cleared, so a repeated unbind fails with an
        // exception instead of touching a card that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContainer = null;
        target.memberCardTitleView = null;
        target.memberCardSubtitleView = null;
        target.memberStatusIconView = null;
        target.memberStatusDateView = null;
        target.userCountView = null;
        target.userCountTextView = null;
        target.payView = null;
        target.memberTypeImageView = null;
    }
}
