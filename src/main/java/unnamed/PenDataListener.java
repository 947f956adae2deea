package unnamed;

import com.bbb.bpen.delegate.BlueDelegate;

/**
 * Listener for the smart pen's data and connection events, as delivered by the pen SDK's
 * service.
 */
public interface PenDataListener extends BlueDelegate {
}
