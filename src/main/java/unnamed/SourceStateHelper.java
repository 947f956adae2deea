/*
 * Static checks on PageRegistry.Page: a page is detached when it has no parent, and isSkipped and
 * isSupported return false for every page.
 */
package unnamed;

public final class SourceStateHelper {
    public static boolean isDetached(PageRegistry.Page page) {
        return page.getParent() == null;
    }

    public static boolean isSkipped(PageRegistry.Page page) {
        return false;
    }

    public static boolean isSupported(PageRegistry.Page page) {
        return false;
    }

    public static PageRegistry.Page unwrap(PageRegistry.Page page) {
        return PageRegistry.unwrap(page);
    }

    public static String getTypeName(PageRegistry.Page page) {
        return page.getClass().getName();
    }
}
