/*
 * Passes a success result to the teacher view as an unread count. Errors go to the logger with
 * this callback as their source.
 */
package unnamed;

import com.vallenix.android.gwy.mkjxk.analysis.view.TeacherForNormalLessonView;

public final class TeacherViewCallback implements ResultCallback8 {

    public final TeacherForNormalLessonView teacherView;

    public TeacherViewCallback(TeacherForNormalLessonView teacherView) {
        this.teacherView = teacherView;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ImCallbackErrorLogger.logCallbackError(this, errorCode, errorMessage);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be an Integer or null; anything else throws ClassCastException.
        Integer unreadCount = (Integer) result;
        TeacherForNormalLessonView.handleUnreadCount(teacherView, unreadCount);
    }
}
