/*
 * Holds the tutoring-time summary that the dialog loads by id. It has the overall total and
 * remaining time, the teachers passed to the teacher picker, and per-phase volumes, each split
 * into per-subject volumes. The dialog builds its header line from totalTime and remainTime, turns
 * phaseVolumes into list rows, and hands teachers to the picker.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class FudaokeTimeDes extends BaseData {
    public long totalTime;
    public long remainTime;
    public List<Teachers> teachers;
    public List<PhaseVolume> phaseVolumes;

    public static class Teachers extends BaseData {
        public Subject subject;
        public Teacher teacher;
    }

    public static class PhaseVolume extends BaseData {
        public Phase phase;
        public long endTime;
        public int expireType;
        public long totalTime;
        public long remainTime;
        public List<SubjectVolume> subjectVolumes;
    }

    public static class Phase extends BaseData {
        public Integer id;
        public String title;
    }

    public static class Subject extends BaseData {
        public Integer id;
        public String title;
    }

    public static class SubjectVolume extends BaseData {
        public Subject subject;
        public long totalTime;
        public long hasUsedTime;
        public long remainTime;
    }

    public static class ExpireType {
        /**
         * Maps a phase expire type to its status label. Types 2 and 3 get fixed labels and any
         * other value gives an empty string. The title row hides the label for type 1 before
         * calling this.
         */
        public static String expireTypeText(int type) {
            if (type == 2) {
                return "已过期";
            } else if (type == 3) {
                return "已失效";
            } else {
                return "";
            }
        }
    }
}
