/*
 * A Retrofit endpoint that returns one UniUser as an Observable, with the user id placed in the
 * path.
 */
package unnamed;

import com.vallenix.android.business.vip.data.UniUser;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ShenlunUserApi {
    @GET("shenlun/users/{userId}")
    Observable<UniUser> getUser(@Path("userId") int userId);

}
