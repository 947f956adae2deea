/*
 * Servlet-style request contract that exposes attributes, parameters, body streams, connection
 * endpoints and locale data, plus dispatch and async control. setCharacterEncoding and both body
 * getters declare checked exceptions, and both startAsync forms declare IllegalStateException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.servlet.DispatcherType;

/**
 * Web请求
 */
public interface WebRequest {

    /**
     * 获得Servlet上下文。
     * @return Servlet上下文
     */
    WebAppContext getServletContext();

    /**
     * 获得请求的分派类型。
     * @return 分派类型
     */
    DispatcherType getDispatcherType();

    Object getAttribute(String name);

    Enumeration<String> getAttributeNames();

    /**
     * 获得请求的字符编码方式
     * @return 字符编码方式
     */
    String getCharacterEncoding();

    /**
     * Declared to throw UnsupportedEncodingException for an encoding name that cannot be used.
     */
    void setCharacterEncoding(String encoding) throws UnsupportedEncodingException;

    int getContentLength();

    /**
     * 获得请求内容的类型
     * @return 请求内容类型
     */
    String getContentType();

    /**
     * The body is returned as a LineInputStream rather than the standard servlet stream type;
     * getReader gives a character view.
     */
    LineInputStream getInputStream() throws IOException;

    String getParameter(String name);

    Enumeration<String> getParameterNames();

    String[] getParameterValues(String name);

    Map<String, String[]> getParameterMap();

    String getProtocol();

    String getScheme();

    String getServerName();

    int getServerPort();

    BufferedReader getReader() throws IOException;

    String getRemoteAddr();

    String getRemoteHost();

    void setAttribute(String name, Object value);

    void removeAttribute(String name);

    Locale getLocale();

    Enumeration<Locale> getLocales();

    boolean isSecure();

    RequestDispatcher getRequestDispatcher(String path);

    /**
     * 返回给定相对路径的真实路径。
     * @param path 要转换的相对路径
     * @return 转换后的路径
     */
    String getRealPath(String path);

    int getRemotePort();

    String getLocalName();

    String getLocalAddr();

    int getLocalPort();


    boolean isAsyncStarted();

    boolean isAsyncSupported();

    AsyncRequest getAsyncContext();

    AsyncRequest startAsync() throws IllegalStateException;

    /**
     * This overload takes an explicit request and an AsyncListener2, while the no-argument form
     * takes neither.
     */
    AsyncRequest startAsync(WebRequest request, AsyncListener2 listener) throws IllegalStateException;
}
