/*
 * Exposes a descriptor's declared type parameters as a list.
 */
package unnamed;

import java.util.List;

public interface TypeParametersOwner extends ux7 {
    @n8b
    List<bz7> getTypeParameters();
}
