package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.smartpen.data.PointItemRsp;
import com.vallenix.android.smartpen.db.FbPointBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Upload of the smart pen's points. Called on the sync thread, so the call is synchronous.
 */
public interface SyncApi {

    /**
     * Appends a batch of points; the reply holds one item per point, in request order (path guessed).
     */
    @POST("/android/smartpen/points/append")
    Call<BaseRsp<List<PointItemRsp>>> appendPoints(@Body List<FbPointBean> points);
}
