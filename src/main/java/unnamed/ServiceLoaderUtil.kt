/*
 * Loads the first ServiceLoader implementation of a service type and logs an error when there is
 * none.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.util.ServiceLoader

object ServiceLoaderUtil {
    
    private val logger = ExternalMarker.create("ServiceLoader")
    
    /**
     * 加载指定类型的服务实现，未找到则返回 null
     * 使用 ServiceLoader 机制，从 SPI 配置文件中加载实现类
     */
    @JvmStatic
    fun <S> loadService(service: Class<S>): S? {
        val serviceLoader = ServiceLoader.load(service)
        
        // Only the first provider found is returned; any others are ignored.
        return serviceLoader.firstOrNull() ?: run {
            Logs.logger.error(logger, "No implementation found for service: ${service.name}")
            null
        }
    }
}
