/*
 * Data holder for one recommended lecture banner, as returned by the request in RecLectureUtils.
 * It holds the link, title, description, images, text colors and corner badge. The background and
 * the badge each have a two-color gradient. Fields are filled by deserialization, and only getters
 * are exposed.
 */
package com.vallenix.android.business.advert;

import com.vallenix.android.common.data.BaseData;

import unnamed.AnalyticsEventBuilder;

public class RecLecture extends BaseData {
    private long id;
    private String logUrl;
    private String url;
    private String title;
    /**
     * Colors are kept as strings, not parsed color values.
     */
    private GradientColor bgColor;
    private String desc;
    private String floatingPicUrl;
    private String bgImg;
    private String arrowImg;
    private String titleTextColor;
    private String descTextColor;
    private String corner;
    private GradientColor cornerBgColor;
    private String cornerTextColor;
    private int ordinal;

    public RecLecture() {}

    /**
     * Builds an analytics event with a fixed page name and banner source. It adds this banner's
     * title, its id as a decimal string (for example 42 becomes "42"), the jump URL and the
     * floating picture URL, then the course set. Null fields are passed to putString unchanged.
     */
    public AnalyticsEventBuilder newEvent() {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", "练习结果页")
                .putString("banner_source", "系统推荐")
                .putString("banner_name", getTitle())
                .putString("banner_id", String.valueOf(getId()))
                .putString("jump_url", getUrl())
                .putString("floating_pic_url", getFloatingPicUrl())
                .putCourseSet();
    }

    public String getArrowImg() {
        return arrowImg;
    }

    public GradientColor getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getCorner() {
        return corner;
    }

    public GradientColor getCornerBgColor() {
        return cornerBgColor;
    }

    public String getCornerTextColor() {
        return cornerTextColor;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescTextColor() {
        return descTextColor;
    }

    public String getFloatingPicUrl() {
        return floatingPicUrl;
    }

    public long getId() {
        return id;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A gradient given as start and end color strings.
     */
    public static class GradientColor extends BaseData {
        private String startColor;
        private String endColor;

        public GradientColor() {}

        public String getEndColor() {
            return endColor;
        }

        public String getStartColor() {
            return startColor;
        }
    }
}
