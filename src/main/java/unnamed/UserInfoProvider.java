/*
 * Provider contract that adds getData, returning ProviderData, to BaseProvider.
 */
package unnamed;

public interface UserInfoProvider extends BaseProvider {
    ProviderData getData();
}
