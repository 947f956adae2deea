package com.vallenix.android.moment.home.collects.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The body of a batch follow: the checked users and columns, each by id and type (1 user, 2 column). */
public class BatchFollowReqData extends BaseData {

    private List<FollowListBean> followList;

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowListBean> followList) {
        this.followList = followList;
    }

    public static class FollowListBean extends BaseData {
        private long id;
        private int type;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
