package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The app's own DNS: the HTTP DNS answer when it has one, else the system resolver (failures
 * logged by LoggingDns).
 */
public final class DefaultDns implements Dns {

    public static final DefaultDns instance = new DefaultDns();

    private final HttpDnsResolver httpDns = new HttpDnsResolver();
    private final Dns system = new LoggingDns();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            List<InetAddress> addresses = httpDns.lookup(hostname);
            if (!addresses.isEmpty()) {
                return addresses;
            }
        } catch (UnknownHostException ignored) {
            // the HTTP DNS failed; the system resolver answers
        }
        return system.lookup(hostname);
    }
}
