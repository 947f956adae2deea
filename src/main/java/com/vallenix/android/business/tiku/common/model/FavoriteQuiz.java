/*
 * Represents a favorited quiz: a required course set, an optional quiz, optional live
 * configuration read from the JSON key liveConfig, and an icon. The two equals overloads match
 * favorites by course set id and quiz id, with getQuizId giving 0 for a missing quiz. The object
 * travels through Parcel in a fixed field order.
 */
package com.vallenix.android.business.tiku.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FavoriteQuiz extends BaseData implements Parcelable {
    @NotNull
    private CourseSet courseSet;
    @Json(name = "liveConfig")
    @Nullable
    private KeCourseSet keCourseSet;
    @Nullable
    private Quiz quiz;
    private String icon;

    public FavoriteQuiz(CourseSet courseSet, Quiz quiz, KeCourseSet keCourseSet, String icon) {
        this.courseSet = courseSet;
        this.quiz = quiz;
        this.keCourseSet = keCourseSet;
        this.icon = icon;
    }

    /**
     * The course set id must match, and a null quiz then matches any quizId. For example, course
     * set 5 with no quiz gives true for (5, 9) and false for (6, 9).
     */
    public boolean equals(int courseSetId, int quizId) {
        if (courseSet.getId() != courseSetId) {
            return false;
        }
        if (quiz == null) {
            return true;
        }
        return quiz.getId() == quizId;
    }

    public int getQuizId() {
        if (quiz == null) {
            return 0;
        }
        return quiz.getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written as courseSet, quiz, keCourseSet, icon, and the Parcel constructor
        // must read them in this same order.
        dest.writeParcelable(this.courseSet, flags);
        dest.writeParcelable(this.quiz, flags);
        dest.writeParcelable(this.keCourseSet, flags);
        dest.writeString(this.icon);
    }

    /**
     * This overload does not override Object.equals, and a null argument throws
     * NullPointerException. A missing quiz on either side compares as id 0, so it matches only a
     * quiz with id 0 or another missing quiz.
     */
    public boolean equals(FavoriteQuiz favoriteQuiz) {
        return favoriteQuiz.courseSet != null
                && favoriteQuiz.courseSet.getId() == courseSet.getId()
                && getQuizId() == favoriteQuiz.getQuizId();
    }

    public FavoriteQuiz(Parcel in) {
        this.courseSet = in.readParcelable(CourseSet.class.getClassLoader());
        this.quiz = in.readParcelable(Quiz.class.getClassLoader());
        this.keCourseSet = in.readParcelable(KeCourseSet.class.getClassLoader());
        this.icon = in.readString();
    }

    public static final Creator<FavoriteQuiz> CREATOR = new Creator<FavoriteQuiz>() {
        @Override
        public FavoriteQuiz createFromParcel(Parcel source) {
            return new FavoriteQuiz(source);
        }

        @Override
        public FavoriteQuiz[] newArray(int size) {
            return new FavoriteQuiz[size];
        }
    };

    @NotNull
    public CourseSet getCourseSet() {
        return courseSet;
    }

    public String getIcon() {
        return icon;
    }

    @Nullable
    public KeCourseSet getKeCourseSet() {
        return keCourseSet;
    }

    public void setKeCourseSet(@NotNull KeCourseSet keCourseSet) {
        this.keCourseSet = keCourseSet;
    }

    @Nullable
    public Quiz getQuiz() {
        return quiz;
    }
}
