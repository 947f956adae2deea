/*
 * Dagger factory that builds a new CetEnglishPositionState from the ChapterSuiteList supplied by
 * its provider. get asks the provider on every call and never caches, while newInstance allows
 * construction with an explicit list.
 */
package unnamed;

import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PositionStateFactory implements Factory<CetEnglishPositionState> {
    public final Provider<ChapterSuiteList> provider;

    public PositionStateFactory(Provider<ChapterSuiteList> provider) {
        this.provider = provider;
    }

    @Override
    public CetEnglishPositionState get() {
        return newInstance(this.provider.get());
    }

    public static PositionStateFactory create(Provider<ChapterSuiteList> provider) {
        return new PositionStateFactory(provider);
    }

    public static CetEnglishPositionState newInstance(ChapterSuiteList chapterSuiteList) {
        return new CetEnglishPositionState(chapterSuiteList);
    }
}
