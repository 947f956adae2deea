package unnamed;

import com.vallenix.android.business.vip.data.UniUser;
import io.reactivex.Observable;

public interface ShenlunUserApi {
    @HttpGet("shenlun/users/{userId}")
    Observable<UniUser> getUser(@PathParam("userId") int userId);

}
