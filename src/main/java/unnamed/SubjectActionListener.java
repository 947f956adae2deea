/*
 * Callbacks a subject list sends to its host: quiz choice, two kinds of subject click,
 * loading-state changes and refresh requests.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.module.course.subject.Subject;

public interface SubjectActionListener {
    void onQuizSelected(Subject s, Quiz quiz);

    void onSubjectClick(View view, Subject item);

    void onLoadingChanged(boolean loading);

    void onRefresh();

    void onSubjectItemClick(View view, Subject subject);
}
