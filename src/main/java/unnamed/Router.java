package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.RouterParam;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.route.RouterHub;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Constructor;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Opens a route path ("/{tiCourse}/exercise/{exerciseId}?index=2") with the activity or routing
 * handler that RouterHub's tables name for it. Path variables and query parameters reach the target
 * as string extras; inject copies them into its @PathVariable and @RequestParam fields.
 *
 * The request's enterAnim/exitAnim are the enter/exit animations and intentFlags the intent flags,
 * as the callers set them.
 */
public class Router {

    private static final Router INSTANCE = new Router();

    private List<RouteMeta> routes;

    /**
     * Bean parameters' JSON; a field the models keep out of their JSON (Moshi's @Json(ignore = true), on the field or,
     * for a Kotlin property, on its get...$annotations method) stays out here too.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            com.squareup.moshi.Json json = f.getAnnotation(com.squareup.moshi.Json.class);
            if (json == null) {
                String name = f.getName();
                try {
                    json = f.getDeclaringClass().getDeclaredMethod("get" + Character.toUpperCase(name.charAt(0))
                            + name.substring(1) + "$annotations").getAnnotation(com.squareup.moshi.Json.class);
                } catch (NoSuchMethodException e) {
                    // a property without annotations
                }
            }
            return json != null && json.ignore();
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    /** The hooks every navigation passes through (RouterInterceptor once the app installs it). */
    private RouteInterceptor interceptor = RouteInterceptor.DEFAULT;

    private boolean debug;

    public static Router getInstance() {
        return INSTANCE;
    }

    public static Router instance() {
        return INSTANCE;
    }

    public static Router get() {
        return INSTANCE;
    }

    private synchronized List<RouteMeta> routes() {
        if (routes == null) {
            routes = new ArrayList<>(new RouterHub().routeList());
        }
        return routes;
    }

    /** "a=1&b=x%20y": the values URL-encoded, in the map's order; a bean or list goes as its JSON. */
    public static String buildQuery(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            Object raw = entry.getValue();
            String value = raw == null || raw instanceof CharSequence || raw instanceof Number || raw instanceof Boolean
                    || raw instanceof Character || raw instanceof Enum ? String.valueOf(raw) : GSON.toJson(raw);
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.toString();
    }

    public boolean open(Context context, String url) {
        return open(context, new ApiRequest.Builder().setUrl(url).build());
    }

    public boolean open(Context context, ApiRequest request) {
        return open(context, launcherOf(context), request, null);
    }

    public boolean open(Context context, ApiRequest request, RouterCallback callback) {
        return open(context, launcherOf(context), request, callback);
    }

    public boolean open(Context context, RouteLauncher launcher, ApiRequest request) {
        return open(context, launcher, request, null);
    }

    public boolean open(Fragment fragment, ApiRequest request) {
        return open(fragment.getContext(), launcherOf(fragment), request, null);
    }

    public boolean openForResult(Context context, String url, int requestCode) {
        return open(context, new ApiRequest.Builder().setUrl(url).setRequestCode(requestCode).build());
    }

    public boolean openForResult(Context context, ApiRequest request) {
        return open(context, request);
    }

    public boolean openFromFragment(Fragment fragment, ApiRequest request) {
        return open(fragment, request);
    }

    public boolean openUrlFromFragment(Fragment fragment, String url) {
        return open(fragment, new ApiRequest.Builder().setUrl(url).build());
    }

    public boolean openUrl(Context context, String url) {
        return open(context, url);
    }

    public boolean openUrlWithFlags(Context context, String url, int requestCode, int flags) {
        return open(context, new ApiRequest.Builder().setUrl(url).setRequestCode(requestCode).addFlags(flags).build());
    }

    public boolean openPath(Context context, String url) {
        return open(context, url);
    }

    public boolean openUri(Context context, String url) {
        return open(context, url);
    }

    public boolean openPage(Context context, String url) {
        return open(context, url);
    }

    public boolean navigate(Context context, String url) {
        return open(context, url);
    }

    public boolean navigate(Context context, ApiRequest request) {
        return open(context, request);
    }

    public boolean route(Context context, String url) {
        return open(context, url);
    }

    public boolean tryRoute(Context context, String url) {
        return open(context, url);
    }

    public boolean route(Context context, ApiRequest request) {
        return open(context, request);
    }

    public boolean openRequest(Context context, ApiRequest request) {
        return open(context, request);
    }

    /**
     * Finds the route of the request's path. An activity route starts its activity through the
     * launcher; a routing route gets a fresh handler, injected with the parameters, to dispatch.
     * With no route, or a target that cannot be made, the callback gets the error and false is
     * returned.
     */
    public boolean open(Context context, RouteLauncher launcher, ApiRequest request, RouterCallback callback) {
        request = interceptor.onNavigationStart(context, request, callback);
        RouteMeta route = interceptor.resolveRouteMeta(context, request,
                RouteFinder.findRoute(pathOf(request.getUrl()), routes()), routes());
        if (route == null) {
            // An interceptor may still take a path no table knows (a web link, a legacy path).
            if (interceptor.interceptNavigation(context, launcher, request)) {
                return true;
            }
            return fail(callback, "no route for " + request.getUrl());
        }
        if (interceptor.checkRoute(context, request, route)) {
            return true;
        }
        Bundle extras = extrasOf(route, request.getUrl());
        if (route.getType() == RouteMeta.Type.ROUTING) {
            ActionInterceptor handler;
            try {
                handler = (ActionInterceptor) route.getTargetClass().newInstance();
            } catch (Exception e) {
                return fail(callback, e.toString());
            }
            inject(extras, handler);
            boolean handled = handler.dispatchWithExtras(context, launcher, request, extras, callback);
            interceptor.onNavigationFinished(context, request, callback);
            return handled;
        }
        Intent intent = new Intent(context, route.getTargetClass());
        intent.putExtras(extras);
        intent.putExtra("com.vallenix.android.router.url", pathOf(request.getUrl()));
        intent.addFlags(request.getIntentFlags());
        launcher.launch(intent, request.getRequestCode(),
                request.getCallback() != null ? request.getCallback().toBundle() : null);
        if ((request.getEnterAnim() != 0 || request.getExitAnim() != 0) && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(request.getEnterAnim(), request.getExitAnim());
        }
        if (callback != null) {
            callback.onSuccess();
        }
        interceptor.onNavigationFinished(context, request, callback);
        return true;
    }

    /** Loads the route tables ahead of the first navigation (UniApplication, at start). */
    public void init(Context context) {
        routes();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Puts the interceptor in place of the one before (RouteInterceptor.DEFAULT at first). */
    public void addInterceptor(RouteInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public boolean dispatch(Context context, RouteLauncher launcher, ApiRequest request) {
        return open(context, launcher, request, null);
    }

    /** The path variables and query parameters of the url, for the route it resolves to. */
    public Bundle extrasOf(ApiRequest request) {
        RouteMeta route = RouteFinder.findRoute(pathOf(request.getUrl()), routes());
        return route == null ? new Bundle() : extrasOf(route, request.getUrl());
    }

    private static Bundle extrasOf(RouteMeta route, String url) {
        Bundle extras = new Bundle();
        int q = url.indexOf('?');
        for (Map.Entry<String, Object> entry : route.extractPathParams(pathOf(url)).entrySet()) {
            extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (q >= 0) {
            for (Map.Entry<String, String> entry : RouteMeta.parseQuery(url.substring(q + 1)).entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }
        return extras;
    }

    /** The path of a route url; a full link (scheme://host/path?...) gives its path. */
    private static String pathOf(String url) {
        int q = url.indexOf('?');
        String path = q >= 0 ? url.substring(0, q) : url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash) : "/";
        }
        return path;
    }

    private static boolean fail(RouterCallback callback, String message) {
        if (callback != null) {
            callback.onError(new RouterException(-1, message));
        }
        return false;
    }

    /** Starts for a result when the request has a request code. */
    public RouteLauncher launcherOf(final Context context) {
        return (intent, requestCode, options) -> {
            if (context instanceof Activity) {
                if (requestCode != 0) {
                    ((Activity) context).startActivityForResult(intent, requestCode, options);
                } else {
                    context.startActivity(intent, options);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent, options);
            }
        };
    }

    private static RouteLauncher launcherOf(final Fragment fragment) {
        return (intent, requestCode, options) -> {
            if (requestCode != 0) {
                fragment.startActivityForResult(intent, requestCode, options);
            } else {
                fragment.startActivity(intent, options);
            }
        };
    }

    /** Fills the target's fields from its activity's intent extras, or its fragment's arguments. */
    public void inject(Object target) {
        if (target instanceof Activity) {
            inject(((Activity) target).getIntent().getExtras(), target);
        } else if (target instanceof Fragment) {
            inject(((Fragment) target).getArguments(), target);
        }
    }

    /** A page registers as it is created: its route fields are filled from its intent. */
    public void register(Activity activity) {
        inject(activity);
    }

    public void injectParams(Bundle bundle, Object target) {
        inject(bundle, target);
    }

    /**
     * Each @PathVariable field takes the value of its own name; each @RequestParam field that of
     * its value() (its own name when empty), else of the first alternate present. String values
     * are converted to the field's number or boolean type. A @RouterParam field gets a new bean of
     * its type, filled the same way.
     */
    public void inject(Bundle bundle, Object target) {
        if (bundle == null || target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                List<String> keys = new ArrayList<>();
                RequestParam param = field.getAnnotation(RequestParam.class);
                if (param != null) {
                    keys.add(param.value().isEmpty() ? field.getName() : param.value());
                    for (String alternate : param.alternate()) {
                        keys.add(alternate);
                    }
                    if (field.isAnnotationPresent(PathVariable.class)) {
                        keys.add(field.getName());
                    }
                } else if (field.isAnnotationPresent(PathVariable.class)) {
                    keys.add(field.getName());
                } else if (field.isAnnotationPresent(RouterParam.class)) {
                    injectBean(bundle, target, field);
                    continue;
                } else {
                    continue;
                }
                for (String key : keys) {
                    if (bundle.containsKey(key)) {
                        setField(target, field, bundle.get(key));
                        break;
                    }
                }
            }
        }
    }

    /** A @RouterParam field: a new bean of its type, filled from the same extras. */
    private void injectBean(Bundle bundle, Object target, Field field) {
        try {
            Constructor<?> constructor = field.getType().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            inject(bundle, bean);
            field.setAccessible(true);
            field.set(target, bean);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static void setField(Object target, Field field, Object value) {
        Class<?> type = field.getType();
        try {
            if (value instanceof String && type != String.class) {
                String s = (String) value;
                if (type == int.class || type == Integer.class) {
                    value = Integer.parseInt(s);
                } else if (type == long.class || type == Long.class) {
                    value = Long.parseLong(s);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = Boolean.parseBoolean(s);
                } else if (type == float.class || type == Float.class) {
                    value = Float.parseFloat(s);
                } else if (type == double.class || type == Double.class) {
                    value = Double.parseDouble(s);
                } else if (!type.isPrimitive() && !type.isAssignableFrom(String.class)) {
                    // A bean or list that buildQuery sent as JSON.
                    value = GSON.fromJson(s, field.getGenericType());
                }
            }
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalArgumentException | IllegalAccessException | JsonParseException e) {
            // NumberFormatException included: a value of the wrong form leaves the field as it is.
            e.printStackTrace();
        }
    }
}
