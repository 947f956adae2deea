/*
 * Exposes the inherited lecture detail screen under two route patterns, both carrying kePrefix and
 * lectureId, registered at priority 0; all behaviour comes from MyLectureDetailActivity.
 */
package com.vallenix.android.galtabex.lecture;

import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.router.annotation.Route;

@Route(value = {
        "/lecture/mine/detail/{kePrefix}/lecture/{lectureId}",
        "/{kePrefix}/lecture/{lectureId}/episode/list"}
, priority = 0)
public class KcMyLectureDetailActivity extends MyLectureDetailActivity {
}
