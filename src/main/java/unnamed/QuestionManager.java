/*
 * Process-wide singleton holding setup for the question components. init sets up the question
 * database and excludes option item views from analytics click tracking. getDataSource reads the
 * key-value store from QuestionDatabase.instance. The episode filter and the info-provider
 * function are plain fields that callers set and read.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.question.common.QuestionDatabase;
import com.vallenix.android.question.common.view.OptionItemView;

/**
 * 题目组件管理
 */
public class QuestionManager {
    public static final ExternalMarker logMarker = ExternalMarker.create("question");
    public static QuestionManager instance;

    public androidx.arch.core.util.Function<Episode, Boolean> episodeFilter = null;

    /**
     * The instance is created on the first call. The second null check inside the lock stops a
     * thread that waited for the lock from creating another instance.
     */
    public static QuestionManager getInstance() {
        if (instance == null) {
            synchronized (QuestionManager.class) {
                if (instance == null) {
                    instance = new QuestionManager();
                }
            }
        }
        return instance;
    }

    /**
     * When a provider function is set, it is called with true. Otherwise an anonymous
     * BaseInfoProvider that overrides nothing is returned, a new one on each call.
     */
    public BaseInfoProvider getFallback() {
        if (provider != null) {
            return provider.apply(true);
        } else {
            return new BaseInfoProvider() {
            };
        }
    }

    public androidx.arch.core.util.Function<Boolean, BaseInfoProvider> provider;

    /**
     * 初始化数据库
     */
    public void init(Context application) {
        QuestionDatabase.init(application);
        // OptionItemView 不需要进行点击统计
        SensorsAnalytics.configure(api -> api.ignoreViewType(OptionItemView.class));
    }

    /**
     * 提供数据源
     *
     * @return 数据源
     */
    public KeyValueStore2 getDataSource() {
        return QuestionDatabase.instance.getKvdb();
    }

    public androidx.arch.core.util.Function<Episode, Boolean> getEpisodeFilter() {
        return episodeFilter;
    }

    public void setEpisodeFilter(androidx.arch.core.util.Function<Episode, Boolean> episodeFilter) {
        this.episodeFilter = episodeFilter;
    }
}
