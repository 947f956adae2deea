package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView;

import java.util.Locale;

/**
 * The cet material pane: the material's audio player (accessory 185, as CetMaterialPanel) and its
 * text, or the text's translation (accessory 151) when translation is on.
 */
public final class MaterialViewHelper {

    private MaterialViewHelper() {
    }

    /**
     * A new player in the pane's top container for the material's audio, replacing the one an
     * earlier call put there; null (and no player) when the material has no audio.
     */
    @Nullable
    public static CetAudioView createAudioView(EnglishMaterialView materialView, Question question) {
        ViewGroup container = materialView.getTopContainer();
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof CetAudioView) {
                container.removeViewAt(i);
            }
        }
        Material material = question == null ? null : question.getMaterial();
        if (material == null) {
            return null;
        }
        AudioAccessory audioAccessory = (AudioAccessory) AccessoryUtils.findAccessory(material.getAccessories(), 185);
        if (audioAccessory == null) {
            return null;
        }
        CetAudioView audioView = new CetAudioView(materialView.getContext());
        container.addView(audioView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setVisibility(View.VISIBLE);
        audioView.setAudioTag(String.format(Locale.getDefault(),
                "questionId=%s_materialId=%s", question.id, material.id));
        audioView.setAudio(audioAccessory.url, audioAccessory.duration * 1000L);
        return audioView;
    }

    /**
     * Shows the material of the question (its translation when showTranslate and one is given),
     * the suite's answers styled into it, and question numbers clickable.
     */
    public static void bindMaterial(EnglishMaterialView materialView, @Nullable QuestionSuite suite, Question question,
                                    boolean showTranslate, @Nullable Function<Long, Answer> answerGetter,
                                    @Nullable Consumer<Integer> questionIndexClickListener) {
        Material material = question == null ? null : question.getMaterial();
        if (material == null) {
            return;
        }
        String content = material.getContent();
        if (showTranslate) {
            TranslationAccessory translation = (TranslationAccessory) AccessoryUtils.findAccessory(material.getAccessories(), 151);
            if (translation != null && !HtmlTextUtils.isBlankText(translation.getTranslation())) {
                content = translation.getTranslation();
            }
        }
        materialView.bindMaterial(suite, false, false, answerGetter,
                QuestionLabels.getShortSourceOrEmpty(question), content, null, null, questionIndexClickListener);
    }
}
