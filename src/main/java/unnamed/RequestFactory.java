/*
 * Each default method hands this instance to the matching ElementFactory call, so implementations
 * get element creation and the default style lookup without writing code.
 */
package unnamed;

public interface RequestFactory {

    default CategoryNode createRequest(int type, String text) {
        return ElementFactory.createElement(this, type, text);
    }

    default CategoryNode createRequestWithOptions(int type, String text, TextStyle3 style) {
        return ElementFactory.createElementWithStyle(this, type, text, style);
    }

    default UbbTagRegistry.TagLookup getBuilder() {
        return ElementFactory.getDefaultStyle(this);
    }
}
