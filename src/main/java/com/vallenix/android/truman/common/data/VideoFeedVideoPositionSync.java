/*
 * Pairs the package-level UserInfo with a list of central-video layout entries. Both are returned
 * as stored and are null when nothing set them.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class VideoFeedVideoPositionSync {

    private UserInfo user;
    private List<VideoFeedCentralVideoInfo> video_info;

    public UserInfo getUser() {
        return user;
    }

    public List<VideoFeedCentralVideoInfo> getVideo_info() {
        return video_info;
    }
}
