/*
 * Describes a smartpen answer as an uploaded image, given by bucket, path and download URL, plus
 * the pen's page regions. The Moshi annotations map fields to their JSON names, and the in-memory
 * bitmap is left out of serialization.
 */
package com.vallenix.android.business.question.data.answer;

import android.graphics.Bitmap;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;

public class SmartpenAnswer extends Answer {
    public String bucket;
    public String path;
    @Json(name = "downUrl")
    public String imageUrl;
    @Json(name = "answerQuestionPageList")
    public List<SmartpenInfo> smartpenInfoList;

    // 不参与json序列化
    public transient Bitmap bitmap;

    public SmartpenAnswer() {
        super(222);
    }

    @Override
    public boolean isDone() {
        // Only the path decides completion; an image URL or page list without a path still leaves
        // the answer not done.
        return CollectionUtils.isNotEmpty(path);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * One page region written with the pen, given by the page, the book and the start and end
     * coordinates.
     */
    public static class SmartpenInfo extends BaseData {
        @Json(name = "pageNum")
        public long pageIndex;
        public long bookId;
        public double startX;
        public double startY;
        public double endX;
        public double endY;

    }
}
