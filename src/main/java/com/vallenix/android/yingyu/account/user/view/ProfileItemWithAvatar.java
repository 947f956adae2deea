/*
 * A ProfileItem that changes only the layout it returns from getLayoutId; the three constructors
 * pass their arguments straight to the matching superclass constructors.
 */
package com.vallenix.android.yingyu.account.user.view;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.common.ui.ProfileItem;
import com.vallenix.android.yingyu.account.R;

public class ProfileItemWithAvatar extends ProfileItem {
    public ProfileItemWithAvatar(Context context) {
        super(context);
    }

    public ProfileItemWithAvatar(Context context, AttributeSet set) {
        super(context, set);
    }

    public ProfileItemWithAvatar(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Overrides the superclass's layout choice with the avatar layout resource.
     */
    @Override
    public int getLayoutId() {
        return R.layout.profile_item_with_avatar;
    }
}
