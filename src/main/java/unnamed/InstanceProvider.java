/*
 * getInstance returns whatever ProvidedInstance.FACTORY produces, and the static block reads
 * FACTORY so that ProvidedInstance is initialized when this class loads.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InstanceProvider {

    @NonNull
    public static ProvidedInstance getInstance() {
        return ProvidedInstance.FACTORY.get();
    }

    static {
        ProvidedInstance.Factory factory = ProvidedInstance.FACTORY;
    }


}
