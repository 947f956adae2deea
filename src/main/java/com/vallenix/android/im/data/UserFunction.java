/*
 * Holds the feature codes enabled for a user and answers per-feature checks against the ROLE_*
 * constants. Each isSupport method returns false when CollectionUtils2.isEmpty reports the list
 * empty. Otherwise it tests whether the list contains that constant.
 */
package com.vallenix.android.im.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils2;

public class UserFunction extends BaseData {
    public static final int ROLE_PHRASE = 1;
    public static final int ROLE_PROFILE = 2;
    public static final int ROLE_PHONE = 3;
    public static final int ROLE_TRTC_CALL = 4;

    private List<Integer> userFunctions;

    public List<Integer> getUserFunctions() {
        return userFunctions;
    }

    public boolean isSupportPhone() {
        // The int constant is autoboxed to Integer, so contains matches by equals. For example,
        // the list [1, 3] makes this return true, while isSupportTrtc returns false.
        return CollectionUtils2.isEmpty(userFunctions) ? false : userFunctions.contains(ROLE_PHONE);
    }

    public boolean isSupportPhrase() {
        return CollectionUtils2.isEmpty(userFunctions) ? false : userFunctions.contains(ROLE_PHRASE);
    }

    public boolean isSupportProfile() {
        return CollectionUtils2.isEmpty(userFunctions) ? false : userFunctions.contains(ROLE_PROFILE);
    }

    public boolean isSupportTrtc() {
        return CollectionUtils2.isEmpty(userFunctions) ? false : userFunctions.contains(ROLE_TRTC_CALL);
    }
}
