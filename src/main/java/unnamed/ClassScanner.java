/*
 * Collects the names of the top-level classes of one package into an insertion-ordered set, in the
 * order they are found. scan first tries the dex route and returns from it; only when that route
 * does not apply does it ask the class loader for every resource location of the package's folder.
 * Those locations are read as a directory listing or as a jar's entries. Every candidate name,
 * from any route, passes through addIfInPackage.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Lists the top-level classes of one package of the app's own code: from the installed apk's dex
 * files on a device, from the class loader's folders and jars on a JVM host.
 */
public class ClassScanner {

    public static Set<String> scan(Context context, String packageName) throws IOException {
        Set<String> classNames = new LinkedHashSet<>();
        String sourceDir = context.getApplicationInfo().sourceDir;
        // The dex route needs sourceDir to be an existing file ending in .apk; a null, non-apk or
        // missing path falls through to the class-loader route.
        if (sourceDir != null && sourceDir.endsWith(".apk") && new File(sourceDir).isFile()) {
            DexFile dexFile = new DexFile(sourceDir);
            try {
                for (Enumeration<String> entries = dexFile.entries(); entries.hasMoreElements(); ) {
                    addIfInPackage(classNames, packageName, entries.nextElement());
                }
            } finally {
                // Closed in finally so the dex file is released even when reading an entry throws.
                dexFile.close();
            }
            return classNames;
        }
        String folder = packageName.replace('.', '/');
        Enumeration<URL> urls = context.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // URL paths carry %xx escapes (a space is %20), so the path is decoded before it
                // becomes a File; list gives null for a non-directory, which counts as no files.
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        // Removes the six characters of ".class": Foo.class in package a.b gives
                        // a.b.Foo.
                        addIfInPackage(classNames, packageName, packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                // The jar lists all its entries, not just this package's, so the filter sorts them
                // out.
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    if (name.endsWith(".class")) {
                        // Entry names are slash paths: a/b/Foo.class becomes a.b.Foo.
                        addIfInPackage(classNames, packageName, name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }

    /** Only classes right in the package: no nested classes, no sub-packages. */
    private static void addIfInPackage(Set<String> classNames, String packageName, String className) {
        // For package a.b: a.b.Foo is kept; a.b.c.Foo has a dot after the prefix and a.b.Foo$Bar
        // has a '$', so both are dropped; a.bc.Foo fails the "a.b." prefix.
        if (className.startsWith(packageName + ".")
                && className.indexOf('.', packageName.length() + 1) < 0
                && className.indexOf('$') < 0) {
            classNames.add(className);
        }
    }
}
