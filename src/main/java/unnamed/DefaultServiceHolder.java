/*
 * Wraps a MarkerFactoryImpl, built per construction, behind MarkerFactory2; instance is one shared
 * holder created at class load.
 */
package unnamed;

public class DefaultServiceHolder {
    public final MarkerFactory2 store;
    public static final DefaultServiceHolder instance = new DefaultServiceHolder();

    public DefaultServiceHolder() {
        store = new MarkerFactoryImpl();
    }

    public MarkerFactory2 getStore() {
        return this.store;
    }
}
