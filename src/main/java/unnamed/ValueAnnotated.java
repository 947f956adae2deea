/*
 * Element that exposes one value, returned as a plain Object.
 */
package unnamed;

public interface ValueAnnotated extends zw7 {
    @peb
    Object getValue();
}
