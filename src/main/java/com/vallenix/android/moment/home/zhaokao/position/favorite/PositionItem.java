/*
 * Position data with a transient selection flag, so serializers honoring transient skip it.
 */
package com.vallenix.android.moment.home.zhaokao.position.favorite;

import com.vallenix.android.business.moment.bean.PositionInfo;

public class PositionItem extends PositionInfo {
    public transient boolean localSelect;
}
