/*
 * Builds an enrollment request from a lecture id, a task id and an optional payload. The
 * two-argument create leaves the payload null.
 */
package com.vallenix.android.module.jingpinban.interview;

import com.vallenix.android.common.data.BaseData;

public class EnrollRequest extends BaseData {
    public long userPrimeLectureId;
    public long userTaskId;
    public EnrollPayload enrollPayload;

    public static EnrollRequest create(long lectureId, long taskId) {
        return create(lectureId, taskId, null);
    }

    public static EnrollRequest create(long lectureId, long taskId, EnrollPayload extra) {
        EnrollRequest request = new EnrollRequest();
        request.userPrimeLectureId = lectureId;
        request.userTaskId = taskId;
        request.enrollPayload = extra;
        return request;
    }

    public static class EnrollPayload extends BaseData {
        public int attendRole;

        public EnrollPayload(boolean attendLecture) {
            // attendRole is 1 when attending the lecture and 2 otherwise. This constructor
            // produces no other value.
            this.attendRole = attendLecture ? 1 : 2;
        }
    }
}
