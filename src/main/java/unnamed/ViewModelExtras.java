/*
 * Returns the empty CreationExtras singleton whatever owner is passed; the owner is never read.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;

public final class ViewModelExtras {
    @NotNull
    public static CreationExtras getDefaultCreationExtras(androidx.lifecycle.c owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
