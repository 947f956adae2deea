/*
 * Callback that receives one RecommendData result through onResult.
 */
package unnamed;

import com.vallenix.android.business.cet.common.recommend.data.RecommendData;

public interface RecommendDataCallback {
    void onResult(RecommendData recommendData);
}
