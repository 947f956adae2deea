package unnamed;

/**
 * An inline node whose text is drawn as text (by UbbTagNode); RichTextBuilder adds its style.
 */
public class TagElement extends CategoryNode {
}
