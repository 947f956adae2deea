package unnamed;

import java.util.List;

/**
 * 添加了检索和索引支持的String字符串<code>List</code>.
 */
public interface StringItemList extends List
{
  /**
   * 测试本列表是否包含指定标识符
   * @param item 请求的标识符
   * @return true 如果已找到。
   */
  public boolean contains(String item);

  /**
   * 检索一个标识符
   * @param i 从零开始的标识符索引。
   */
  public String item(int i);
}
