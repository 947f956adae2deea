/*
 * TextNode2 subclass whose only addition is a constructor passing a string to the parent.
 */
package unnamed;

public class ValidationException extends TextNode2 {
    public ValidationException(String str) {
        super(str);
    }
}
