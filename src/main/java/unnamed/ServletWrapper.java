/*
 * Lifecycle contract for a request handler: init with configuration, service each request with an
 * async listener, then destroy.
 */
package unnamed;

import java.io.IOException;

import javax.servlet.ServletException;

public interface ServletWrapper {
    public void init(ServletConfigInfo servletConfigInfo) throws ServletException;

    public void destroy();

    public void service(WebRequest webRequest, AsyncListener2 asyncListener2) throws ServletException, IOException;
}
