/*
 * Wraps OkHttp's system DNS resolver so that a failed lookup is logged at debug level with the
 * host name and then rethrown; successful results pass straight through.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class LoggingDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            return SYSTEM.lookup(hostname);
        } catch (UnknownHostException exception) {
            Logs.logger.debug(ExternalMarker.create("dns_system_error", "host", hostname), "", exception);
            // Rethrowing the same exception keeps OkHttp's normal lookup-failure handling.
            throw exception;
        }
    }
}
