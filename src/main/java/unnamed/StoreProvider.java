/*
 * Returns ImApi.Companion.provideApi(); the static block only references Companion.
 */
package unnamed;

public final class StoreProvider {

    static {
        ImApi.Companion companion = ImApi.Companion;
    }

    public static ImApi provide() {
        return ImApi.Companion.provideApi();
    }
}
