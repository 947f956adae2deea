/*
 * Text helpers for UBB markup and for UbbView clicks. toPlainText flattens a node tree into plain
 * text. The trans helpers rewrite, convert or remove "[trans …[/trans]" blocks in raw markup. The
 * click helpers wrap a UbbView's listener so that tapping a translate block toggles it and other
 * clicks fall through to the earlier listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.ubb.UbbView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.util.Consumer;

public class UbbTextUtils {
    /**
     * Lazy, so each match ends at the first closing tag; [\s\S] lets a block span line breaks.
     */
    private static final String REGEX_TRANS_MATCH = "\\[trans[\\s\\S]*?\\[/trans]";

    /**
     * Depth-first. A node that is both a text node and a container adds its own text before its
     * children's.
     */
    public static String toPlainText(List<CategoryNode> list) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (CategoryNode node : list) {
            if (node instanceof RichTextBuilder) {
                sb.append(((RichTextBuilder) node).getText());
            }
            if (node instanceof CompositeNode) {
                sb.append(toPlainText(((CompositeNode) node).getChildren()));
            }
        }
        return sb.toString();
    }

    public static boolean handleElementClick(UbbView ubbView, Consumer consumer, UbbView.ElementClickListener previousListener, ClickedElement clickedElement, int x, int y) {
        // A translate block toggles its expanded state and requests a relayout so the new height
        // is measured. It then logs the toggle and notifies the consumer, and the click counts as
        // handled.
        if (clickedElement.getElement() instanceof TrackingSession) {
            TrackingSession session = (TrackingSession) clickedElement.getElement();
            session.getTracker().setExpanded(!session.getTracker().isExpanded());
            ubbView.requestLayout();
            AnalyticsLogger.trackById(50020271L, "click", session.getTracker().isExpanded() ? "1" : "2");
            ClickLogger2.logClick("yy_click_read_danju");
            if (consumer != null) {
                consumer.accept(clickedElement);
            }
            return true;
        } else if (previousListener != null) {
            return previousListener.onElementClick(clickedElement, x, y);
        } else {
            return false;
        }
    }

    public static void setElementClickCallback(UbbView ubbView, @NonNull Consumer<ClickedElement> consumer) {
        // The listener installed before this call is kept and receives clicks on anything else.
        // Each call therefore adds another layer around the current listener.
        UbbView.ElementClickListener previousListener = ubbView.getElementClickListener();
        ubbView.setElementClickListener((clickedElement, x, y) -> UbbTextUtils.handleElementClick(ubbView, consumer, previousListener, clickedElement, x, y));
    }

    public static void clearElementClickCallback(UbbView ubbView) {
        // Still installs a wrapper that toggles blocks, but with no consumer to notify.
        setElementClickCallback(ubbView, null);
    }

    @NonNull
    public static String wrapTransBlocks(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return "";
        }
        Matcher matcher = Pattern.compile(REGEX_TRANS_MATCH).matcher(str);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // find(i) restarts the search at the end of the last match, and the text between matches
        // is copied unchanged.
        while (matcher.find(i)) {
            sb.append(str.substring(i, matcher.start()));
            // The block is parsed as a paragraph, and its markup is reduced to plain text inside a
            // fresh "[trans]…[/trans]" pair.
            sb.append(String.format("[trans]%s[/trans]", toPlainText(new TextParser().parse(matcher.group().replace("[trans", "[p").replace("[/trans]", "[/p]")).getNodes())));
            i = matcher.end();
        }
        if (i < str.length()) {
            sb.append(str.substring(i));
        }
        return sb.toString();
    }

    @NonNull
    public static String convertTransTags(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return "";
        }
        // Example: "[trans]x[/trans]" becomes "[color=#8A9095][br]x[br][br][/color]"; whatever
        // follows "[trans" is kept.
        return str.replaceAll("\\[trans", "[color=#8A9095][br").replaceAll("\\[/trans]", "[br][br][/color]");
    }

    @NonNull
    public static String stripTransBlocks(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return "";
        }
        Matcher matcher = Pattern.compile(REGEX_TRANS_MATCH).matcher(str);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Same scan as wrapTransBlocks, but matched blocks are dropped and only the text around
        // them is kept.
        while (matcher.find(i)) {
            sb.append(str.substring(i, matcher.start()));
            i = matcher.end();
        }
        if (i < str.length()) {
            sb.append(str.substring(i));
        }
        return sb.toString();
    }

    /**
     * Text as the renders draw it: line breaks in one form ("\r\n" and "\r" become "\n"). Null
     * stays null.
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
