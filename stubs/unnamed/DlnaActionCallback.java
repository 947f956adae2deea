/*
 * Stand-in for the DLNA casting SDK's action callback (an outside SDK, not served; obfuscated name in
 * the project). Every answer has an empty default, so a caller overrides only the ones it wants:
 * onSuccess when the renderer took the action, onReceived with the value a query read (volume,
 * PositionInfo), onFailure with the SDK's message.
 */
package unnamed;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;

public interface DlnaActionCallback {

    default void onSuccess(ActionInvocation invocation) {
    }

    default void onReceived(ActionInvocation invocation, Object result) {
    }

    default void onFailure(ActionInvocation invocation, UpnpOperation operation, String defaultMsg) {
    }
}
