/*
 * Exposes a descriptor's annotations, a lookup by fqName, and an inline flag.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor extends ux7 {
    @peb
    yw7 findAnnotation(@n8b wb6 fqName);

    @n8b
    Collection<yw7> getAnnotations();

    boolean isInline();
}
