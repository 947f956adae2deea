/*
 * Static helpers that read the context, parent and system class loaders and system properties
 * inside AccessController.doPrivileged, so each lookup runs with this code's own permissions
 * rather than the caller's. The three class-loader helpers catch SecurityException and return null
 * instead of throwing. getSystemProperty does not catch, so a denied read still throws.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class SecureClassLoaders {

    public static ClassLoader getContextClassLoader2() {
        return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                ClassLoader contextClassLoader = null;
                try {
                    contextClassLoader = Thread.currentThread().getContextClassLoader();
                } catch (SecurityException e) {
                }
                return contextClassLoader;
            }
        });
    }

    public static ClassLoader getParentClassLoader(final ClassLoader cl) {
        return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                ClassLoader parentClassLoader = null;
                try {
                    // cl must be non-null; a NullPointerException from getParent is not caught.
                    parentClassLoader = cl.getParent();
                } catch (SecurityException e) {
                }
                // A loader that reports itself as its own parent yields null, so a caller walking
                // up the chain stops instead of looping.
                return cl != parentClassLoader ? parentClassLoader : null;
            }
        });
    }

    public static ClassLoader getSystemClassLoader() {
        return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                ClassLoader systemClassLoader = null;
                try {
                    systemClassLoader = ClassLoader.getSystemClassLoader();
                } catch (SecurityException e) {
                }
                return systemClassLoader;
            }
        });
    }

    public static String getSystemProperty(final String name) {
        return (String) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return System.getProperty(name);
            }
        });
    }
}
