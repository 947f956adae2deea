package com.vallenix.android.setting.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.e0c;
import unnamed.kib;
import unnamed.or0;

public interface SettingComplainApi {
    @e0c("/android//v3/spam/upload_report")
    kib<BaseRsp<Boolean>> uploadReport(@or0 UserSpamReportUploadParam param);

    /**
     * Upload parameters for a spam report. bizType must agree with the screen's getBizType.
     */
    class UserSpamReportUploadParam extends BaseData {
        public int bizType;
        public String report;
        public List<String> tags;
        public List<String> imageResourceIds;
    }
}
