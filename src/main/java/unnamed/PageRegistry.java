package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages that statistics follow. Activities and fragments are pages; a page names itself by its
 * id and name, and may be hidden from paths, ignored, or nested under a parent page. PageStatistics
 * keeps them as a stack of PageNodes.
 */
public class PageRegistry {

    public static final Page EMPTY_PAGE = new Page() {
        @Override
        public String getPageId() {
            return "";
        }
    };

    public interface Page {

        default String getPageId() {
            return getClass().getName();
        }

        default String pageId() {
            return getPageId();
        }

        default String getPageName() {
            return getClass().getSimpleName();
        }

        default String getPageTitle() {
            return getPageName();
        }

        default boolean isIgnored() {
            return false;
        }

        default boolean isHidden() {
            return false;
        }

        default boolean isVisible() {
            return true;
        }

        /**
         * Object, so that an activity's own getParent implements it.
         */
        default Object getParent() {
            return null;
        }

        default Page getPageInfo() {
            return SourceStateHelper.unwrap(this);
        }

        default boolean isSupported() {
            return SourceStateHelper.isSupported(this);
        }

        default boolean isPageDetached() {
            return SourceStateHelper.isDetached(this);
        }

        default boolean isSkipped() {
            return SourceStateHelper.isSkipped(this);
        }

        default String getTypeName() {
            return SourceStateHelper.getTypeName(this);
        }
    }

    public interface PageIdProvider {
        String getPageId();
    }

    public static class PageNode {
        public final Page page;
        public final PageNode parent;
        public final ArrayStack<PageNode> children = new ArrayStack<>();
        public final Map<String, Object> params = new HashMap<>();

        public PageNode(Page page, PageNode parent) {
            this.page = page;
            this.parent = parent;
        }
    }

    public static Page getParentPage(Page page) {
        Object parent = page.getParent();
        return parent instanceof Page ? (Page) parent : null;
    }

    public static Page unwrap(Page page) {
        return page;
    }
}
