/*
 * Rewrites request URLs by fixed rules before they are used. A static initializer fills an
 * exclusion list and a rule list, picking host rules by server type. rewrite returns null, empty
 * or excluded URLs unchanged, and otherwise applies each matching rule in list order, each to the
 * output of the one before.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.common.FbAppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 网址改写
 */
public class UrlRewriter {
    public static final List<RewriteRule> RULES = new ArrayList<>();
    public static final List<String> EXCLUDED_PATHS = new ArrayList<>();

    static {
        EXCLUDED_PATHS.add("course/errorprint");
        EXCLUDED_PATHS.add("/pdf");
        EXCLUDED_PATHS.add("/cdn/config");

        // The server type is read once, when the class loads. The two branches add the same first
        // rule and differ only in the hosts of the second.
        if (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV) {
            RULES.add(new RewriteRule(
                    ".*" + ApiUrls.getHost2() + ".*/(yy46j|yy4j|yy6j)/+.*",
                    ApiUrls.getHost2(), ReplacementHosts.getHost()
            ));
            RULES.add(new RewriteRule(
                    ".*/live/config/server/list?.*",
                    "ke2.staging.example/android/yingyu/v3/live/config/server/list?",
                    "live.staging.example/dispatcher/android/yingyu/config/server/list?"
            ));
        } else {
            RULES.add(new RewriteRule(
                    ".*" + ApiUrls.getHost2() + ".*/(yy46j|yy4j|yy6j)/+.*",
                    ApiUrls.getHost2(), ReplacementHosts.getHost()
            ));
            RULES.add(new RewriteRule(
                    ".*/live/config/server/list?.*",
                    "ke.course.example/android/yingyu/v3/live/config/server/list?",
                    "live.course.example/dispatcher/android/yingyu/config/server/list?"
            ));
        }

        // The pattern .* matches any single-line URL, so this literal replacement is tried on
        // every URL that is not excluded. A URL without the old text passes through unchanged.
        RULES.add(new RewriteRule(
                ".*",
                "exercise/questionMaterials?format=ubb&questionIds=",
                "/questions?ids="
        ));
    }

    public static String rewrite(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        for (String excludedPath : EXCLUDED_PATHS) {
            // This tests containment, not prefix: a URL holding one of these substrings anywhere
            // skips all rules.
            if (string.indexOf(excludedPath) != -1) {
                return string;
            }
        }

        for (RewriteRule rule : RULES) {
            // matches requires the whole string to fit the pattern, which is why each pattern
            // starts and ends with .*. replace then swaps the old text literally, at every
            // occurrence.
            if (string.matches(rule.getPattern())) {
                string = string.replace(rule.getOldText(), rule.getReplacement());
            }
        }
        return string;
    }

    public static class RewriteRule {
        public String pattern; // 网址匹配正则表达式
        public String oldText; // 进行替换的旧文本
        public String newText; // 替换后的新文本

        public RewriteRule(String pattern, String oldText, String newText) {
            this.pattern = pattern;
            this.oldText = oldText;
            this.newText = newText;
        }

        public String getPattern() {
            return pattern;
        }

        public String getReplacement() {
            return newText;
        }

        public String getOldText() {
            return oldText;
        }
    }
}
