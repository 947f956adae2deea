/*
 * Settings-route subclass of the shared complaint screen that fixes the business type to 12 and
 * sends reports through ComplainApiProvider's upload call.
 */
package com.vallenix.android.setting.complain;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ComplainApiProvider;
import io.reactivex.Observable;

@Route("/setting/complain")
public class ComplainActivity extends com.vallenix.android.module.share.complain.ComplainActivity {
    @Override
    public long getBizType() {
        return 12L;
    }

    @Override
    public Observable<BaseRsp<Boolean>> submitReport(String content, List<String> category, List<String> peers) {
        SettingComplainApi.UserSpamReportUploadParam param = new SettingComplainApi.UserSpamReportUploadParam();
        // Must match the 12L returned by getBizType.
        param.bizType = 12;
        // The peers list is sent as image resource ids and the category list as tags.
        param.imageResourceIds = peers;
        param.report = content;
        param.tags = category;
        return ComplainApiProvider.getComplainApi().uploadReport(param);
    }
}
