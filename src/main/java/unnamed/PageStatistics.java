/*
 * Keeps a tree of visited pages for statistics logging: a stack of top-level nodes, each holding a
 * stack of child nodes, plus the page seen most recently. onPageVisible updates this tree as pages
 * appear and emits enter or leave records through StatisticsLogger. The parameter methods find a
 * page's node by searching from the top of the stack and merge key/value pairs into it, and
 * getAllParams gathers them up the parent chain. Static helpers work on the single instance from
 * getInstance, and pages are matched by reference.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageRegistry.Page;
import unnamed.PageRegistry.PageNode;

@Deprecated
public class PageStatistics {
  //单例
  public static PageStatistics instance;
  //当前页面
  public Page currentPage;
  //页面栈
  public ArrayStack<PageNode> pageStack = new ArrayStack<>();

  /**
   * 给Page绑定参数
   */
  public static PageStatistics withParam(Page page, String k, Object v) {
    // Wraps the single pair in a map and delegates, so nothing is stored when the page has no node
    // in the tree.
    Map map = new HashMap();
    map.put(k, v);
    return PageStatistics.attachParams(page, map);
  }

  /**
   * 给当前page添加参数
   */
  public static PageStatistics putParam(String k, Object v) {
    // The target is the deepest node reached from the top of the stack, not currentPage.
    Page page = getInstance().getLeafPage();
    if (page != null) {
      PageStatistics.withParam(page, k, v);
    }
    return PageStatistics.getInstance();
  }

  /**
   * PageStatistics 单例方法
   */
  public static PageStatistics getInstance() {
    if (instance == null) {
      synchronized (PageStatistics.class) {
        if (instance == null) {
          instance = new PageStatistics();
        }
      }
    }

    return instance;
  }

  /**
   * 给Page绑定参数
   */
  public static PageStatistics attachParams(Page page, Map params) {
    //找到该节点
    PageNode targetNode = getInstance().findNode(page);
    if (targetNode != null) {
      // putAll overwrites existing keys, so a later value for the same key replaces the earlier
      // one on that node.
      targetNode.params.putAll(params);
    }
    return PageStatistics.getInstance();
  }

  public final void logPageStack(ArrayStack<PageNode> pageNodes) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < pageNodes.size(); i++) {
      PageNode node = pageNodes.get(i);
      builder.append(buildPathString(node) + "##");
    }
    Log.d("Statistics", "page stack:" + builder.toString());
  }

  /**
   * Descends through the child that peek returns at each level until it reaches a node with no
   * children.
   */
  public final PageNode findLastLeaf(PageNode node) {
    if (node.children.size() == 0) {
      return node;
    } else {
      return findLastLeaf(node.children.peek());
    }
  }

  /**
   * 找到页面从节点
   */
  public final PageNode findNode(Page page) {
    //先从栈顶查找，从可见节点找到含义页面的节点
    PageNode foundNode;
    for (int i = pageStack.size() - 1; i >= 0; i--) {
      foundNode = findNodeIn(pageStack.get(i), page);
      if (foundNode != null) {
        return foundNode;
      }
    }
    return null;
  }

  // 在某个子节点里面寻找page对应的节点
  public final PageNode findNodeIn(PageNode pageNode, Page page) {
    // Compares pages by reference and searches depth-first, so the first match in child order
    // wins.
    if (pageNode.page == page) {
      return pageNode;
    }
    for (int i = 0; i < pageNode.children.size(); i++) {
      PageNode found = findNodeIn(pageNode.children.get(i), page);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * 获取当前page
   */
  public Page getLeafPage() {
    PageNode node = pageStack.peek();
    if (node == null) {
      return null;
    }
    PageNode leaf = findLastLeaf(node);
    if (leaf == null) {
      return null;
    }
    return leaf.page;
  }

  /**
   * @return 栈顶节点的page，栈为空时返回null
   */
  public Page getTopPage() {
    if (pageStack.size() == 0) {
      return null;
    }

    PageNode node = pageStack.peek();
    return node.page;
  }

  /**
   * 获取当前绑定在Page上的参数
   */
  public Map getParams(Page page) {
    PageNode node = findNode(page);
    if (node == null) {
      return null;
    }
    return node.params;
  }

  /**
   * 向遭到遍历page的祖先page上的参数，祖先参数为新的Map，保证不影响这些父page自己的 params
   * map
   */
  public Map getAllParams(Page page) {
    // Walks up from the page's node through parent links and keeps the first value seen for each
    // key, so nearer nodes win: a child with a=1 under a parent with a=2 gives a=1. A page with no
    // node gives an empty map.
    Map map = new HashMap<>();
    PageNode node = findNode(page);
    while (node != null) {
      for (String key : node.params.keySet()) {
        if (!map.containsKey(key)) {
          map.put(key, node.params.get(key));
        }
      }
      node = node.parent;
    }
    return map;
  }

  public final PageNode findParentNode(Page page) {
    // Resolves the parent through PageRegistry rather than the tree, and that parent must already
    // have a node.
    Page parentPage = PageRegistry.getParentPage(page);
    if (parentPage == null) {
      return null;
    }
    return findNode(parentPage);
  }

  public void onPageVisible(Page page) {
    Log.d("Statistics", "pageVisible:" + page.getPageName());
    try {
      // Visible pages are tracked as top-level stack entries; all other pages become children of
      // their registry parent's node, further below.
      if (page.isVisible()) {
        //如果当前页面为空，以空页面为来源记录
        if (currentPage == null) {
          // Leaves the stack unchanged here; the finally block still records the page as current.
          StatisticsLogger.logPageLeave(page, PageRegistry.EMPTY_PAGE, null);
          return;
        }

        //如果当前页面和待跳转页面为同一个，则中断
        if (currentPage == page) {
          StatisticsLogger.logPageLeave(page, PageRegistry.EMPTY_PAGE, null);
          return;
        }

        //搜索这个page是否已经在栈里
        int foundIndex = -1;
        for (int i = 0; i < pageStack.size(); i++) {
          if (pageStack.get(i).page == page) {
            foundIndex = i;
            break;
          }
        }

        if (foundIndex >= 0) {
          // The node is removed and pushed back with its children intact, and a leave record is
          // logged.
          if (getTopPage() == page) {
            //栈顶未变
            PageNode theNode = pageStack.get(foundIndex);
            pageStack.remove(theNode);
            pageStack.push(theNode);
            StatisticsLogger.logPageLeave(page, currentPage, null);
          } else {
            //移除该页面之上的节点
            ArrayStack<PageNode> subList = pageStack.subList(foundIndex + 1, pageStack.size());
            pageStack.removeAll(subList);
            StatisticsLogger.logPageEnter(page, currentPage);
          }
        } else {
          //不在栈中，作为新节点入栈
          pageStack.push(new PageNode(page, null));
          StatisticsLogger.logPageLeave(page, currentPage, null);
        }

        logPageStack(pageStack);

        return;
      } //if (page.isVisible())

      //跳过不注册page(忽略的不可见page)
      if (page.isIgnored()) {
        return;
      }

      //找到父节点
      PageNode parentNode = findParentNode(page);
      // Without a tracked parent node the page is not added to the tree, though it still becomes
      // current.
      if (parentNode == null) {
        Log.d("Statistics", String.format("%s parentNode is null", page.getPageName()));
        return;
      }

      int foundIndex = -1;
      ArrayStack<PageNode> children = parentNode.children;
      for (int i = 0; i < children.size(); i++) {
        if (children.get(i).page == page) {
          foundIndex = i;
          break;
        }
      }

      //该节点已经被记录
      if (foundIndex >= 0) {
        // Returning to a known child drops its later siblings, mirroring the truncation done at
        // the top level.
        ArrayStack<PageNode> subList = children.subList(foundIndex + 1, children.size());
        children.removeAll(subList);

        StatisticsLogger.logPageEnter(page, currentPage);
      } else {
        children.push(new PageNode(page, parentNode));

        StatisticsLogger.logPageLeave(page, currentPage, null);
      }

      logPageStack(pageStack);
    } finally {
      // Runs on every exit path, the early returns included; ignored pages never become current.
      if (!page.isIgnored()) {
        currentPage = page;
      }
    }
  }

  /**
   * Hidden pages add no name, but their children are still included, and each child string gets an
   * extra "##" appended.
   */
  public final String buildPathString(PageNode pageNode) {
    StringBuilder builder = new StringBuilder();
    if (!pageNode.page.isHidden()) {
      builder.append(pageNode.page.getPageName() + "##");
    }
    if (pageNode.children.size() > 0) {
      for (int i = 0; i < pageNode.children.size(); i++) {
        PageNode node = pageNode.children.get(i);
        builder.append(buildPathString(node) + "##");
      }
    }

    return builder.toString();
  }
}
