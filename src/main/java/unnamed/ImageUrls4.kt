package unnamed

import com.vallenix.android.common.FbAppConfig

/**
 * The config is re-read on every access, so the host follows the current dev-server flag.
 */
val IMAGE_BASE_URL: String
    get() = if (FbAppConfig.getInstance().isDevServer) {
        ApiHostProvider.getScheme() + "login.staging.example/android/images"
    } else {
        "${ApiHostProvider.getScheme()}login.prod.example/android/images"
    }

val defaultImageBaseUrl: String
    get() = IMAGE_BASE_URL
