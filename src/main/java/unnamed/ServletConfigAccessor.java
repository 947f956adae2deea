/*
 * Exposes named init parameters and an associated esf context object.
 */
package unnamed;

public interface ServletConfigAccessor
{
    public String getInitParameter(String name);
    public esf getServletContext();
}
