/*
 * Retrofit service for a course's mini-jam status and front page, each returned as an Observable
 * of TiRsp.
 */
package unnamed;

import retrofit2.http.GET;
import com.vallenix.android.essay.feature.miniJam.data.MiniJamFrontPage;
import com.vallenix.android.essay.feature.miniJam.data.MiniJamInfo;
import com.vallenix.android.retrofit.data.TiRsp;
import io.reactivex.Observable;
import retrofit2.http.Path;

public interface MiniJamApi {

  /** The paths are absolute, so the service is built on the host alone. */
  static MiniJamApi getInstance() {
    return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", MiniJamApi.class);
  }

  /**
   * tiCourse fills the {tiCourse} path segment; the front-page endpoint follows the same pattern.
   */
  @GET("/android/{tiCourse}/getMiniJamStatus")
  Observable<TiRsp<MiniJamInfo>> getMiniJamStatus(@Path("tiCourse") String tiCourse);

  @GET("/android/{tiCourse}/miniJam/frontPage")
  Observable<TiRsp<MiniJamFrontPage>> getMiniJamFrontPage(@Path("tiCourse") String tiCourse);
}
