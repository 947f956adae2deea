package com.vallenix.android.module.vip.rights.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.vip.rights.data.Rights;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of one rights card. VipRightsViewHolder adds it to the card's container, hands it the
 * refresh callback and binds each rights item through bindRights. A subclass inflates its layout in
 * initView or inflateContent (called from initView).
 */
public abstract class BaseView extends FbFrameLayout {

    /** Asks the page to reload the card's data; null until the holder sets it. */
    protected Function0<Unit> refreshCallback;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflateContent(context, inflater, attrs);
    }

    protected void inflateContent(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    public void setRefreshCallback(Function0<Unit> refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public abstract void bindRights(Rights rights, UserMemberState userMemberState);
}
