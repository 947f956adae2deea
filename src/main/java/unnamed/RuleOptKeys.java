/*
 * Builds the rule-option key from a fixed prefix plus the production or test API domain, chosen on
 * each call by whether the dev server is active. getFullRuleOptKey puts the scheme in front.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class RuleOptKeys {

    public static final String releaseRuleOptKey = "shenlun-ruleopt." + ApiHosts.prodDomain;
    public static final String debugRuleOptKey = "shenlun-ruleopt." + ApiHosts.testDomain;

    public static String getRuleOptKey() {
        if (FbAppConfig.getInstance().isDevServer()) {
            return debugRuleOptKey;
        }
        return releaseRuleOptKey;
    }

    public static String getFullRuleOptKey() {
        return ApiHostProvider.getScheme() + getRuleOptKey();
    }
}
