/*
 * Shares an exam lecture into a community: the preview is a LectureContentView bound to the routed
 * lecture, the request carries the lecture id, and the screen closes as soon as publishing
 * succeeds.
 */
package com.vallenix.android.moment.article.share;

import android.view.View;

import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.lecture.LectureContentView;
import com.vallenix.android.moment.post.create.PostRequest;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

@Route("/moment/share/exam_lecture")
public class ShareExamLectureActivity extends BaseSpecialShareActivity {

    /**
     * Injected by the router and dereferenced by both createContentView and fillRequest.
     */
    @RequestParam
    private Lecture lecture;

    @Override
    public View createContentView() {
        final LectureContentView lectureContentView = new LectureContentView(this);
        lectureContentView.bind(lecture);
        return lectureContentView;
    }

    @Override
    public void fillRequest(PostRequest postRequest) {
        postRequest.setLectureId(lecture.id);
    }

    @Override
    public void onPostPublished(Post post) {
        finish();
    }
}
