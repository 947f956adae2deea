package unnamed;

import com.vallenix.android.business.vip.data.UniUser;

public interface ShenlunUserApi {
    @HttpGet("shenlun/users/{userId}")
    Observable3<UniUser> getUser(@PathParam("userId") int userId);

}
