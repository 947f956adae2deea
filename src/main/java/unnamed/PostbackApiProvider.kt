/*
 * Builds the postback API client on the dev or prod login base URL chosen from app config. The
 * property calls the builder on every read rather than storing the result.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

fun createPostbackApi(): PostbackApi {
    val path = if (FbAppConfig.getInstance().isDevServer) {
        ApiHostProvider.getScheme() + "login.dev.example/android/"
    } else {
        ApiHostProvider.getScheme()  + "login.prod.example/android/"
    }

    return ApiClient.getInstance().getApi(path, PostbackApi::class.java)
}

val postbackApi: PostbackApi
    get() = createPostbackApi()
