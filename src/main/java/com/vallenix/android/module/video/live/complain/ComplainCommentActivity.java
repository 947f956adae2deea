/*
 * Complaint screen for a comment that fills BaseComplainActivity's hooks from its request
 * parameters and loads reasons from fetchTags for the given type. A response code other than 1
 * becomes an error, so the base class shows a failure toast and closes.
 */
package com.vallenix.android.module.video.live.complain;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ComplainApiFactory;
import io.reactivex.Observable;

@Route("/ke/complain/comment")
public class ComplainCommentActivity extends BaseComplainActivity {
    @RequestParam
    public int type;
    @RequestParam
    public String comment;
    @RequestParam
    public String id;

    @Override
    public Observable<List<String>> loadTags() {
        return ComplainApiFactory.get().fetchTags(type).map(ComplainCommentActivity::parseTags);
    }

    /**
     * Unwraps the tag list only when the code is 1; any other code throws, e.g. code 0 gives
     * "Error response code:0".
     */
    public static List parseTags(BaseRsp rsp) throws Exception {
        if (rsp.getCode() != 1) {
            throw new Exception("Error response code:" + rsp.getCode());
        }
        return (List) rsp.getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is requested on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getTargetId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }
}
