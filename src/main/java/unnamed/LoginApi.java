package unnamed;

import com.vallenix.android.business.common.model.User;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The account service on the login host.
 */
public interface LoginApi {

    /**
     * The signed-in user's account. Path guessed.
     */
    @GET("users/info")
    Observable<User> getUser();
}
