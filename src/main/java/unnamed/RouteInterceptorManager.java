/*
 * Opens routes through the Router singleton and gives failures fallback handling. Each open method
 * calls the Router first, then passes the outcome to handleRouteResult. A success is returned at
 * once. A failure is offered to the registered interceptors, then to the browser route if the url
 * looks like a web address. The manager is a lazily created process-wide singleton.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RouteInterceptorManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile RouteInterceptorManager instance;

    /**
     * Copy-on-write, so addInterceptor can run while handleRouteResult iterates; a running loop
     * sees the list as it was when the loop started.
     */
    public List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    public static RouteInterceptorManager getInstance(){
        if (instance == null) {
            synchronized (RouteInterceptorManager.class) {
                if (instance == null) {
                    instance = new RouteInterceptorManager();
                }
            }
        }
        return instance;
    }

    public boolean openRoute(Context context, ApiRequest urlBuilder) {
        boolean success = Router.getInstance().open(context, urlBuilder);

        return handleRouteResult(context, urlBuilder.getUrl(), success);
    }

    public boolean openUrl(Context context, String url) {
        // An empty url returns false before the router or any interceptor runs; the ApiRequest
        // variants have no such check.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        boolean success = Router.getInstance().openUrl(context, url);

        return handleRouteResult(context, url, success);
    }

    public boolean openRouteFromFragment(Fragment fragment, ApiRequest urlBuilder) {
        boolean success = Router.getInstance().openFromFragment(fragment, urlBuilder);

        return handleRouteResult(fragment.getActivity(), urlBuilder.getUrl(), success);
    }

    public boolean openUrlFromFragment(Fragment fragment, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        boolean success = Router.getInstance().openUrlFromFragment(fragment, url);

        return handleRouteResult(fragment.getActivity(), url, success);
    }

    /**
     * Interceptors run in the order they were added, and the first one to return true ends the
     * search.
     */
    public final boolean handleRouteResult(Context context, String url, boolean success) {
        if (success) {
            return true;
        }

        for (Interceptor interceptor : interceptors) {
            if (interceptor.intercept(context, url)) {
                return true;
            }
        }

        // Matches http and https alike. The url is handed to the browser route as a parameter, and
        // that route's result is final.
        if (url.startsWith("http")) {
            ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .build();
            success = Router.getInstance().open(context, urlBuilder);
            return success;
        }

        return false;
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public interface Interceptor {
        boolean intercept(Context context, String url);
    }
}
