/*
 * Models the course syllabus as latest-progress text plus a list of phases. Each phase has an id,
 * start and end day timestamps and a title. A phase can extend into PhaseWithSubTask, which adds
 * subjects, and each subject holds daily task sets. All classes are Serializable with fixed
 * version ids.
 */
package com.vallenix.android.module.jingpinban.home.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class Syllabus extends BaseData implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = -7584441569091059355L;

    private String latestProcessHint;

    /**
     * StudyCalendarPagerAdapter shows one tab per element of this list, in list order.
     */
    private List<Phase> phases;

    @Getter
    public static class Phase extends BaseData implements Serializable {
        private static final long serialVersionUID = 844073067553349301L;

        /**
         * 阶段 id
         */
        private long id;

        /**
         * 阶段开始天，精确到天时间戳
         */
        private long startDayTime;

        /**
         * 阶段结束天，精确到天时间戳
         */
        private long endDayTime;

        /**
         * 阶段标题
         */
        private String title;

    }

    @Getter
    public static class PhaseWithSubTask extends Phase {
        private static final long serialVersionUID = -791243652709930241L;
        private ArrayList<Subject> subjects;
    }

    @Getter
    public static class Subject extends BaseData implements Serializable {
        private static final long serialVersionUID = 4754674225691883812L;
        private ArrayList<TaskSet> tasks;
        private String title;
    }

    @Getter
    public static class TaskSet extends BaseData implements Serializable {
        private static final long serialVersionUID = -659020434322976527L;
        /**
         * Counts for one day: finishCount of totalCount tasks are done on dayTime.
         */
        private long dayTime;
        private int finishCount;
        private String title;
        private int totalCount;
    }
}
