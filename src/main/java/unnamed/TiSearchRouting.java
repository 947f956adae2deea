package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.Route;

/**
 * Written for the cet route table, which names only this class and its path: the ti search link
 * ("/ti/search", priority 0 over the ti table's own search screen) is handed over to the cet search
 * screen ("/cet/ti/search"), keeping the caller's parameters, launcher and callback.
 */
@Route(value = {"/ti/search"}, priority = 0)
public class TiSearchRouting implements ActionInterceptor {

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        // The builder copies the url but sets a new one, so the caller's query goes along by hand.
        String url = request.getUrl();
        int q = url == null ? -1 : url.indexOf('?');
        String query = q >= 0 ? url.substring(q) : "";
        ApiRequest search = new ApiRequest.Builder(request)
                .setUrl("/cet/ti/search" + query)
                .build();
        return Router.getInstance().open(context, launcher, search, callback);
    }
}
