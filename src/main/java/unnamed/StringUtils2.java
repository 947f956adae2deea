package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.accessory.RichOptionAccessory;
import com.vallenix.android.question.common.view.OptionItemView;
import com.vallenix.android.question.common.view.OptionPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * A choice question's options (main tree), as the split tree's OptionPanelPresenter reads them:
 * the option texts from the accessories and the option views' marks and images.
 */
public class StringUtils2 {

    /** The option texts: accessory type 101 before 102; null when neither is there. */
    @Nullable
    public static String[] getAccessoryNames(@Nullable Accessory[] accessories) {
        if (accessories == null) {
            return null;
        }
        Accessory accessory = AccessoryUtils.findByType(accessories, 101);
        if (accessory == null) {
            accessory = AccessoryUtils.findByType(accessories, 102);
        }
        if (accessory instanceof OptionAccessory) {
            return ((OptionAccessory) accessory).getOptions();
        }
        if (accessory instanceof RichOptionAccessory) {
            return ((RichOptionAccessory) accessory).getOptions();
        }
        return null;
    }

    public static String[] split(@Nullable Accessory[] accessories) {
        return getAccessoryNames(accessories);
    }

    /**
     * Binds each option's content view to the scroll view, a mark processor keyed
     * "option_{question id}_{child index}" (none when the factory gives null) and the image
     * processor (the view's own is kept when it is null).
     */
    public static void bindOptionImages(View parent, Question question, ViewGroup scrollView,
                                        @NonNull Function<String, UbbMarkProcessor> markProcessorFactory,
                                        @Nullable UbbView.ImageProcessor2 processor) {
        if (!(parent instanceof OptionPanel)) {
            return;
        }
        for (int i = 0, count = ((LinearLayout) parent).getChildCount(); i < count; ++i) {
            View child = ((LinearLayout) parent).getChildAt(i);
            if (!(child instanceof OptionItemView)) {
                continue;
            }
            UbbView ubbView = ((OptionItemView) child).getContentView();
            if (ubbView == null) {
                continue;
            }
            ubbView.setScrollView(scrollView);
            UbbMarkProcessor markProcessor = markProcessorFactory.apply(String.format("option_%s_%s", question.getId(), i));
            if (markProcessor != null) {
                markProcessor.bindView(ubbView);
            }
            if (processor != null) {
                ubbView.setImageProcessor(processor);
            }
        }
    }
}
