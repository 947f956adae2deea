package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger of the HTTP events (http_succ, http_fail, http_cache, http_error).
 */
public class HttpLogger {

    public static final Logger logger = LoggerFactory.getLogger("http");
}
