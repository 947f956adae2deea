/*
 * Keeps one question and an in-memory set of visited keys for a screen. getAnnotation looks a key
 * up in the annotation accessory found on the question. isVisited and markVisited track which keys
 * were seen, and both ignore null or empty keys. The nested Factory carries the question so that a
 * ViewModelProvider can build the model with it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.AnnAccessory;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public class AnnotationViewModel extends ViewModel {
    /**
     * Lives only as long as this view model; nothing here saves or restores it.
     */
    public Set<String> visitedKeys = new HashSet<>();
    public Question question;

    /**
     * The marker argument is ignored; Factory uses this form and passes null.
     */
    public AnnotationViewModel(final Question question, final DefaultConstructorMarker constructorMarker) {
        this(question);
    }

    public AnnotationViewModel(final Question question) {
        this.question = question;
    }

    /**
     * Returns null when there is no question, no annotation accessory or an empty annotation map,
     * and also when the map has no entry for the key.
     */
    public String getAnnotation(final String s) {
        final Question question = this.question;
        if (question == null) {
            return null;
        }
        // 106 is the accessory type of annotations
        final AnnAccessory annAccessory = (AnnAccessory) AccessoryUtils.findByType(question.getAccessories(), 106);
        if (annAccessory != null && !CollectionUtils.isEmptyMap(annAccessory.getAnnMap())) {
            return annAccessory.getAnnMap().get(s);
        }
        return null;
    }

    public boolean isVisited(final String s) {
        // A null or empty key always reports false, which matches markVisited never storing one.
        return !TextUtils.isEmpty(s) && this.visitedKeys.contains(s);
    }

    public void markVisited(final String o) {
        if (!TextUtils.isEmpty(o)) {
            this.visitedKeys.add(o);
        }
    }

    public static class Factory implements ViewModelProvider.Factory
    {
        public final Question question;

        public Factory(Question question) {
            this.question = question;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            // Delegates to the interface's default implementation.
            return ViewModelProvider.Factory.super.create(modelClass, extras);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> cls) {
            // The requested class is not checked; an AnnotationViewModel holding this factory's
            // question is built in every case.
            return (T) new AnnotationViewModel(question, null);
        }
    }
}
