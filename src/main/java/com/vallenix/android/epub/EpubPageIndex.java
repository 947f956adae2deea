/*
 * Maps an epublib Book's table of contents and per-resource page counts onto one page numbering
 * for the whole book. The constructor turns the TOC into a tree of EpubView.Chapter2 nodes, then
 * derives a depth-first flat list and a per-href grouping from that tree. Page counts arrive later
 * through setPageCountForHref. A global page number is found by walking book.getContents() in list
 * order and summing the counts of the resources before the target one. updatePageOffsets has to
 * run once the counts are known, because findTocItemAt reads the global page numbers it writes
 * into each node's depth field.
 */
package com.vallenix.android.epub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;

import unnamed.CollectionUtils;

public class EpubPageIndex {
    public Book book;
    /**
     * Root nodes, kept in TOC order; each node's children list mirrors the TOC reference's
     * children.
     */
    public List<EpubView.Chapter2> tocItems = new ArrayList<>();
    /**
     * Pre-order list with each parent before its children; findTocItemAt expects the stored page
     * numbers to rise along this order.
     */
    public List<EpubView.Chapter2> flatTocItems = new ArrayList<>();
    /**
     * Keyed by a top-level item's resource href; each list holds that item together with all of
     * its descendants.
     */
    public Map<String, List<EpubView.Chapter2>> itemsByHref = new HashMap<>();
    /**
     * Filled only through setPageCountForHref; every offset and total below is computed from it.
     */
    public Map<String, Integer> pageCountByHref = new HashMap<>();

    public EpubPageIndex(Book book) {
        this.book = book;
        buildIndex();
    }

    public final void buildIndex() {
        // The tree must exist before grouping and flattening, since both walk tocItems.
        tocItems = buildTocItems(book.getTableOfContents().getTocReferences());
        itemsByHref = groupByHref(tocItems);
        for (EpubView.Chapter2 item : tocItems) {
            flattenTocItem(item, flatTocItems);
        }
    }

    public void updatePageOffsets() {
        assignPageOffsets(tocItems);
    }

    /**
     * Recursive walk in which every node receives its resource's global offset plus its own
     * pageIndex, e.g. offset 12 and pageIndex 3 give 15. A null or empty child list ends the
     * recursion.
     */
    public final void assignPageOffsets(List<EpubView.Chapter2> items) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (EpubView.Chapter2 item : items) {
            item.depth = getPageOffsetOfHref(item.getHref2()) + item.pageIndex;
            assignPageOffsets(item.children);
        }
    }

    /**
     * Returns the last item whose page is not past pageIndex2. With pages 0, 5 and 12, a
     * pageIndex2 of 7 breaks at 12 and returns the item at 5. A value below the first page still
     * returns the first item, and an empty list returns null.
     */
    public EpubView.Chapter2 findTocItemAt(int pageIndex2) {
        EpubView.Chapter2 lastItem = null;
        for (EpubView.Chapter2 item : flatTocItems) {
            if (pageIndex2 < item.depth && lastItem != null) {
                break;
            }
            lastItem = item;
        }
        return lastItem;
    }

    public EpubView.Anchor getPositionAtProgress(float percentage) {
        // Floors total pages times the fraction; for example, 200 pages at 0.375 gives page 75.
        int pageIndex = (int) Math.floor(getTotalPageCount() * percentage);
        return getPositionAtPage(pageIndex);
    }

    /**
     * Subtracts each resource's count until the index falls inside one. With counts 3, 4, 5 and
     * globalIndex 8, i moves 0, 3, 7, and the third resource is picked with index 1. An index past
     * the last page leaves the anchor's href unset.
     */
    public EpubView.Anchor getPositionAtPage(int globalIndex) {
        EpubView.Anchor anchor = new EpubView.Anchor();
        int i = 0;
        for (Resource resource : book.getContents()) {
            String href = resource.getHref();
            if (globalIndex < i + pageCountByHref.get(href)) {
                anchor.href = href;
                anchor.index = globalIndex - i;
                break;
            } else {
                i += pageCountByHref.get(href);
            }
        }
        return anchor;
    }

    /**
     * Sums the counts of the resources listed before href; with counts 3, 4, 5 the third href
     * gives 7. An href that is not found yields the sum of all counts.
     */
    public int getPageOffsetOfHref(String href) {
        int i = 0;
        for (Resource resource : book.getContents()) {
            String contentHref = resource.getHref();
            if (contentHref.equals(href)) {
                break;
            }
            i += pageCountByHref.get(contentHref);
        }
        return i;
    }

    public List<EpubView.Chapter2> getTocItemsForHref(String href) {
        return itemsByHref.get(href);
    }

    /**
     * Adds every stored count, including counts for hrefs that do not appear in the contents; the
     * result is 0 before any count is set.
     */
    public int getTotalPageCount() {
        int total = 0;
        for (Integer count : pageCountByHref.values()) {
            total += count;
        }
        return total;
    }

    public void setPageCountForHref(String href, int pageCount) {
        pageCountByHref.put(href, pageCount);
    }

    public static Map<String, List<EpubView.Chapter2>> groupByHref(List<EpubView.Chapter2> items) {
        Map<String, List<EpubView.Chapter2>> itemsByHref = new HashMap<>();
        for (EpubView.Chapter2 item : items) {
            // An item without a resource is skipped along with its whole subtree.
            if (item.tocReference.getResource() == null) {
                continue;
            }
            String href = item.tocReference.getResource().getHref();
            // Top-level items that share an href append to one shared list; descendants go under
            // their ancestor's href whatever resource they point to.
            List<EpubView.Chapter2> sameHrefItems = itemsByHref.containsKey(href) ? itemsByHref.get(href) : new ArrayList<>();
            itemsByHref.put(href, sameHrefItems);
            flattenTocItem(item, sameHrefItems);
        }
        return itemsByHref;
    }

    /**
     * Recursion only descends when a reference has children, so leaves end with empty child lists.
     */
    public static List<EpubView.Chapter2> buildTocItems(List<TOCReference> references) {
        // 目录树节点转成索引树节点
        List<EpubView.Chapter2> tocItems = new ArrayList<>();
        for (TOCReference reference : references) {
            EpubView.Chapter2 item = new EpubView.Chapter2(reference);
            tocItems.add(item);
            if (CollectionUtils.isEmpty(reference.getChildren())) {
                continue;
            }
            item.children.addAll(buildTocItems(reference.getChildren()));
        }
        return tocItems;
    }

    /**
     * Pre-order depth-first: the node is added first, then each child subtree in order.
     */
    public static void flattenTocItem(EpubView.Chapter2 item, List<EpubView.Chapter2> outItems) {
        outItems.add(item);
        if (CollectionUtils.isEmpty(item.children)) {
            return;
        }
        for (EpubView.Chapter2 child : item.children) {
            flattenTocItem(child, outItems);
        }
    }
}
