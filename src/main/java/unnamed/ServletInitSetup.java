/*
 * Marker interface that adds no members and only inherits ClassDescriptorInfo2's members.
 */
package unnamed;

public interface ServletInitSetup extends ClassDescriptorInfo2 {
}
