/*
 * Adds nothing to ParamsBase, so instances behave exactly like the base class.
 */
package unnamed;

public class DefaultFeatureConfig extends ParamsBase {
}
