/*
 * Builds the two action handlers for a lecture item and performs the like toggle behind one of
 * them. The second filter opens the lecture share page through the router from the held fragment,
 * and the first starts an asynchronous like or unlike and returns at once. The lecture's like flag
 * and count change only after a successful response; HTTP failures are reported through the
 * optional LikeCallback.
 */
package com.vallenix.android.moment;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.FavorLikeRepository;
import unnamed.LectureFilters;
import unnamed.Router;
import unnamed.ApiRequest;

public class LectureActionHolderHelper {
    public FbFragment fragment;
    public String source;

    public LectureActionHolderHelper(FbFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }

    private Boolean shareLecture(Lecture lecture) {
        ApiRequest url = new ApiRequest.Builder()
                .setUrl("/moment/share/exam_lecture")
                .setRequestCode(1970)
                .putParam("lecture", lecture)
                .build();
        return Router.getInstance().openFromFragment(fragment, url);
    }

    @NonNull
    private Boolean likeLecture(LikeCallback likeCallback, Lecture lecture) {
        // Returns true without waiting; the outcome arrives later in toggleLike's observer.
        toggleLike(lecture, likeCallback);
        return true;
    }

    public LectureFilters buildActions(LikeCallback likeCallback) {
        return new LectureFilters.Builder()
                .setSecondFilter(lecture -> shareLecture(lecture))
                .setFirstFilter(lecture -> likeLecture(likeCallback, lecture))
                .build();
    }

    public final void toggleLike(Lecture lecture, LikeCallback callback) {
        // Sends the state before the toggle, along with the source string given to the
        // constructor.
        FavorLikeRepository.INSTANCE.likeOrUnlike(
                lecture.getLiked(),
                lecture.id,
                14,
                -1L,
                source
        ).subscribe(new BaseRspObserver<Boolean>() {
            @Override
            public void onRspData(@NonNull Boolean result) {
                lecture.setLiked(!lecture.getLiked());
                // Runs after the flip: not liked with likeNum 5 becomes liked with 6, and unliking
                // at 6 gives 5.
                lecture.likeNum += lecture.getLiked() ? 1 : -1;
            }

            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                // With a null callback, a failure ends after the base handling.
                if (callback != null) {
                    callback.onLikeFailed(lecture);
                }
            }
        });
    }

    public interface LikeCallback {
        void onLikeFailed(Lecture lecture);
    }
}
