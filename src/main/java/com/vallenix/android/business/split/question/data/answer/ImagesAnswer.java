/*
 * Keeps an image answer under type code 223 as a storage bucket plus two parallel lists, storage
 * paths and download URLs, matched by index. setUrlPathPair splits (url, path) pairs into the two
 * lists, and getUrlPathPair zips them back together. Completion depends on the path list alone.
 */
package com.vallenix.android.business.split.question.data.answer;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.util.Pair;
import unnamed.JsonHelper;

/**
 * 多张图片答案
 */
public class ImagesAnswer extends Answer {

    /**
     * 图片存储的bucket
     */
    private String bucket = "";

    /**
     * 图片的存储路径
     */
    private List<String> pathList = new LinkedList<>();

    /**
     * 图片下载的URL
     */
    private List<String> downUrlList;

    public ImagesAnswer() {
        super(223);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    /**
     * Returns a new list that stops at the end of the shorter list, so three URLs and two paths
     * give two pairs; if either list is empty or null, the result is empty.
     */
    public List<Pair<String, String>> getUrlPathPair() {
        List<Pair<String, String>> pairs = new LinkedList<>();
        if (!CollectionUtils.isEmpty(downUrlList) && !CollectionUtils.isEmpty(pathList)) {
            for (int i = 0; i < downUrlList.size() && i < pathList.size(); i++) {
                pairs.add(new Pair<>(downUrlList.get(i), pathList.get(i)));
            }
        }
        return pairs;
    }

    public void setUrlPathPair(List<Pair<String, String>> data) {
        // Both lists are replaced with fresh ones rather than appended to, so earlier entries are
        // dropped.
        this.pathList = new LinkedList<>();
        this.downUrlList = new LinkedList<>();
        for (Pair<String, String> datum : data) {
            this.pathList.add(datum.second);
            this.downUrlList.add(datum.first);
        }
    }

    public String getBucket() {
        return bucket;
    }

    public List<String> getDownUrlList() {
        return downUrlList;
    }

    public List<String> getPathList() {
        return pathList;
    }

    /**
     * Download URLs are not needed for the answer to count as done.
     */
    @Override
    public boolean isDone() {
        return CollectionUtils.isNotEmpty(pathList);
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDownUrlList(List<String> downUrlList) {
        this.downUrlList = downUrlList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }
}
