package unnamed;

/**
 * The [foption] node, an option inside the text: what the parser puts in it is its content; a
 * description, when one is set, explains the option.
 */
public class SelectElement extends CompositeNode {

    public CompositeNode content = new CompositeNode();
    public CompositeNode description;

    public SelectElement() {
        label = "foption";
    }

    @Override
    public void addChild(CategoryNode node) {
        node.setParent(this);
        content.getChildren().add(node);
    }
}
