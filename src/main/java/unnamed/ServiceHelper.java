/*
 * Looks up ServiceApi from the default ServiceProvider using the key from
 * RuleOptKeys.getFullRuleOptKey.
 */
package unnamed;

public final class ServiceHelper {

    public static String getServiceKey() {
        return RuleOptKeys.getFullRuleOptKey();
    }

    public static ServiceApi getService() {
        return ServiceProvider.getDefault().getService(getServiceKey(), ServiceApi.class);
    }

}
