/*
 * Interface that adds no members to the imported type d it extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.d;

public interface DescriptorRef extends d {
}
