/*
 * Keeps an image-upload answer as two parallel lists, local paths and download URLs, plus a bucket
 * string. Callers can set the lists separately or as URL/path pairs, which are split into the two
 * lists. The answer counts as done once any path is present, whether or not URLs exist, and
 * JsonHelper serializes the fields.
 */
package com.vallenix.android.business.question.data.answer;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.util.Pair;
import unnamed.JsonHelper;

/**
 * 上传图片主观题答案
 */
public class ImagesAnswer extends Answer {
    /**
     * The paths start as an empty list and the bucket as an empty string, while downUrlList stays
     * null until it is set.
     */
    private List<String> pathList = new LinkedList<String>();
    private String bucket = "";
    private List<String> downUrlList;

    public ImagesAnswer() {
        super(223);
    }

    public List<Pair<String, String>> getUrlPathPair() {
        List<Pair<String, String>> result = new LinkedList<Pair<String, String>>();
        if (CollectionUtils.isEmpty(downUrlList) || CollectionUtils.isEmpty(pathList)) {
            return result;
        }
        // Pairs are built by index up to the shorter list, so 3 URLs and 2 paths give 2 pairs and
        // the extra URL is dropped.
        for (int i = 0; i < downUrlList.size() && i < pathList.size(); i++) {
            result.add(new Pair<String, String>(downUrlList.get(i), pathList.get(i)));
        }
        return result;
    }

    public void setUrlPathPair(List<Pair<String, String>> url_path_list) {
        // Both lists are replaced with fresh ones, so any earlier paths or URLs are discarded; the
        // pair's first goes to the URL list and its second to the path list.
        pathList = new LinkedList<String>();
        downUrlList = new LinkedList<String>();
        for (Pair<String, String> pair : url_path_list) {
            pathList.add(pair.second);
            downUrlList.add(pair.first);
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

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
