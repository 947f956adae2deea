/*
 * Supplies a UbbMarkProcessor.MarkSource keyed by a prefix string. When the context resolves to a
 * FragmentActivity, the activity-scoped ViewModel builds the source with the key "field_argument"
 * (field "a" and argument "b" give "a_b"); otherwise the source uses the argument alone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import androidx.lifecycle.ViewModel;

public class MarkProcessorViewModel extends ViewModel {

    public String keyPrefix;

    public static UbbMarkProcessor.MarkSource create(Context context, String keyPrefix) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof FragmentActivity) {
            return new ViewModelProvider((FragmentActivity) activity)
                    .get(MarkProcessorViewModel.class)
                    .createMarkProcessor(keyPrefix);
        }

        return new UbbMarkProcessor.CacheMarkSource(keyPrefix);
    }

    public UbbMarkProcessor.MarkSource createMarkProcessor(String keyPrefix) {
        return new UbbMarkProcessor.CacheMarkSource(String.format("%s_%s", this.keyPrefix, keyPrefix));
    }
}
