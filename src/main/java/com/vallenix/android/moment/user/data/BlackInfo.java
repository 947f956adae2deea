/*
 * Data holder for a user entry with a score and a post count. The user details are read from the
 * JSON field userInfoRet.
 */
package com.vallenix.android.moment.user.data;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class BlackInfo extends BaseData {
    public long score;
    public int postNum;

    @Json(name = "userInfoRet")
    public UserInfo userInfo;
}
