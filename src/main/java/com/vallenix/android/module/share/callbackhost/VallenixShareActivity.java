/*
 * Builds a route request for /moment/post/create from the intent's ShareInfo and opens it with
 * request code 1900. The images come from imageUrl and, when present, from imageUrlList, each
 * mapped by resolveImageUrl. On the matching result it reports success or cancel to the static
 * VallenixShareHelper.callback, clears that callback and finishes.
 */
package com.vallenix.android.module.share.callbackhost;

import android.content.Intent;
import android.text.TextUtils;

import com.vallenix.android.module.share.ShareInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.AppComponents;
import unnamed.VallenixShareHelper;
import unnamed.Router;

/**
 * Hands a ShareInfo to the post creation page and reports the result to VallenixShareHelper.callback.
 * A missing ShareInfo finishes without opening anything.
 */
public class VallenixShareActivity extends RequestPermissionActivity {
    @Override
    public void startShare() {
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(ShareInfo.class.getName());
        if (shareInfo == null) {
            finish();
            return;
        }
        
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // 1900: request code of the post creation page, checked in onActivityResult
        builder.setUrl("/moment/post/create")
                .setRequestCode(1900)
                .putParam("inputChannel", shareInfo.getFrom())
                .putParam("text", shareInfo.getTitle())
                .putParam("linkText", shareInfo.getJumpText())
                .putParam("link", shareInfo.getNativeUrl())
                .putParam("extraInfo", shareInfo.getExtraInfo())
                .putParam("issueNotes", shareInfo.getIssueNotes());
        // Topic parameters are added only when a topic is set.
        if (shareInfo.getTopic() != null) {
            builder.putParam("topicId", shareInfo.getTopic().getId());
            builder.putParam("topicName", shareInfo.getTopic().getDisplay());
        }
        // An empty or null imageUrl resolves to an empty string and adds no images parameter at
        // this step.
        String logoSrcPath = resolveImageUrl(shareInfo.getImageUrl());
        if (!TextUtils.isEmpty(logoSrcPath)) {
            builder.putParam("images", Collections.singletonList(logoSrcPath));
        }
        List<String> imageList = new ArrayList<>();
        if (shareInfo.getImageUrlList() != null) {
            // Every entry is kept, even an empty one that resolves to an empty string, so a list
            // holding only null still yields a non-empty images list.
            for (String url : shareInfo.getImageUrlList()) {
                imageList.add(resolveImageUrl(url));
            }
        }
        // Puts images a second time, after the single image, carrying only the list entries in
        // their original order; for imageUrl a.png and list [b.png, c.png] this last value is
        // [b.png, c.png].
        if (!imageList.isEmpty()) {
            String[] array = imageList.toArray(new String[0]);
            List<String> list = new LinkedList<>();
            Collections.addAll(list, array);
            builder.putParam("images", list);
        }
        ApiRequest r = builder.build();
        Router.getInstance().open(getSelf(), r);

    }

    public final String resolveImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) return url;
        return AppComponents.getInstance().getSerializer().getFile(url).getAbsolutePath();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base class and leave the static callback untouched.
        if (requestCode != 1900) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(ShareInfo.class.getName());
        // Every result code other than RESULT_OK is reported as a cancel.
        if (resultCode == RESULT_OK) {
            if (VallenixShareHelper.callback != null) {
                VallenixShareHelper.callback.onSuccess(shareInfo, data);
            }
        } else {
            if (VallenixShareHelper.callback != null) {
                VallenixShareHelper.callback.onCancel(shareInfo);
            }
        }
        // Cleared after either outcome, so a later result cannot reach this callback.
        VallenixShareHelper.callback = null;
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
