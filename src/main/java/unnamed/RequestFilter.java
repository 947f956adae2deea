/*
 * Declares one filter step that takes a request and a response-side object and may fail with
 * IOException or ServletException.
 */
package unnamed;

import java.io.IOException;

import javax.servlet.ServletException;

public interface RequestFilter {
    void doFilter(WebRequest req, AsyncListener2 res) throws IOException, ServletException;
}
