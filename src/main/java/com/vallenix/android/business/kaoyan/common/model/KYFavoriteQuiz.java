/*
 * Favorite-quiz model that adds a CourseWithConfig to the base FavoriteQuiz. It can match itself
 * against course set, course and quiz ids, and it writes and reads itself through a Parcel with
 * the base fields first and the course after.
 */
package com.vallenix.android.business.kaoyan.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;

public class KYFavoriteQuiz extends FavoriteQuiz {

  private final CourseWithConfig course;

  public KYFavoriteQuiz(CourseSet courseSet, CourseWithConfig course, Quiz quiz,
      KeCourseSet keCourseSet, String liveId) {
    super(courseSet, quiz, keCourseSet, liveId);
    this.course = course;
  }

  public CourseWithConfig getCourse() {
    return course;
  }

  /**
   * Matches only when both course set and course are present and carry the given ids; a null quiz
   * matches any quizId, so course set 5, course 7 and no quiz give true for (5, 7, 99).
   */
  public boolean equals(int courseSetId, int courseId, int quizId) {
    return getCourseSet() != null && getCourseSet().getId() == courseSetId
        && getCourse() != null && getCourse().getId() == courseId
        && (getQuiz() == null || getQuiz().getId() == quizId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(course, flags);
  }

  /**
   * Must read in the same order writeToParcel writes: the base fields through super, then the
   * course.
   */
  public KYFavoriteQuiz(Parcel in) {
    super(in);
    this.course = in.readParcelable(Course.class.getClassLoader());
  }

  public static final Parcelable.Creator<KYFavoriteQuiz> CREATOR = new Parcelable.Creator<KYFavoriteQuiz>() {
    @Override
    public KYFavoriteQuiz createFromParcel(Parcel source) {
      return new KYFavoriteQuiz(source);
    }

    @Override
    public KYFavoriteQuiz[] newArray(int size) {
      return new KYFavoriteQuiz[size];
    }
  };


}
