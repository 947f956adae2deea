/*
 * Describes a smart-pen answer under type code 222: an image stored in a bucket at a path, its
 * download URL, and the mapping from written pages to question areas. The answer is done once the
 * path is non-empty.
 */
package com.vallenix.android.business.split.question.data.answer;

import android.graphics.Bitmap;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;

/**
 * 智能笔答案
 */
public class SmartpenAnswer extends Answer {

    // 图片存储的bucket
    public String bucket;

    // 图片的存储路径
    public String path;

    public transient Bitmap bitmap;

    // 图片下载的URL
    @Json(name = "downUrl")
    public String imageUrl;

    // 智能笔书写页与题目的对应关系
    @Json(name = "answerQuestionPageList")
    public List<SmartpenInfo> smartpenInfoList;

    public SmartpenAnswer() {
        super(222);
    }

    @Override
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(path);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class SmartpenInfo extends BaseData {
        // 书的 id
        public long bookId;
        // 书的第几页
        @Json(name = "pageNum")
        public long pageIndex;
        // 题目在页面上的区域
        public double startX;
        public double startY;
        public double endX;
        public double endY;
    }
}
