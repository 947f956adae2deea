/*
 * Resolves namespace prefixes through the inherited NamespaceStack and, when that has no binding,
 * through xmlns attributes on the ancestors of a starting DOM element. A DomNamespaceScanner is
 * made only for an element that is not a TreeElementImpl, has an owner document and is not the
 * document element. The scanner reads the ancestors once, on the first unresolved lookup, into a
 * flat prefix/URI array. Depth 3 and positions[3] act as a base level: getScopeNamespaces returns
 * the names stored from there, popNamespaces rolls back to it, and pushNamespaces adds a group of
 * names as a new level.
 */
package unnamed;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Namespace stack that can also resolve prefixes declared on the ancestors of a DOM element.
 */
public class XmlNamespaceTracker extends NamespaceStack {

    /**
     * Copies names up to count and positions up to index depth, growing either array when too
     * small; domScanner is shared, so pairs loaded through one copy serve both.
     */
    public XmlNamespaceTracker(XmlNamespaceTracker xmlNamespaceTracker) {
        super();

        domScanner = xmlNamespaceTracker.domScanner;
        this.count = xmlNamespaceTracker.count;
        if (this.names.length < count) {
            this.names = new String[count];
        }
        System.arraycopy(xmlNamespaceTracker.names, 0, this.names, 0, count);

        this.depth = xmlNamespaceTracker.depth;
        if (this.positions.length <= depth) {
            this.positions = new int[depth + 1];
        }
        System
                .arraycopy(xmlNamespaceTracker.positions, 0, this.positions, 0, depth + 1);
    }

    public XmlNamespaceTracker(final Element node,
                               final NamespaceBinder binder) {
        // In all other cases domScanner stays null and lookups end at the stack; the document
        // element has no element ancestors to scan.
        if (node != null && !(node instanceof TreeElementImpl)) {
            final Document document = node.getOwnerDocument();
            if (document != null) {
                if (node != document.getDocumentElement()) {
                    domScanner = new DomNamespaceScanner(node, binder);
                }
            }
        }
    }

    @Override
    public String getUriForPrefix(final String prefix) {
        // Ancestor pairs are used only when the stack gives no URI, at least one pair was found
        // and isPrefixDeclared returns false for the prefix.
        String uri = super.getUriForPrefix(prefix);
        if (uri == null) {
            if (domScanner != null) {
                // The flag is set after loading, so if loading throws, the next lookup loads
                // again.
                if (!domScanner.namespacesLoaded) {
                    domScanner.loadNamespaceAttributes();
                    domScanner.namespacesLoaded = true;
                }
                if (domScanner.pairCount > 0) {
                    if (!isPrefixDeclared(prefix)) {
                        uri = domScanner.findValue(prefix);
                    }
                }
            }
        }
        return uri;
    }

    public String[] getScopeNamespaces() {
        // Example: positions[3] = 4 and count = 7 give the three names at indexes 4 to 6; below
        // depth 3 or with none stored, null is returned, never an empty array.
        if (depth < 3) {
            return null;
        }
        int start = positions[3];
        int length = count - start;
        if (length > 0) {
            String[] scopes = new String[length];
            System.arraycopy(names, start, scopes, 0, scopes.length);
            return scopes;
        }
        return null;
    }

    public void popNamespaces() {
        if (depth >= 3) {
            depth = 3;
            count = positions[3];
        }
    }

    public void pushNamespaces(String[] nsDecls) {
        if (nsDecls == null || nsDecls.length == 0)
            return;
        incrementDepth();
        // names grows to exactly the new count, not by doubling.
        int newcount = count + nsDecls.length;
        if (names.length < newcount) {
            final String[] newarray = new String[newcount];
            System.arraycopy(names, 0, newarray, 0, names.length);
            this.names = newarray;
        }
        System.arraycopy(nsDecls, 0, this.names, count, nsDecls.length);
        this.count = newcount;
    }//pushNamespaces(String[]):void

    /**
     * Collects the namespace declarations on the ancestors of a DOM element as prefix/URI pairs.
     */
    public static final class DomNamespaceScanner {

        public final AttributeSet2 qname = new AttributeSet2();

        public final Element element;
        public final NamespaceBinder interner;

        /**
         * Prefixes sit at even and URIs at odd indexes; pairCount counts both.
         */
        public String[] pairs = new String[32];
        public int pairCount = 0;

        public boolean namespacesLoaded = false;

        public DomNamespaceScanner(final Element node,
                                   final NamespaceBinder interner) {
            this.element = node;
            this.interner= interner;
        }

        public final void addPair(final String prefix, final String uri) {
            // pairCount is always even, so a full array is detected exactly; 32 slots double to 64
            // after sixteen pairs.
            if (pairCount == pairs.length) {
                String[] temp = pairs;
                pairs = new String[2 * pairCount];
                System.arraycopy(temp, 0, pairs, 0, pairCount);
            }
            pairs[pairCount++] = prefix;
            pairs[pairCount++] = uri;
        }

        public void loadNamespaceAttributes() {
            Attr attr;
            String uri, prefix;

            if (element != null) {
                // Starts at the parent, so the element's own attributes are skipped, and adds
                // nearer ancestors first.
                for (Node parent = element.getParentNode(); parent != null;
                     parent = parent.getParentNode()) {
                    if (Node.ELEMENT_NODE == parent.getNodeType()) {
                        final NamedNodeMap map = parent.getAttributes();
                        for (int i = 0, length = map.getLength(); i < length; ++i) {
                            attr = (Attr) map.item(i);
                            uri = attr.getValue();
                            if (uri == null) {
                                uri = eoj.a;
                            }
                            fillQName(qname,attr);
                            if (qname.namespaceUri == NamespaceUris.XMLNS_URI ) {
                                prefix = (qname.prefix == eoj.c)
                                        ? qname.localName 
                                        : eoj.a;
                                // An empty attribute value is stored as a null URI.
                                addPair(prefix,(uri.length() != 0) ?
                                        interner.intern(uri) : null);
                            }
                        }
                    }
                }
            }
        }

        public final void fillQName(final AttributeSet2 attrNSName,
                               final Node a) {

            String prefix = a.getPrefix();
            final String localName = a.getLocalName();
            final String rawName = a.getNodeName();
            final String uri = a.getNamespaceURI();

            attrNSName.prefix =
                    (prefix != null) ? interner.intern(prefix) : eoj.a;
            attrNSName.localName =
                    (localName != null) ? interner.intern(localName) : eoj.a;
            attrNSName.nodeName =
                    (rawName != null) ? interner.intern(rawName) : eoj.a;

            attrNSName.namespaceUri =
                    (uri != null && uri.length() > 0) ? interner.intern(uri) : null;
        }

        public String findValue(final String prefix) {
            for (int i = 0; i < pairCount; i += 2) {
                // Matches by reference, not equals, and returns the first hit, which is the
                // nearest ancestor's declaration.
                if (pairs[i] == prefix) {
                    return pairs[i + 1];
                }
            }
            return null;
        }
    }

    // fields

    public DomNamespaceScanner domScanner = null;
}
