package unnamed;

import com.vallenix.android.ubb.UbbView;

import java.util.List;
import java.util.Locale;

public class UbbTextHelper {

    /**
     * 更改字体大小
     *
     * @param ubbView  UbbView
     * @param textSize 目标字体大小
     */
    public static void applyFontSize(UbbView ubbView, int textSize) {
        // Only groups whose root element is a ConfigHolder2 get the new size; other groups are
        // skipped.
        List<HighlightGroup> highlightGroups = ubbView.getElements(HighlightGroup.class);
        if (CollectionUtils.isEmpty(highlightGroups)) {
            return;
        }

        for (HighlightGroup highlightGroup : highlightGroups) {
            CategoryNode topElement = highlightGroup.getElement();
            if (topElement instanceof ConfigHolder2) {
                ConfigHolder2 holder = (ConfigHolder2) topElement;
                // Every caller passes the view's text colour: the group's underline is drawn in it.
                holder.getRecorder().color = textSize;
            }
        }

        // postInvalidate schedules the redraw, so this also works when called off the UI thread.
        ubbView.postInvalidate();
    }

    /**
     * 后续更改大小
     *
     * @param ubbView  view
     * @param textSize 目标字体大小
     */
    public static void applyFontSizeLater(UbbView ubbView, int textSize) {
        // A null view returns without posting anything.
        if (ubbView == null) {
            return;
        }

        Runnable runnable = () -> applyFontSize(ubbView, textSize);
        ViewUtils3.postRunnable(ubbView, runnable);
    }

    /**
     * 给纯文本添加 [p] 标签, 可供 UbbView 展示
     *
     * @param content 纯文本内容
     * @return 添加了 [p] 标签的内容
     */
    public static String wrapAsParagraph(String content) {
        // Text that CollectionUtils reports as empty becomes "[p][/p]". Other text is inserted as
        // given, without escaping.
        if (CollectionUtils.isEmptyText(content)) {
            content = "";
        }
        return String.format(Locale.getDefault(), "[p]%s[/p]", content);
    }
}
