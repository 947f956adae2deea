/*
 * Declares a Retrofit service with two GET endpoints under the shenlun path, each returning an
 * RxJava Observable of a TiRsp wrapper: one a list of Keypoint categories, the other an
 * EssayPdpgConstData object.
 */
package unnamed;

import com.vallenix.android.business.question.data.Keypoint;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface EssayPdpgApi {

    /** Served under the ti base URL, as the keypoint categories of ListCategoriesApi are. */
    static EssayPdpgApi getInstance() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), EssayPdpgApi.class);
    }

    /**
     * The paths begin with a slash, so Retrofit resolves them against the host root rather than
     * any path in the base URL.
     */
    @GET("/android/shenlun/pdpg/categories")
    Observable<TiRsp<List<Keypoint>>> fetchCategories();

    @GET("/android/shenlun/constData")
    Observable<TiRsp<EssayPdpgConstData>> fetchConstData();
}
