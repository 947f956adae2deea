/*
 * Dagger provider that builds a fresh PagePositionController on every get, with one shared factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class PagePositionControllerFactory implements Factory<PagePositionController> {

    public static final class Holder {
        /**
         * Created when Holder is first initialized, that is, on the first getInstance call.
         */
        public static final PagePositionControllerFactory INSTANCE = new PagePositionControllerFactory();

        public static PagePositionControllerFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PagePositionControllerFactory getInstance() {
        return Holder.getInstance();
    }

    public static PagePositionController create() {
        // No caching: every call returns a new controller.
        return new PagePositionController();
    }

    @Override
    public PagePositionController get() {
        return create();
    }
}
