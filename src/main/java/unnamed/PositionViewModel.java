package unnamed;

import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequest;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;

/**
 * The positions of one announcement (PositionListView): the position list request for the article,
 * narrowed to the chosen districts once updateTags has been called.
 */
public class PositionViewModel extends BasePositionViewModel {

    public List<Integer> districtIds;

    public PositionViewModel(long articleId) {
        super(articleId);
    }

    /**
     * Keeps the districts for every later page and reloads from the first.
     */
    public void updateTags(List<Integer> districtIds) {
        this.districtIds = districtIds;
        refresh();
    }

    @Override
    public Observable<BaseRsp<Position>> requestPositions(long articleId, int offset, int num) {
        PositionRequest request = new PositionRequest();
        request.articleId = articleId;
        request.offset = offset;
        request.num = num;
        request.districtIds = districtIds;
        return ApiClient.getApi().getPositions(request);
    }
}
