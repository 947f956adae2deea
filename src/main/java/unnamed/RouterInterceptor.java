/*
 * Sits in front of the app router and registers itself when constructed. It gives paths to a
 * legacy handler first and turns http links into browser routes. For resolved targets it either
 * asks for privacy consent or stops tourist users. After consent it finishes setup and reopens the
 * request as the login route, carrying over the query parameters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.common.privacy.PrivacyManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.mkds.enroll.MkdsEnrollListActivity;
import com.vallenix.android.gwy.question.exercise.solution.note.EditNoteActivity;
import com.vallenix.android.im.conversation.ConversationListActivity;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.account.instructor.ProfileInstructorActivity;
import com.vallenix.android.module.account.login.LoginRouter;
import com.vallenix.android.module.vip.rights.MemberRightsActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.uni.UniApplication;
import com.vallenix.android.yingyu.account.login.CetLoginRouter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 拦截所有路由树，用于处理隐私协议; 相当于Router的前置处理框架
 **/
public class RouterInterceptor implements RouteInterceptor {

  public final Router router;
  public final LegacyRouterHandler localRouter = new LegacyRouterHandler();

  /**
   * Targets that checkRoute holds back behind the privacy dialog while Tracker is disabled.
   */
  public final List<Class<?>> directRouteClasses = Arrays.asList(
      KefuWebActivity.class,
      LoginRouter.class,
      MemberRightsActivity.class,
      EditNoteActivity.class,
      ConversationListActivity.class,
      ProfileInstructorActivity.class,
      CetLoginRouter.class
  );

  /**
   * Targets blocked for tourist logins.
   */
  public final List<Class<?>> enrollRouteClasses = Arrays.asList(
      MkdsEnrollListActivity.class
  );


  /**
   * Registration happens here, so constructing an instance is enough to install it.
   */
  public RouterInterceptor(Router router) {
    this.router = router;
    router.addInterceptor(this);
  }

  private void onPrivacyResult(Context context, ApiRequest urlBuilder, Boolean agree) {
    // A refusal drops the navigation and nothing is initialised.
    if (!agree) {
      return;
    }
    // Setup runs first. The agreed flag is then saved on an io thread without waiting, and only
    // after that is the request reopened as the login route.
    UniApplication.initAfterPrivacy((Application) context.getApplicationContext());
    PrivacyManager.getInstance().setAgreed(true)
        .subscribeOn(Schedulers.io()).subscribe();
    routeToLogin(context, urlBuilder);
  }

  @Override
  public boolean interceptNavigation(Context context, RouteLauncher request, ApiRequest urlBuilder) {
    String routePath = urlBuilder.getUrl();
    // If the legacy handler takes the path, this returns true without further checks.
    if (localRouter.intercept(context, routePath)) {
      return true;
    }

    if (!TextUtils.isEmpty(urlBuilder.getUrl()) && urlBuilder.getUrl().startsWith("http")) {
      // http 链接交给浏览器路由处理
      router.addInterceptor(RouteInterceptor.DEFAULT);
      // The http URL becomes a browser route and is also passed as the url parameter, keeping the
      // request code. DEFAULT is added before this dispatch and this interceptor is added again
      // after it.
      boolean ret = Router.getInstance().dispatch(context, request, new ApiRequest.Builder()
          .setUrl(BrowserRouter.toBrowserRoute(urlBuilder.getUrl()))
          .putParam("url", routePath).setRequestCode(urlBuilder.getRequestCode()).build());
      router.addInterceptor(this);

      if (!ret) {
        Analytics.getInstance().logEvent("router", new HashMap<>(), "Invalid router path : " + routePath);
      }
      return ret;
    } else if (routePath.startsWith("fb") || routePath.startsWith("/")) {
      ToastUtils.showLong("当前版本不支持打开目标页面，请升级应用到最新版本");
    }
    Logs.logger.error(ExternalMarker.create("router"), "Invalid router path : " + urlBuilder.getUrl());
    return false;
  }

  /**
   * Returns true when the route is claimed here. A direct-route target shows the privacy dialog
   * while Tracker is disabled. An enroll target under a tourist login shows a cancellable login
   * prompt.
   */
  public final boolean handleRouteMeta(Context context, ApiRequest urlBuilder, RouteMeta meta) {
    if (directRouteClasses.contains(meta.getTargetClass())) {
      if (!Tracker.isEnabled()) {
        showPrivacyDialog(context, urlBuilder);
        return true;
      }
    } else if (enrollRouteClasses.contains(meta.getTargetClass())) {
      if (TouristLoginManager.getInstance().isTouristLogin()) {
        if (context instanceof FbActivity) {
          TouristLoginManager.showLoginWithCancel((FbActivity) context, false);
        }
        // The route is claimed even when the context is not an FbActivity and no prompt appears.
        return true;
      }
    }
    return false;
  }

  /**
   * The original path is dropped and only its query parameters are carried over. For example,
   * "/x?a=1&b=2" becomes "/login/router" with a=1 and b=2, keeping the intent flags, request code,
   * callback and animations.
   */
  public final void routeToLogin(Context context, ApiRequest urlBuilder) {
    // 还原当前页面
    ApiRequest.Builder builder = new ApiRequest.Builder();
    builder.setIntentFlags(urlBuilder.getIntentFlags())
        .setRequestCode(urlBuilder.getRequestCode())
        .setCallback(urlBuilder.getCallback())
        .setTransitionAnimation(urlBuilder.getEnterAnim(), urlBuilder.getExitAnim());
    Uri originUrl = Uri.parse(urlBuilder.getUrl());
    builder.setUrl("/login/router");
    Set<String> originParams = originUrl.getQueryParameterNames();
    // A repeated parameter such as a=1&a=2 keeps only its first value.
    if (CollectionUtils.isNotEmpty(originParams)) {
      for (String key : originParams) {
        builder.putParam(key, originUrl.getQueryParameter(key));
      }
    }
    ApiRequest toLoginPage = builder.build();
    Router.getInstance().open(context, toLoginPage);
  }

  public final void showPrivacyDialog(Context context, ApiRequest urlBuilder) {
    DialogManager dm = null;
    // Only an FbActivity supplies a DialogManager, and its current dialog is dismissed first.
    // Other contexts give the dialog null.
    if (context instanceof FbActivity) {
      dm = ((FbActivity) context).getDialogManager();
      dm.dismissCurrent();
    }
    new PrivacyDialog(context, dm, agree->
    onPrivacyResult(context, urlBuilder, agree)).show();
  }

  public static void install(Router router) {
    new RouterInterceptor(router);
  }

  @Override
  public ApiRequest onNavigationStart(Context context, ApiRequest builder, RouterCallback callback) {
    // The start, finish and meta hooks delegate to RouteInterceptors, passing this interceptor
    // first.
    return RouteInterceptors.transformTarget(this, context, builder, callback);
  }

  @Override
  public void onNavigationFinished(Context context, ApiRequest builder, RouterCallback callback) {
    RouteInterceptors.beforeNavigate(this, context, builder, callback);
  }

  @Override
  public RouteMeta resolveRouteMeta(Context context, ApiRequest builder, RouteMeta meta, List machingRouteMetas) {
    return RouteInterceptors.transformMeta(this, context, builder, meta, machingRouteMetas);
  }

  @Override
  public boolean checkRoute(Context context, ApiRequest builder, RouteMeta meta) {
    // A missing meta is never claimed.
    if (meta == null) {
      return false;
    }
    return handleRouteMeta(context, builder, meta);
  }
}
