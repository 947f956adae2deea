/*
 * Position list view model whose requests search by keyword. requestPositions passes the keyword
 * and the paging values to searchPositions.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public class PositionSearchViewModel extends BasePositionViewModel {

    public String keyword;

    public PositionSearchViewModel(long orgId) {
        super(orgId);
    }

    public void setKeyword(String keyword) {
        // Null or empty keywords are ignored, and the previous keyword and list stay in place.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        // setItems(null, true) runs before refresh, so the list is reset before results for the
        // new keyword are requested.
        setItems(null, true);
        refresh();
    }

    @Override
    public Observable<BaseRsp<Position>> requestPositions(long start, int minIndex,
            int maxIndex) {
        return ApiClient.getApi().searchPositions(keyword, start, minIndex, maxIndex);
    }

}
