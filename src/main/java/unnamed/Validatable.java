/*
 * Adds input-validity and validation checks to Checkable3 and EventHandler.
 */
package unnamed;

public interface Validatable extends Checkable3, EventHandler {
    boolean isValidInput();

    boolean validate();
}
