/*
 * Inserts collapsible note text into a UbbView document and toggles it on clicks. insertNote marks
 * the spot and splits the text at a character offset. It adds a hidden expand element there, then
 * places the note text, a collapse image and a blank span after the run of adjacent elements that
 * follows. Each inserted element gets an id built from the note's index and offset. The click
 * handler parses that id to find the elements and show or hide them together. The constructor
 * wraps the view's existing click listener, which still receives every click not consumed here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class NoteController {

    public UbbView ubbView;

    public NoteController(UbbView ubbView) {
        this.ubbView = ubbView;

        // The listener is read once here; clicks that this class does not consume are passed on to
        // it.
        UbbView.ElementClickListener listener = ubbView.getElementClickListener();
        ubbView.setElementClickListener((element, index, offset) -> handleNoteClick(listener, element, index, offset));
    }

    public static UbbTagRender createNoteElement(UbbView ubbView, int index, int offset) {
        FloatTagFormatter formatter = new FloatTagFormatter();
        formatter.getTagBuilder().addParam("type", "note_expand");
        // The expand id lets handleNoteClick recognise clicks on this element.
        formatter.setId(expandKey(index, offset));
        return new UbbTagRender(ubbView, formatter);
    }

    private boolean handleNoteClick(UbbView.ElementClickListener listener, ClickedElement element, int index, int offset) {
        String code = element.getNode().getId();
        // Elements without an id go to the previous listener and are not consumed.
        if (CollectionUtils.isEmpty(code)) {
            if (listener != null) {
                listener.onElementClick(element, index, offset);
            }
            return false;
        }
        // Only noteCollapse and noteExpand ids are consumed and return true; note and noteBr ids
        // fall through to the previous listener.
        if (code.startsWith("noteCollapse")) {
            int[] info = parseNoteArgs(code);
            collapseNote(info[0], info[1]);
            // The toggle changes the layout, so the scroll position is kept across it.
            restoreScrollPosition();
            return true;
        } else if (code.startsWith("noteExpand")) {
            int[] info = parseNoteArgs(code);
            expandNote(info[0], info[1]);
            restoreScrollPosition();
            return true;
        } else if (listener != null) {
            listener.onElementClick(element, index, offset);
        }
        return false;
    }

    public static int[] parseNoteArgs(String code) {
        // note-1-0
        // noteBr-1-0-right
        int[] result = new int[2];
        // For example, noteExpand-3-12 gives {3, 12}. noteBr-1-0-right has four parts and gives
        // {0, 0}, as does a negative number, whose minus sign adds a part. A non-numeric part
        // throws NumberFormatException.
        String[] parts = code.split("-");
        if (parts.length != 3) {
            return result;
        }
        result[0] = Integer.valueOf(parts[1]);
        result[1] = Integer.valueOf(parts[2]);
        return result;
    }

    public void insertNote(int index, int offset, String content) {
        // The mark is added before the search, so it stays even when no element matches the
        // offset.
        MarkInfo markInfo = new MarkInfo(index, offset, 0x1EFF5202, MarkInfo.Style.MASK);
        ubbView.addMark(markInfo);

        UbbNodeContainer nodeContainer = null;
        int nodeIndex = 0;
        // start is never reset between containers, so offset counts characters over the whole
        // document; index is used only for the mark and the ids.
        int start = 0;
        for (UbbDrawable child : ubbView.getDocumentRender().getElements()) {
            for (int j = 0; j < child.getChildren().size(); j++) {
                ClickedElement element = child.getChildren().get(j);
                String elementId = element.getNode().getId();
                // Hidden elements, non-inline elements and existing note elements are not counted,
                // so earlier notes do not shift the offsets.
                if (!(element.isInline() && element.isVisible())
                        || (!CollectionUtils.isEmpty(elementId) && elementId.startsWith("note"))) {
                    continue;
                }
                // Every counted element is cast to TextElement, so any other inline type fails
                // here.
                TextElement textElement = (TextElement) element;
                int length = textElement.length();
                // The range is open on the left: with start 5 and length 8, offsets 6 to 13 land
                // here, and offset 5 belongs to the element before.
                if (offset > start && offset <= start + length) {
                    ClickedElement cursorElement = createNoteElement(ubbView, index, offset);
                    cursorElement.setVisible(false);
                    if (element instanceof UbbTagNode) {
                        UbbTagNode tagNode = (UbbTagNode) element;
                        StringBuffer prev = new StringBuffer();
                        StringBuffer post = new StringBuffer();
                        List<UbbTagNode.Segment> prevList = new ArrayList<>();
                        List<UbbTagNode.Segment> postList = new ArrayList<>();
                        for (int i = 0; i < tagNode.getSegments().size(); i++) {
                            UbbTagNode.Segment item = tagNode.getSegments().get(i);
                            // Segments are split at offset. With start 10, segments abc and defg
                            // and offset 15, abc ends at 13 and goes before. defg starts at 13, so
                            // de goes before and fg after.
                            if (start + item.text.length() < offset) {
                                prev.append(item.text);
                                prevList.add(item);
                            } else if (start < offset && start + item.text.length() >= offset){
                                String head = item.text.substring(0, offset - start);
                                prev.append(item.text.substring(0, offset - start));
                                prevList.add(new UbbTagNode.Segment(head, item.rect));
                                // A segment that ends exactly at offset has no tail.
                                if ((offset - start) < item.text.length()) {
                                    String tail = item.text.substring(offset - start);
                                    post.append(tail);
                                    postList.add(new UbbTagNode.Segment(tail, item.rect));
                                }
                            } else {
                                post.append(item.text);
                                postList.add(item);
                            }
                            start += item.text.length();
                        }
                        // The element is split only when text remains after offset; the original
                        // keeps the head, and a new node placed after it takes the tail.
                        if (post.length() != 0) {
                            ((RichTextBuilder)tagNode.getNode()).setCode(prev.toString());
                            tagNode.getSegments().clear();
                            tagNode.getSegments().addAll(prevList);
                            RichTextBuilder textBuilder = new RichTextBuilder();
                            textBuilder.setCode(post.toString());
                            UbbTagNode postTextElement = new UbbTagNode(ubbView, textBuilder);
                            postTextElement.getSegments().addAll(postList);
                            // Inserted at j+1 first, then pushed to j+2 by the expand element
                            // added below, which gives the order head, expand element, tail.
                            child.getChildren().add(j + 1, postTextElement);
                        }
                    }

                    // the hidden expand element goes right after the split point
                    child.getChildren().add(j + 1, cursorElement);
                    // nodeIndex marks the split element, where the run that the note follows
                    // begins.
                    nodeIndex = j;
                    nodeContainer = child;
                    break;
                }
                start += length;
            }
            if (nodeContainer != null) {
                break;
            }
        }
        // No element covered the offset, so nothing beyond the mark is inserted.
        if (nodeContainer == null) {
            return;
        }
        List<Rect> subs = new ArrayList<>();
        ClickedElement startLine = nodeContainer.getChildren().get(nodeIndex);
        List<Rect> rectList = startLine.getRects();
        if (CollectionUtils.isNotEmpty(rectList)) {
            // The last rect of the split element seeds the adjacency check.
            subs.add(rectList.get(rectList.size() - 1));
        }

        boolean isEnd = false;
        // Scans forward from the split element. The hidden expand element at nodeIndex+1 is passed
        // over because it is not visible, so the tail node is checked first.
        for (int i = nodeIndex + 1; !isEnd && i < nodeContainer.getChildren().size(); i++) {
            ClickedElement element = nodeContainer.getChildren().get(i);
            if (element.isVisible() && element.isInline()) {
                // 块状元素结束
                if (CollectionUtils.isNotEmpty(subs)
                        && !ListUtils3.isAdjacent(subs, element.getBounds())) {
                    isEnd = true;
                    // The note goes after the last element that still touched the collected rects.
                    nodeIndex = i - 1;
                    break;
                }
                if (element instanceof UbbTagNode) {
                    UbbTagNode node = (UbbTagNode) element;
                    List<UbbTagNode.Segment> items = node.getSegments();
                    StringBuffer content1 = new StringBuffer();
                    StringBuffer content2 = new StringBuffer();
                    List<UbbTagNode.Segment> list1 = new ArrayList<>();
                    List<UbbTagNode.Segment> list2 = new ArrayList<>();
                    // A node with several segments is split after its first segment, and the scan
                    // ends there, so the note follows that first segment.
                    if (items.size() > 1) {
                        isEnd = true;
                        content1.append(items.get(0).text);
                        list1.add(items.get(0));
                        for (int j = 1; j < items.size(); j++) {
                            content2.append(items.get(j).text);
                            list2.add(items.get(j));
                        }
                        ((RichTextBuilder)node.getNode()).setCode(content1.toString());
                        node.getSegments().clear();
                        node.getSegments().addAll(list1);
                        RichTextBuilder textBuilder = new RichTextBuilder();
                        textBuilder.setCode(content2.toString());
                        UbbTagNode postTextElement = new UbbTagNode(ubbView, textBuilder);
                        postTextElement.getSegments().addAll(list2);
                        nodeContainer.getChildren().add(i + 1, postTextElement);
                        nodeIndex = i;
                    } else if (items.size() > 0) {
                        // Single-segment nodes and other elements extend the run with their rects,
                        // and the scan continues.
                        subs.add(items.get(0).rect);
                    }
                } else {
                    subs.add(element.getBounds());
                }
            }
            // This also runs for hidden and non-inline elements, so a scan that reaches the end
            // leaves nodeIndex at the last child and the note goes at the end of the container.
            nodeIndex = i;
        }
        RichTextBuilder textBuilder = new RichTextBuilder();
        textBuilder.setCode(content);
        textBuilder.setId(noteKey(index, offset));
        textBuilder.getAttributes().setColor(0xFFFF5202);
        UbbTagNode noteNode = new UbbTagNode(ubbView, textBuilder);
        noteNode.setInserted(true);
        // The note, the collapse image and the blank span take the three slots after nodeIndex, in
        // that order.
        nodeContainer.getChildren().add(nodeIndex + 1, noteNode);

        final CategoryNode arrowUpNode = new ImageSpanView();
        // The drawable resource id is carried inside the code string.
        arrowUpNode.setCode("drawable:" + R.drawable.ubb_note_collapse);
        arrowUpNode.setId(collapseKey(index, offset));
        ImageElement arrowUpElement = new ImageElement(ubbView, arrowUpNode);
        arrowUpElement.setInserted(true);
        nodeContainer.getChildren().add(nodeIndex + 2, arrowUpElement);

        CategoryNode node = new BlankSpanElement();
        node.setId(brRightKey(index, offset));
        UbbBlankSpan brNode2 = new UbbBlankSpan(ubbView, node);
        nodeContainer.getChildren().add(nodeIndex + 3, brNode2);
    }

    public void removeNotes() {
        for (UbbDrawable child : ubbView.getDocumentRender().getElements()) {
            // Iterates over a copy, so removing from the live list does not disturb the loop.
            for (ClickedElement element : new ArrayList<>(child.getChildren())) {
                CategoryNode tagElement = element.getNode();
                String code = tagElement.getId();

                // Any id starting with note is removed, and the longer prefixes all start with it;
                // split text nodes and the mark stay as they are.
                if (CollectionUtils.isEmpty(code)
                        || (!code.startsWith("note") && !code.startsWith("noteExpand") && !code.startsWith("noteCollapse") && !code.startsWith("noteBr"))) {
                    continue;
                }
                child.getChildren().remove(element);
            }
        }
    }

    /**
     * Hides the note, its collapse image and both spacer ids, and shows the expand element; any id
     * that is not found is skipped.
     */
    public void collapseNote(int index, int offset) {
        UbbCanvasGroup document = ubbView.getDocumentRender();
        ClickedElement noteElement = document.findElementById(noteKey(index, offset));
        if (noteElement != null) {
            noteElement.setVisible(false);
        }
        ClickedElement collapseElement = document.findElementById(collapseKey(index, offset));
        if (collapseElement != null) {
            collapseElement.setVisible(false);
        }
        ClickedElement expandElement = document.findElementById(expandKey(index, offset));
        if (expandElement != null) {
            expandElement.setVisible(true);
        }
        ClickedElement brElement = document.findElementById(brLeftKey(index, offset));
        if (brElement != null) {
            brElement.setVisible(false);
        }
        ClickedElement brElement2 = document.findElementById(brRightKey(index, offset));
        if (brElement2 != null) {
            brElement2.setVisible(false);
        }
    }

    public void restoreScrollPosition() {
        ViewGroup scrollView = ubbView.getScrollView();
        // Read before requestLayout, so the value from before the relayout is the one restored.
        int scrollY = scrollView == null ? 0 : scrollView.getScrollY();
        ubbView.requestLayout();
        if (scrollView != null) {
            // Posting runs the scroll later, from the view's message queue, rather than during
            // this click handling.
            scrollView.post(() -> scrollGroupTo(scrollView, scrollY));
        }
    }

    public static void scrollGroupTo(ViewGroup viewGroup, int scrollY) {
        viewGroup.scrollTo(0, scrollY);
    }

    /**
     * Mirror of collapseNote: shows the note, the collapse image and the spacers, and hides the
     * expand element.
     */
    public void expandNote(int index, int offset) {
        UbbCanvasGroup document = ubbView.getDocumentRender();
        ClickedElement noteElement = document.findElementById(noteKey(index, offset));
        if (noteElement != null) {
            noteElement.setVisible(true);
        }
        ClickedElement collapseElement = document.findElementById(collapseKey(index, offset));
        if (collapseElement != null) {
            collapseElement.setVisible(true);
        }
        ClickedElement expandElement = document.findElementById(expandKey(index, offset));
        if (expandElement != null) {
            expandElement.setVisible(false);
        }
        ClickedElement brElement = document.findElementById(brLeftKey(index, offset));
        if (brElement != null) {
            brElement.setVisible(true);
        }
        ClickedElement brElement2 = document.findElementById(brRightKey(index, offset));
        if (brElement2 != null) {
            brElement2.setVisible(true);
        }
    }

    public static String formatNoteKey(String prefix, int index, int offset) {
        // For example, noteKey(2, 15) gives note-2-15 and brRightKey(2, 15) gives
        // noteBr-2-15-right; parseNoteArgs reads back only the three-part forms.
        return String.format("%s-%s-%s", prefix, index, offset);
    }

    public static String collapseKey(int index, int offset) {
        return formatNoteKey("noteCollapse", index, offset);
    }

    public static String noteKey(int index, int offset) {
        return formatNoteKey("note", index, offset);
    }

    public static String expandKey(int index, int offset) {
        return formatNoteKey("noteExpand", index, offset);
    }

    public static String brLeftKey(int index, int offset) {
        return formatNoteKey("noteBr", index, offset) + "-left";
    }

    public static String brRightKey(int index, int offset) {
        return formatNoteKey("noteBr", index, offset) + "-right";
    }

}
