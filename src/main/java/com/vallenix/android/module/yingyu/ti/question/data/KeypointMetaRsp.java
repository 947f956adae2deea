/*
 * Holds one keypoint response: the metadata of the current keypoint (my), the metadata of its
 * child keypoints, and a flag for whether a redirect banner should pop up. Only that flag has a
 * setter; the other fields have getters alone.
 */
package com.vallenix.android.module.yingyu.ti.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class KeypointMetaRsp extends BaseData {

    private KeypointMeta my;
    private List<KeypointMeta> children;
    private boolean popRedirectBanner;

    public List<KeypointMeta> getChildren() {
        return children;
    }

    public KeypointMeta getMy() {
        return my;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }


    /**
     * Metadata of one keypoint. The code stores count and answerCount side by side but never
     * relates them, so nothing here keeps answerCount within count.
     */
    public static class KeypointMeta extends BaseData {
        private int id;
        private String name;
        private int count;
        private int answerCount;
        /**
         * A stored flag, not derived from the outer response's children list, so the two can
         * disagree.
         */
        private boolean hasChild;

        public int getAnswerCount() {
            return answerCount;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isHasChild() {
            return hasChild;
        }
    }

}
