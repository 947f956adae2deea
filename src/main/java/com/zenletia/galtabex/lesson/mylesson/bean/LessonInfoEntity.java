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
