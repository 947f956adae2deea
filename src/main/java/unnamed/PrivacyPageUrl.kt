/*
 * Builds the privacy page URL from ApiHosts.depotHost once, when the object is first accessed.
 */
package unnamed

object PrivacyPageUrl {
    val url = "${ApiHosts.depotHost}/example-member-privacy/index.html"
}
