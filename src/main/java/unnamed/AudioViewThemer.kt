/*
 * Recolors the audio view's background, but only when ThemeUtils3 reports theme mode 1 for the
 * root view's context; any other mode returns before the binding is touched.
 */
package unnamed

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.KcEnglishExerciseNewAudioViewBinding

object AudioViewThemer {
    @JvmStatic
    fun applyTheme(binding: KcEnglishExerciseNewAudioViewBinding) {
        if (ThemeUtils3.getThemeMode(binding.getRoot().getContext()) != 1) {
            return
        }
        val context = binding.getRoot().getContext()
        binding.audioBg.setBgColor(ContextCompat.getColor(context, R.color.content_bg))
        binding.audioBg.setBgColor(Color.parseColor("#2C3138"))
    }
}
