/*
 * Holds one home-page card built around a FavoriteQuiz: the course list, the selected course id,
 * and the banner, menu, report, category and unfinished-exercise data that HomeCardLoader fills
 * in. Per-course lookups go through findCoursePrefix, so currentCourseId and courseList together
 * decide which key the per-course maps use. Only the quiz, course list, current course id and the
 * two flags are written to a Parcel. The loaded data and the maps start empty again on the
 * receiving side until the card is loaded again.
 */
package com.vallenix.android.home.ti.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.home.ti.TiHomeLog;
import com.vallenix.android.home.ti.banner.HomeMiniBannerData;
import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.userreport.GetSimpleUserReportApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logs;
import unnamed.CollectionUtils;
import org.jetbrains.annotations.Nullable;

/**
 * 关联一个Quiz信息.
 * 根据这个信息请求Banner、Menu等数据，由HomeCardLoader#loadCard加载.
 */
public class Card extends BaseData implements Parcelable {

    /**
     * Shared instance with every field at its default, so genCardTitle gives the fixed fallback
     * title and getCourseSetId gives -1.
     */
    public static Card EMPTY_CARD = new Card();

    /**
     * 关联的主线/辅线信息
     */
    public FavoriteQuiz favoriteQuiz;
    /**
     * 主线下课程列表
     */
    public List<CourseWithConfig> courseList;
    /**
     * 主线下当前课程ID
     */
    public int currentCourseId;

    public MenuInfo menuInfo;

    /**
     * Set by the menu step only when the current menu's cover has an item of type u_report;
     * otherwise it keeps whatever value it had before.
     */
    public GetSimpleUserReportApi.UserForecastReportVO userReport;

    /**
     * Not written to the Parcel, so an unparcelled card reports false until setHasFreeVip is
     * called.
     */
    private boolean hasFreeVip = false;

    /**
     * Replaced on every banner step with the response data, which is the fallback response's data
     * when the request fails.
     */
    public BannerData banner;

    public HomeMiniBannerData homeMiniBanner;
    /**
     * 申论的定制数据
     */
    public EssayPdpgConstData essayPdpgConstData;
    /**
     * 表示Banner, Menu-信息是否加载完成.
     */
    public boolean infoLoaded = false;

    /**
     * 展开收起状态
     */
    public boolean courseCollapse = true;

    /**
     * 记录course -> menuInfo信息，首次加载时请求
     */
    public Map<String, MenuInfo> coursePrefixToMenu = new HashMap<>();

    /**
     * 主线下分课程的最新未完成的练习
     */
    public Map<String, BriefExerciseInfo> coursePrefixToLastUnfinishedExercise = new HashMap<>();

    /**
     * 主线下分课程的分类数据
     */
    private Map<String, CategoryData> tiCourseToCategoryData = new HashMap<>();

    /// Constuctors

    public Card() {
    }

    /**
     * Finds the prefix by linear search of courseList. With a null or empty list it logs and uses
     * the course set prefix instead. With an id that is not in the list it logs and returns the
     * first course's prefix, e.g. courses with ids 3 and 7 and courseId 9 give the prefix of
     * course 3.
     */
    public String findCoursePrefix(int courseId) {
        if (CollectionUtils.isEmpty(courseList)) {
            Logs.log.error(TiHomeLog.TI_HOME_MARKER,
                    String.format("Card.findCoursePrefix courseId: %s, courseList is empty", courseId));
            return favoriteQuiz.getCourseSet().getPrefix();
        }
        for (Course course : courseList) {
            if (course.getId() == courseId) {
                return course.getPrefix();
            }
        }
        Logs.log.error(TiHomeLog.TI_HOME_MARKER,
                String.format("Card.findCoursePrefix courseId: %s, not exists in courseList", courseId));
        return courseList.get(0).getPrefix();
    }

    /**
     * Joins the course set name and quiz name with a dash when a quiz exists, e.g. "A" and "B"
     * give "A-B". Without a quiz it uses the course set name alone, and without favoriteQuiz it
     * uses the fixed default title.
     */
    public String genCardTitle() {
        if (favoriteQuiz == null) {
            return "目标考试";
        }
        CourseSet courseSet = favoriteQuiz.getCourseSet();
        Quiz quiz = favoriteQuiz.getQuiz();
        String name = courseSet.getName();
        if (quiz != null) {
            name = String.format("%s-%s", courseSet.getName(), quiz.getName());
        }
        return name;
    }

    /**
     * Returns -1 when there is no quiz or course set.
     */
    public int getCourseSetId() {
        if (favoriteQuiz != null && favoriteQuiz.getCourseSet() != null) {
            return favoriteQuiz.getCourseSet().getId();
        }
        return -1;
    }

    public String getCourseSetPrefix() {
        if (favoriteQuiz != null && favoriteQuiz.getCourseSet() != null) {
            return favoriteQuiz.getCourseSet().getPrefix();
        }
        return "";
    }

    public String getKeCoursetSetPrefix() {
        if (favoriteQuiz != null && favoriteQuiz.getKeCourseSet() != null) {
            return favoriteQuiz.getKeCourseSet().getPrefix();
        }

        return "";
    }

    /**
     * Returns 0 when there is no quiz; this value is what the banner and category requests receive
     * in that case.
     */
    public int getQuizId() {
        if (favoriteQuiz != null && favoriteQuiz.getQuiz() != null) {
            return favoriteQuiz.getQuiz().getId();
        }
        return 0;
    }

    /// Parcelable

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * The write order must match the read order in Card(Parcel); booleans travel as a byte, 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.favoriteQuiz, flags);
        dest.writeTypedList(this.courseList);
        dest.writeInt(this.currentCourseId);
        dest.writeByte(this.infoLoaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.courseCollapse ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order they were written. All other fields keep their declared
     * defaults: empty maps, null banner and menu, and hasFreeVip false.
     */
    public Card(Parcel in) {
        this.favoriteQuiz = in.readParcelable(FavoriteQuiz.class.getClassLoader());
        this.courseList = in.createTypedArrayList(CourseWithConfig.CREATOR);
        this.currentCourseId = in.readInt();
        this.infoLoaded = in.readByte() != 0;
        this.courseCollapse = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keyed by the current course prefix, so changing currentCourseId selects another entry.
     * Returns null when nothing has been stored for that prefix.
     */
    @Nullable
    public CategoryData getCategoryData() {
        return tiCourseToCategoryData.get(getCurrentCoursePrefix());
    }

    /**
     * Stores under the prefix current at call time, so currentCourseId must already be set when
     * the category step runs.
     */
    public void putCategoryData(CategoryData categoryData) {
        tiCourseToCategoryData.put(getCurrentCoursePrefix(), categoryData);
    }

    public int getCurrentCourse() {
        return currentCourseId;
    }

    public String getCurrentCoursePrefix() {
        return findCoursePrefix(getCurrentCourse());
    }

    public void setHasFreeVip(boolean hasFreeVip) {
        this.hasFreeVip = hasFreeVip;
    }

    public boolean hasFreeVip() {
        return hasFreeVip;
    }
}
