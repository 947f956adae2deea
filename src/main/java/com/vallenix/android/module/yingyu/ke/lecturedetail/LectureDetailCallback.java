/*
 * Implements LectureDetailListener without adding members, and CetMyLectureDetailActivity
 * registers it.
 */
package com.vallenix.android.module.yingyu.ke.lecturedetail;

public class LectureDetailCallback implements LectureDetailRegistry.LectureDetailListener {
}
