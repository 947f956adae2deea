/*
 * Response model for the emoticon endpoints: the current face group id, that group's emoticons
 * wrapped in Emoticons, and the list of available groups, each with an id, a resource key and an
 * image URL.
 */
package com.vallenix.android.module.im.common.message.emotion;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class EmoticonResult extends BaseData{
    private long currentFaceGroupId;
    private Emoticons faces;
    private List<EmoticonGroup> faceGroups;

    public long getCurrentFaceGroupId() {
        return currentFaceGroupId;
    }

    public List<Emoticon> getEmoticons(){
        // A missing faces object yields a new empty list, so callers can iterate without a null
        // check.
        return faces != null ? faces.datas : new ArrayList<>();
    }

    public List<EmoticonGroup> getFaceGroups() {
        return faceGroups;
    }

    public static class Emoticons extends BaseData{
        private List<Emoticon> datas;
    }

    public static class EmoticonGroup extends BaseData{
        private long faceGroupId;
        private String resourceKey;
        private String url;

        public long getFaceGroupId() {
            return faceGroupId;
        }

        public String getResourceKey() {
            return resourceKey;
        }

        public String getUrl() {
            return url;
        }
    }

}
