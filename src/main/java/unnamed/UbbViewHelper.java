/*
 * Finds the tagged node at the start of a UbbView's text selection and reports whether its
 * attributes are bold or italic.
 */
package unnamed;

import android.graphics.Rect;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbViewHelper {

    public static UbbTagNode getSelectedNode(UbbView ubbView) {
        UbbTagNode node = null;
        List<Rect> rectList = ubbView.getDocumentRender().getSelectionRects(ubbView.getSelectInfo());
        if (CollectionUtils.isNotEmpty(rectList)) {
            // Hit-tests the top-left corner of the first selection rectangle; no rectangles, or a
            // hit that is not a UbbTagNode, gives null.
            ClickedElement element = ubbView.getDocumentRender().getElementAt(rectList.get(0).left, rectList.get(0).top);
            node = element instanceof UbbTagNode ? (UbbTagNode) element : null;
        }
        return node;
    }

    /**
     * Reports bold; a null node or an element other than RichTextBuilder gives false.
     */
    public static boolean isNodeFlagged(UbbTagNode node) {
        if (node != null && node.element instanceof RichTextBuilder) {
            RichTextBuilder builder = (RichTextBuilder) node.element;
            return builder.getAttributes().isBold();
        }
        return false;
    }

    /**
     * Reports italic, with the same null and type checks as isNodeFlagged.
     */
    public static boolean isNodeMarked(UbbTagNode node) {
        if (node != null && node.element instanceof RichTextBuilder) {
            RichTextBuilder builder = (RichTextBuilder) node.element;
            return builder.getAttributes().isItalic();
        }
        return false;
    }
}
