/*
 * Builds a NodeTree from markup events delivered through MarkupHandler. Block nodes from the
 * element factory go on elementStack. Inline nodes become children of the top block, except
 * enabled RichTextBuilder spans, which go on spanStack and push their attributes onto
 * attributeStack. Character data collects in textBuffer until flushText turns it into a styled
 * RichTextBuilder child of a block. startDocument must run before any endElement, because it
 * creates the document that closed paragraphs are added to.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Stack;
import java.util.logging.Logger;

public class RichTextParser implements MarkupHandler {

    public static final Logger logger = Logger.getLogger(RichTextParser.class.getName());

    public NodeTree document;
    public Stack<CompositeNode> elementStack;
    public Stack<RichTextBuilder> spanStack;
    public Stack<TextStyle3> attributeStack;
    public final RequestFactory elementFactory;
    public StringBuilder textBuffer;

    public RichTextParser() {
        this(new RequestFactory() {});
    }

    public RichTextParser(RequestFactory elementFactory) {
        this.elementStack = new Stack<>();
        this.spanStack = new Stack<>();
        this.attributeStack = new Stack<>();
        this.textBuffer = new StringBuilder();
        this.elementFactory = elementFactory;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String text = new String(ch, start, length);
        textBuffer.append(text);
    }

    @Override
    public void endDocument() {
        elementStack.clear();
        spanStack.clear();
        attributeStack.clear();
        textBuffer.setLength(0);
    }

    @Override
    public void endElement(String tag) {
        // Any end tag is ignored unless the bottom of the stack (index 0, not the top) is a
        // StatisticsRecorder.
        if (elementStack.empty() || !(elementStack.elementAt(0) instanceof StatisticsRecorder)) {
            logger.info("can't find open p when closing p");
            return;
        }
        if ("p".equals(tag)) {
            // Pending text is flushed into the paragraph before it goes to the document, so
            // trailing characters stay inside it.
            StatisticsRecorder paragraph = (StatisticsRecorder) elementStack.pop();
            flushText(paragraph);
            document.addNode(paragraph);
            return;
        }
        // A non-root block whose label matches the end tag is finished and attached to the block
        // below it. If no block remains below, it is dropped.
        if (!elementStack.empty() && TextUtils.equals(tag, elementStack.peek().getLabel())
                && !elementStack.peek().isRoot()) {
            CompositeNode elementNode = elementStack.pop();
            flushText(elementNode);
            if (!elementStack.empty()) {
                elementStack.peek().addChild(elementNode);
            }
        } else if ("ud".equals(tag)) {
            CompositeNode elementNode = elementStack.pop();
            flushText(elementNode);
            if (!elementStack.empty()) {
                elementStack.peek().addChild(elementNode);
            }
        } else if (!elementStack.empty()) {
            CompositeNode blockElement = elementStack.peek();
            handleInlineEnd(tag, blockElement);
        }
    }

    public final void handleInlineEnd(String tag, CompositeNode blockElement) {
        // Inline end tags are told apart by the id the factory's builder assigns to the tag name.
        int tagId = elementFactory.getBuilder().getTagId(tag);
        // These tags opened an attribute scope that now closes.
        if (tagId == 11 || tagId == 12 || tagId == 15
                || tagId == 16 || tagId == 400 || tagId == 19) {
            flushText(blockElement);
            attributeStack.pop();
            return;
        }
        // For any other tag except 91, leftover text becomes the code of the block's last child
        // instead of a span. The buffer is cleared even when the text is empty.
        if (91 != tagId) {
            String text = textBuffer.toString();
            textBuffer.setLength(0);
            CategoryNode current = blockElement.lastChild();
            if (CollectionUtils.isNotEmpty(text)) {
                current.setCode(text);
            }
        }
    }

    @Override
    public void startDocument() {
        document = new NodeTree();
        // A base style is pushed so that text outside any span still gets attributes.
        attributeStack.push(TextStyle3.create());
    }

    @Override
    public void startElement(String element, int tagId, String name) {
        CategoryNode createdElement = elementFactory.createRequest(tagId, name);

        if (createdElement instanceof CompositeNode) {
            CompositeNode blockElement = (CompositeNode) createdElement;
            // Root blocks fall through to the inline path below and never go on elementStack.
            if (!blockElement.isRoot()) {
                if (!elementStack.empty()) {
                    // Text read before a nested block is flushed into the enclosing block, so the
                    // order of content is kept.
                    flushText(elementStack.peek());
                }
                elementStack.push(blockElement);
                return;
            }
        }

        if (elementStack.empty()) {
            logger.info("Can't put an inline block into an element other than BlockElement");
            return;
        }
        startInlineElement(element, tagId, name, elementStack.peek());
    }

    public final void startInlineElement(String element, int tagId, String name, CompositeNode blockElement) {
        // Text gathered before this inline tag keeps the style that was in effect before it.
        flushText(blockElement);
        TextStyle3 attributes = currentAttributes();
        CategoryNode newElement = elementFactory.createRequestWithOptions(tagId, name, attributes);
        if (newElement instanceof RichTextBuilder) {
            RichTextBuilder richText = (RichTextBuilder) newElement;
            // An enabled span is not added yet. Its attributes apply to following text until
            // flushText takes it off spanStack and fills it.
            if (richText.isEnabled()) {
                spanStack.push(richText);
                attributeStack.push(richText.getAttributes());
                return;
            }
        }
        blockElement.addChild(newElement);
    }

    public final void flushText(CompositeNode blockElement) {
        int textBufferLength = textBuffer.length();
        if (textBufferLength > 0) {
            final RichTextBuilder richText;
            // An open span receives the text; otherwise a new plain span is made.
            if (!spanStack.empty()) {
                richText = spanStack.pop();
            } else {
                richText = new RichTextBuilder();
            }
            richText.setAttributes(currentAttributes().clone());
            String text = textBuffer.toString();
            richText.appendText(text);
            blockElement.addChild(richText);
            textBuffer.setLength(0);
        } else if (!spanStack.isEmpty()) {
            spanStack.pop();
        }
    }

    public final TextStyle3 currentAttributes() {
        // Falls back to a fresh default style when the stack is empty, for example after
        // endDocument.
        if (attributeStack.empty()) {
            return TextStyle3.create();
        }
        return attributeStack.peek();
    }

    public NodeTree getDocument() {
        return document;
    }

    public RequestFactory getElementFactory() {
        return elementFactory;
    }

}
