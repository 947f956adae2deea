/*
 * Read-only data holder for an episode card: the id, jump path, title and picture URL are private
 * fields exposed only through getters, with no setters or other logic.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import com.vallenix.android.common.data.BaseData;

public class EpisodeCard extends BaseData {
    /**
     * 子课的id
     */
    private int id;
    private String jumpPath;
    /**
     * 标题
     */
    private String title;
    /**
     * 图的信息
     */
    private String uniPictureUrl;

    public int getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUniPictureUrl() {
        return uniPictureUrl;
    }

}
