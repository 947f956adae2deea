/*
 * Models a playback lesson schedule as plain beans: an stime value plus a list of groups, each
 * with an index, a name and its lessons. Each group implements the expandable recycler view
 * library's Parent, so an adapter built on that library can show groups as expandable headers with
 * their lessons as children. Lessons reuse the live lesson bean, including its group index field.
 */
package com.zenletia.galtabex.lesson.mylesson.bean;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class PlayBackLessonEntity {
    private Long stime;
    private List<PlayBackLessonList> list;

    public Long getStime() {
        return stime;
    }

    public void setStime(Long stime) {
        this.stime = stime;
    }

    public List<PlayBackLessonList> getList() {
        return list;
    }

    public void setList(List<PlayBackLessonList> list) {
        this.list = list;
    }

    public static class PlayBackLessonList implements Parent<PlayBackLesson> {
        private Integer groupIndex;
        private String groupName;

        private List<PlayBackLesson> lessons;

        /**
         * Starts false, so the library shows the group collapsed unless setInitiallyExpanded(true)
         * is called first.
         */
        private boolean initiallyExpanded = false;

        public Integer getGroupIndex() {
            return groupIndex;
        }

        public void setGroupIndex(Integer groupIndex) {
            this.groupIndex = groupIndex;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<PlayBackLesson> getLessons() {
            return lessons;
        }

        public void setLessons(List<PlayBackLesson> lessons) {
            this.lessons = lessons;
        }

        /**
         * Hands the adapter the same list object that getLessons returns, so lessons stored
         * through setLessons become this group's children; if setLessons was never called this
         * returns null.
         */
        @Override
        public List<PlayBackLesson> getChildList() {
            return lessons;
        }

        @Override
        public boolean isInitiallyExpanded() {
            return initiallyExpanded;
        }

        public void setInitiallyExpanded(boolean initiallyExpanded) {
            this.initiallyExpanded = initiallyExpanded;
        }
    }

    /**
     * A LiveLesson with its groupIndex, kept in Lesson's own field (a second field of that JSON
     * name would make Gson refuse the class).
     */
    public static class PlayBackLesson extends LiveLessonEntity.LiveLesson {

        public Integer getGroupIndex() {
            return super.getGroupIndex();
        }

        public void setGroupIndex(Integer groupIndex) {
            super.setGroupIndex(groupIndex);
        }
    }
}
