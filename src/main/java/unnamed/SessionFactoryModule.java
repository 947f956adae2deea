/*
 * Adapts an ImageInputDialogBuilder to the DialogFactory interface by forwarding create to build.
 * provideFactory wraps one such adapter in a Dagger InstanceFactory, so the provider returns that
 * same instance every time.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SessionFactoryModule implements ImageInputDialog.DialogFactory {
    public final ImageInputDialogBuilder source;


    public SessionFactoryModule(ImageInputDialogBuilder source) {
        this.source = source;
    }

    @Override
    public ImageInputDialog create(long visible, int content) {

        return source.build(visible, content);
    }

    public static Provider<ImageInputDialog.DialogFactory> provideFactory(ImageInputDialogBuilder object) {
        return InstanceFactory.create(new SessionFactoryModule(object));
    }

}
