/*
 * Describes one element of a sales page, with type holding one of the TYPE_ codes and fields for
 * each kind: picture, video with cover and duration, comments, a sales count, teachers, tips and
 * description lines. TeacherWithTag pairs a teacher with a tag label and is the item type that the
 * teacher endpoints return and that the teachers dialog lists.
 */
package com.vallenix.android.business.sales_view;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

import unnamed.CollectionUtils;

public class SalesElement extends BaseData implements Serializable {
    // 10：图片，20: 视频，30：点评，40：购买记录，50：老师，60：预分班老师
    public static final int TYPE_PICTURE = 10;
    public static final int TYPE_VIDEO = 20;
    public static final int TYPE_COMMENT = 30;
    public static final int TYPE_SALES = 40;
    public static final int TYPE_TEACHER = 50;
    public static final int TYPE_PRE_SELECT_TEACHER = 60;


    public String saleDesc;
    public String pictureUrl;
    public String videoUrl;
    public String coverUrl;
    public long duration;
    public List<SalesComment> comments;
    public List<TeacherWithTag> teachers;
    public int sales;
    public int type;
    public int commentType;
    public String tips;
    public List<String> desc;

    // 点击跳转
    public String jumpUrl;
    public int targetId;

    /**
     * Two background fields differing only in case: getBackgroundUrl returns backGroundUrl when
     * CollectionUtils.isNotEmpty reports it has content, otherwise backgroundUrl, which may itself
     * be null.
     */
    private String backGroundUrl;
    private String backgroundUrl;

    public String getBackgroundUrl() {
        return CollectionUtils.isNotEmpty(backGroundUrl) ? backGroundUrl : backgroundUrl;
    }

    public static class TeacherWithTag extends BaseData {
        public String tag;
        public Teacher teacher;
    }
}
