/*
 * Logs an option click at info level. The log carries a marker with a context map: the current
 * activity, the question id, the CET question order, the selected options as JSON and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.HashMap;

public class OptionLogger {
    public static void logOptionClicked(View view, Question question, int[] iArr) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", "" + AppRuntime.getInstance().getCurrentActivity());
        // "-1" is used when there is no question. The same value is used for the order when the
        // question is not a CetQuestion.
        hashMap.put("questionId", question == null ? "-1" : String.valueOf(question.getId()));
        String str = "-1";
        if (question instanceof CetQuestion) {
            str = "" + ((CetQuestion) question).getQuestionOrder();
        }
        hashMap.put("questionOrder", str);
        hashMap.put("selected", JsonUtil2.toJsonString(iArr));
        // "nil" is used when no view is given; otherwise the view's toString is logged.
        hashMap.put("clickView", view == null ? "nil" : "" + view);
        Logs.logger.info(ExternalMarker.create("optionLog", hashMap), "optionClicked");
    }
}
