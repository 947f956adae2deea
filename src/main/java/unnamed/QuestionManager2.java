/*
 * Holds one process-wide manager for the question module. init opens the question database and
 * registers a Sensors Data setting that leaves OptionItemView out of view tracking. getQuestionDao
 * reads the key-value store from that database, so init must run first. The episode filter is a
 * plain field that stays null until setEpisodeFilter is called.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.split.question.common.QuestionDatabase;
import com.vallenix.android.split.question.common.view.OptionItemView;

/**
 * 题库基础模块
 */
public class QuestionManager2 {

    public static final ExternalMarker LOG_MARKER = ExternalMarker.create("question");

    public static QuestionManager2 instance;
    public androidx.arch.core.util.Function<Episode, Boolean> episodeFilter = null;

    public static QuestionManager2 getInstance() {
        if (instance == null) {
            // The instance is checked again inside the class lock so that concurrent first calls
            // create only one instance.
            synchronized (QuestionManager2.class) {
                if (instance == null) {
                    instance = new QuestionManager2();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        QuestionDatabase.init(context);
        SensorsAnalytics.configure(QuestionManager2::registerViewTypes);
    }

    public static void registerViewTypes(SensorsDataAPI api) {
        api.ignoreViewType(OptionItemView.class);
    }

    public KeyValueStore2 getQuestionDao() {
        return QuestionDatabase.instance.getKvdb();
    }

    public androidx.arch.core.util.Function<Episode, Boolean> getEpisodeFilter() {
        return episodeFilter;
    }

    public void setEpisodeFilter(androidx.arch.core.util.Function<Episode, Boolean> episodeFilter) {
        this.episodeFilter = episodeFilter;
    }


}
