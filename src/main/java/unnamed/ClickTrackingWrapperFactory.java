/*
 * Supplies new ClickTrackingWrapper objects for Dagger; create returns one shared factory held in
 * InstanceHolder, while each get or newInstance call builds a fresh wrapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class ClickTrackingWrapperFactory implements Factory<ClickTrackingWrapper> {
  @Override
  public ClickTrackingWrapper get() {
    return newInstance();
  }

  public static ClickTrackingWrapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ClickTrackingWrapper newInstance() {
    return new ClickTrackingWrapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized.
     */
    public static final ClickTrackingWrapperFactory INSTANCE = new ClickTrackingWrapperFactory();

    public static ClickTrackingWrapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
