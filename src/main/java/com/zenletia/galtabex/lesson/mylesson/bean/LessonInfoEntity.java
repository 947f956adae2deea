package com.zenletia.galtabex.lesson.mylesson.bean;

/**
 * The header of a bought course's lesson screen: its title, type (1 for a live course), learning
 * report and service details (express number, QQ group, expiration date).
 */
public class LessonInfoEntity {
    private String title;
    private int type;
    private Report report;
    private String express;
    private String qqGroup;
    private String expirationDate;
    private String orderId;
    private Integer goodsId;
    private Long courseId;
    private Long stime;
    private Integer wsType;
    private String pic;
    private int lessonCount;
    private Long courseBegin;
    private Long courseFinish;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Report getReport() {
        return report;
    }

    public String getExpress() {
        return express;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Learning rates in percent: lessons taught, lessons the user learned, and the class average.
     */
    public String getOrderId() {
        return orderId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getStime() {
        return stime;
    }

    public Integer getWsType() {
        return wsType;
    }

    public String getPic() {
        return pic;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public Long getCourseBegin() {
        return courseBegin;
    }

    public Long getCourseFinish() {
        return courseFinish;
    }

    public static class Report {
        private float taughtRate;
        private float learnedRate;
        private float classAvgRate;

        public float getTaughtRate() {
            return taughtRate;
        }

        public float getLearnedRate() {
            return learnedRate;
        }

        public float getClassAvgRate() {
            return classAvgRate;
        }
    }
}
