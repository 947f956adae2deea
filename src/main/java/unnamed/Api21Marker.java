/*
 * Marker interface that adds no members to BaseInterface and is annotated as requiring API level
 * 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(value=21)
public interface Api21Marker
extends BaseInterface {
}
