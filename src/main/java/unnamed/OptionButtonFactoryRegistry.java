/*
 * Installs a factory that creates option buttons for question options and keeps a global analytics
 * listener hook. Code calling the listener's page logging, interception and paper PDF download
 * methods must first have a listener set through setAnalyticsListener.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.cet.question.view.CetSingleOptionButton;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.view.OptionButton;

public class OptionButtonFactoryRegistry {
    /**
     * Global and null until setAnalyticsListener runs; the getter returns whatever was last set.
     */
    public static AnalyticsListener analyticsListener;

    public static void setAnalyticsListener(AnalyticsListener listener) {
        analyticsListener = listener;
    }

    public static AnalyticsListener getAnalyticsListener() {
        return analyticsListener;
    }

    public static void registerOptionButtonFactory() {
        // Replaces the factory used by OptionButton, so calling this again installs the same
        // mapping again.
        OptionButton.setFactory((context, type) -> createOptionButton(context, type));
    }

    public static OptionButton createOptionButton(Context context, OptionType type) {
        // Only SINGLE options get a button here; every other type yields null, which callers must
        // handle.
        if (type == OptionType.SINGLE) {
            return new CetSingleOptionButton(context);
        }
        return null;
    }

    public interface AnalyticsListener {
        void logPageEvent(FbActivity activity, String name, int firstValue, int secondValue, long longValue, String extra);

        /**
         * Returns whether the named event with its value and extra should be intercepted.
         */
        boolean shouldIntercept(String name, long longValue, String extra);

        /**
         * Starts the PDF download of a paper's exercise; the outcome is broadcast as
         * action.download.paper.pdf.success, .fail, .exist or .in.progress.
         */
        void download(FbActivity activity, String tiCourse, int courseId, int paperId, long exerciseId, String sheetName);

        /**
         * Returns whether the paper's PDF is already present, looked up by course, paper id and
         * paper name.
         */
        boolean isDownloaded(String tiCourse, int paperId, String paperName);
    }
}
