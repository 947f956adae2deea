/*
 * Holds a parsed evaluation report, read only through getters. It has an overview with a level,
 * conclusion lines and correct ratios per subject set, and a list of subject reports with a brief,
 * target and actual ratios and key points. It also holds one suggestion per subject with a
 * teacher. getTitle on SubjectReport and EvaluationSuggest returns an empty string when the
 * subject is missing. KeyPointReport is the only Parcelable type, writing and reading its four
 * fields in one fixed order.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;

public class EvaluationReportDetail extends BaseData {
    private Overview overview;
    private List<SubjectReport> subjectReports;
    private List<EvaluationSuggest> evaluationSuggests;

    public List<EvaluationSuggest> getEvaluationSuggests() {
        return evaluationSuggests;
    }

    public Overview getOverview() {
        return overview;
    }

    public List<SubjectReport> getSubjectReports() {
        return subjectReports;
    }

    public static class OverviewSubject extends BaseData {
        private String title;
        private float correctRatio;

        public float getCorrectRatio() {
            return correctRatio;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Overview extends BaseData {
        private String level;
        private List<String> conclusions;
        private List<OverviewSubject> subjectSetEvaluations;

        public List<String> getConclusions() {
            return conclusions;
        }

        public String getLevel() {
            return level;
        }

        public List<OverviewSubject> getSubjectSetEvaluations() {
            return subjectSetEvaluations;
        }
    }

    public static class Subject extends BaseData {
        private String title;

        /**
         * Reads the field straight from the argument, so a null argument throws; both getTitle
         * methods check for null before calling.
         */
        public static String getSubjectTitle(Subject object) {
            return object.title;
        }
    }

    public static class KeyPointReport extends BaseData implements Parcelable {
        private String title;
        private int correctCount;
        private int totalCount;
        private boolean highlight;

        public KeyPointReport(){

        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeInt(correctCount);
            parcel.writeInt(totalCount);
            // The boolean is stored as byte 1 or 0; the Parcel constructor turns any nonzero byte
            // back into true.
            parcel.writeByte((byte) (highlight ? 1 :0));
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them; changing one order without
         * the other shifts every later field.
         */
        public KeyPointReport(Parcel in) {
            this.title = in.readString();
            this.correctCount = in.readInt();
            this.totalCount = in.readInt();
            this.highlight = in.readByte() != 0;
        }

        public static final Parcelable.Creator<KeyPointReport> CREATOR =
                new Parcelable.Creator<KeyPointReport>() {
            public KeyPointReport createFromParcel(Parcel in) {
                return new KeyPointReport(in);
            }

            public KeyPointReport[] newArray(int size) {
                return new KeyPointReport[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public float getRatio(){
            // The float cast avoids integer division: 3 correct of 4 gives 0.75 rather than 0.
            // With totalCount 0 the float division gives NaN for 0 correct and Infinity otherwise.
            return correctCount / (float)totalCount;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHighlight() {
            return highlight;
        }
    }

    public static class SubjectReport extends BaseData {
        private Subject subject;
        private String brief;
        private float targetRatio;
        private float correctRatio;
        private ArrayList<KeyPointReport> keypoints;

        public String getBrief() {
            return brief;
        }

        public float getCorrectRatio() {
            return correctRatio;
        }

        public ArrayList<KeyPointReport> getKeypoints() {
            return keypoints;
        }

        public float getTargetRatio() {
            return targetRatio;
        }

        public String getTitle() {
            // A missing subject yields an empty title rather than null.
            return subject == null ? "" : Subject.getSubjectTitle(subject);
        }
    }

    public static class EvaluationSuggest extends BaseData {
        private Subject subject;
        private String suggest;

        /**
         * Moshi fills this field from the JSON key teacherDetailVO instead of the field name.
         */
        @Json(name = "teacherDetailVO")
        private Teacher teacher;

        public String getSuggest() {
            return suggest;
        }

        public Teacher getTeacher() {
            return teacher;
        }

        public String getTitle() {
            // Same null handling as SubjectReport.getTitle: no subject gives an empty title.
            return subject == null ? "" : Subject.getSubjectTitle(subject);
        }
    }
}
