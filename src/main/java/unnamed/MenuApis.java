package unnamed;

import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The question-bank home menu of a course, served under the ti base URL. */
public interface MenuApis {

    static MenuApis get() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), MenuApis.class);
    }

    /**
     * The course's home menu. Path guessed.
     */
    @GET("/android/{tiCourse}/home/menu")
    Observable<TiRsp<MenuInfo>> getMenu(@Path("tiCourse") String tiCourse);
}
