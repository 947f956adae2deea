/*
 * Returns a tClass service for baseUrl from ServiceProvider instance 0.
 */
package unnamed

object RetrofitServiceFactory {
    @JvmStatic
    fun <T> createService(baseUrl: String, tClass: Class<T>): T {
        return ServiceProvider.getInstance(0).getService(baseUrl, tClass)
    }
}
