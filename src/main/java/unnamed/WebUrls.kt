/*
 * Holds web page links built from the ApiHosts bases, each with the app flavor as its app
 * parameter. The values are computed once when the object is first used, so later flavor or host
 * changes don't show, and @JvmStatic gives Java callers static getters.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object WebUrls {
    @JvmStatic
    val userAgreementUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-user-agreement/index.html?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val privacyUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-privacy/index.html?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val useStandardUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-documentation/use-standard.html?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val sdkUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-documentation/sdk.html?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val informationUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-documentation/information.html?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val privacySmallUrl =
        "${ApiHosts.wwwHttpsBase}/depot/acme-privacy-small/index.html?app=${FbAppConfig.getInstance().flavor}"

    /**
     * The popup configuration links use wwwHost rather than wwwHttpsBase.
     */
    @JvmStatic
    val popupConfigUrl =
        "${ApiHosts.wwwHost}/fpr/popup-window-config/acme?app=${FbAppConfig.getInstance().flavor}"
    @JvmStatic
    val popupConfigHomeUrl =
        "${ApiHosts.wwwHost}/fpr/popup-window-config/acme-home?app=${FbAppConfig.getInstance().flavor}"
}
