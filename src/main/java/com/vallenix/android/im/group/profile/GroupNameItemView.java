package com.vallenix.android.im.group.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.im.R;

/**
 * The group name row of the group settings: a profile row whose name can be edited once
 * enableEdit is called (the row becomes tappable and shows an arrow). setPrivileged marks whether
 * the member's role counts as privileged for the name; the row's activated state carries it.
 */
public class GroupNameItemView extends ProfileItem {

    public GroupNameItemView(Context context) {
        this(context, null);
    }

    public GroupNameItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupNameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrivileged(boolean privileged) {
        setActivated(privileged);
    }

    public void enableEdit() {
        setClickable(true);
        if (descView != null) {
            descView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
        }
    }
}
