package unnamed;

/**
 * A subscript (_x or _{...}); like the superscript LatexNode it carries the script's elements.
 */
public class SubscriptNode extends LatexNode {
}
