package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.AnnAccessory;

import java.util.HashSet;
import java.util.Set;

/**
 * Annotation hints of one split question: the hint text for an annotation code, and which codes
 * were already opened (their mark is then drawn). The split twin of AnnotationViewModel.
 */
public class QuestionHintViewModel extends ViewModel {
    public final Set<String> shownCodes = new HashSet<>();
    public final Question question;

    public QuestionHintViewModel(Question question) {
        this.question = question;
    }

    /** Null without a question, an annotation accessory (type 106) or that code. */
    public String getHintText(String code) {
        if (question == null) {
            return null;
        }
        AnnAccessory accessory = AccessoryUtils.getAccessory(question.getAccessories(), 106);
        if (accessory == null || accessory.getAnnMap() == null) {
            return null;
        }
        return accessory.getAnnMap().get(code);
    }

    public boolean isAnnotationAvailable(String code) {
        return !TextUtils.isEmpty(code) && shownCodes.contains(code);
    }

    public void markShown(String code) {
        if (!TextUtils.isEmpty(code)) {
            shownCodes.add(code);
        }
    }

    public static class Factory implements ViewModelProvider.Factory {
        public final Question question;

        public Factory(Question question) {
            this.question = question;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new QuestionHintViewModel(question);
        }
    }
}
