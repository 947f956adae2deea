/*
 * Namespaced element that exposes a UserInfoProvider as its receiver.
 */
package unnamed;

public interface ContentReceiverProvider extends NamespacedElement {
    UserInfoProvider getReceiver();
}
