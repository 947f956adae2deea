package unnamed;

/**
 * A table block; its children are laid out one after another like a paragraph's (TableView).
 */
public class TableElement extends CompositeNode {

    public TableElement() {
        label = "table";
    }
}
