/*
 * Read-only access to init parameters, their names, a context and a servlet name.
 */
package unnamed;

import java.util.Enumeration;

public interface ServletConfigInfo {
    String getInitParameter(String name);

    Enumeration<String> getInitParameterNames();

    WebAppContext getServletContext();

    String getServletName();
}
