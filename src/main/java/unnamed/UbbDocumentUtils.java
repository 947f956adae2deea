/*
 * Writes a parsed node tree back out as UBB text. It walks the CategoryNode lists depth first and
 * appends everything to one shared StringBuilder. Unlabelled nodes and root composites add only
 * their body, so wrappers leave no tags of their own. Labelled nodes add an opening tag with their
 * params, their body and a matching closing tag. Params come out in the iteration order of their
 * map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Writes a parsed UBB document back as UBB text: "[label=key:value;...]content[/label]" per tag,
 * plain text as it is, the root's children one after another.
 */
public class UbbDocumentUtils {

    /**
     * A null document or a null node list gives "".
     */
    public static String toUbb(NodeTree doc) {
        StringBuilder sb = new StringBuilder();
        if (doc != null && doc.nodes != null) {
            appendAll(sb, doc.nodes);
        }
        return sb.toString();
    }

    private static void appendAll(StringBuilder sb, List<CategoryNode> nodes) {
        for (CategoryNode node : nodes) {
            append(sb, node);
        }
    }

    private static void append(StringBuilder sb, CategoryNode node) {
        boolean composite = node instanceof CompositeNode;
        // A composite's children take precedence over its code; a composite with null children
        // falls back to its code.
        if (node.label == null || (composite && ((CompositeNode) node).isRoot())) {
            if (composite && ((CompositeNode) node).children != null) {
                appendAll(sb, ((CompositeNode) node).children);
            } else if (node.code != null) {
                sb.append(node.code);
            }
            return;
        }
        sb.append('[').append(node.label);
        if (node.params != null && !node.params.isEmpty()) {
            sb.append('=');
            boolean first = true;
            // The entries are joined as key:value pairs with ';' between them; a label x with
            // params a=1 then b=2 gives "[x=a:1;b:2]".
            for (Map.Entry<String, String> e : node.params.entrySet()) {
                if (!first) {
                    sb.append(';');
                }
                first = false;
                sb.append(e.getKey()).append(':').append(e.getValue());
            }
        }
        sb.append(']');
        if (composite && ((CompositeNode) node).children != null) {
            appendAll(sb, ((CompositeNode) node).children);
        } else if (node.code != null) {
            sb.append(node.code);
        }
        // The closing tag repeats the label in full, unlike the short "[/]" form.
        sb.append("[/").append(node.label).append(']');
    }
}
