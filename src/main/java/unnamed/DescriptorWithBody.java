/*
 * Interface whose implementers return a non-null DescriptorBody from getBody.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DescriptorWithBody extends kotlin.reflect.jvm.internal.impl.descriptors.b {
    @unnamed.NotNull
    unnamed.DescriptorBody getBody();
}
