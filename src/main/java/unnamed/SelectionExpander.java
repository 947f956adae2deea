/*
 * Grows a selection in a UbbView outward to whole-word boundaries and writes the final range back
 * into the caller's SelectionRange. It probes one character at a time by moving the view's
 * selection and reading it back, so the view's selection changes during the call.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.ubb.UbbView;

public class SelectionExpander {
  public static void expandSelection(UbbView textView, SelectionRange selectionRange) {
    String selectedStr = textView.getSelectText();
    if (TextUtils.isEmpty(selectedStr)) {
      return;
    }

    int originalStart = selectionRange.start;
    int originalEnd = selectionRange.end;
    int beginSelectIndex = originalStart;
    int endSelectIndex = originalEnd;
    String nexChar;
    StringBuilder builder = new StringBuilder(selectedStr);
    // 向前查找
    nexChar = selectedStr.substring(0, 1);
    // Each step selects the character before beginSelectIndex; the loop stops at index 0 or after
    // reading a non-word character.
    while (CollectionUtils.isNotEmpty(nexChar)
        && isWordChar(nexChar.charAt(0))
        && beginSelectIndex > 0) {
      textView.setSelectIndex(beginSelectIndex - 1, beginSelectIndex);
      beginSelectIndex--;
      nexChar = textView.getSelectText();
      builder.insert(0, nexChar);
    }
    // 如果当前builder中第一个字符不是单词字符则去掉
    if (builder.length() > 0
        && CollectionUtils.isNotEmpty(nexChar)
        && !isWordChar(nexChar.charAt(0))) {
      builder.delete(0, 1);
      // The last step took in a non-word character, so the start moves past it. If the original
      // first character is non-word, the selection shrinks by one.
      beginSelectIndex++;
    }

    // 向后查找
    nexChar = selectedStr.substring(selectedStr.length() - 1, selectedStr.length());
    while (CollectionUtils.isNotEmpty(nexChar)
        && isWordChar(nexChar.charAt(0))) {
      textView.setSelectIndex(endSelectIndex, endSelectIndex + 1);
      endSelectIndex++;
      nexChar = textView.getSelectText();
      builder.append(nexChar);
    }
    // 如果当前builder中最后一个字符不是单词字符则去掉
    if (builder.length() > 0
        && CollectionUtils.isNotEmpty(nexChar)
        && !isWordChar(nexChar.charAt(0))) {
      builder.delete(builder.length() - 1, builder.length());
      endSelectIndex--;
    }

    // 如果beginSelectIndex和endSelectIndex交叉了，说明没有向前向后扩展十分顺利，需要回退一下
    if (beginSelectIndex > endSelectIndex) {
      // Example: a selection of a single space at [3,4] ends with start 4 and end 3, so the
      // original range is restored.
      textView.setSelectIndex(originalStart, originalEnd);
    } else {
      textView.setSelectIndex(beginSelectIndex, endSelectIndex);
    }
    // Reads back what the view actually selected rather than trusting the computed indices.
    SelectionRange range = textView.getSelectInfo();
    selectionRange.start = range.start;
    selectionRange.end = range.end;
  }

  public static boolean isWordChar(char c) {
    String wordRegex = "[A-Za-z\u20190-9\u3001\\-']";
    return String.valueOf(c).matches(wordRegex);
  }
}
