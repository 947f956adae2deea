/*
 * Declares the container services a web application can use: attributes, context path, request
 * dispatchers, MIME types, resource URLs, init parameters, logging and listener registration.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.EventListener;

public interface WebAppContext
{
	public Object getAttribute(String name);

    public String getContextPath();

    public RequestDispatcher getRequestDispatcher(String path);

    public String getMimeType(String file);
    
    public int getMajorVersion();

    /**
     * Declared to throw MalformedURLException when the path cannot form a URL.
     */
    public URL getResource(String path) throws MalformedURLException;
    
    public String getInitParameter(String name);
    
    public void log(String msg);
    
    public void log(String message, Throwable throwable);
    
    public <T extends EventListener> void addListener(T t);
}
