/*
 * Single-method contract: validate reports whether the given text passes.
 */
package unnamed;

public interface TextValidator {
    boolean validate(String text);
}
