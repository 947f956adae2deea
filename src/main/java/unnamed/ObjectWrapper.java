/*
 * Abstract holder of a non-null value; wrap puts any object into an Identifier.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class ObjectWrapper {
    @NonNull
    public abstract Object getValue();

    @NonNull
    public static ObjectWrapper wrap(@NonNull Object object) {
        return new Identifier(object);
    }
}
