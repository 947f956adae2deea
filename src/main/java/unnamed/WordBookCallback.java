/*
 * Callback with a single method that receives a WordBookData.
 */
package unnamed;

import com.vallenix.android.business.cet.common.word.data.WordBookData;

public interface WordBookCallback {
    void onWordBookLoaded(WordBookData wordBookData);
}
