/*
 * Forwards view creation to two parts in a fixed order: the exercise presenter handles the
 * container first, then the big audio UI attaches to the same container.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.yingyu.english.exercise.listen.CetBigAudioUI

class ListeningExerciseSection constructor(cetEnglishExerciseUI: CetEnglishExercisePresenter, cetBigAudioUI: CetBigAudioUI) : ViewListener2 {
    val bigAudioUi: CetBigAudioUI = cetBigAudioUI
    val englishExerciseUi: CetEnglishExercisePresenter = cetEnglishExerciseUI
    override fun onViewCreated(container: ViewGroup) {
        englishExerciseUi.onViewCreated(container)
        bigAudioUi.attach(container)
    }
}
