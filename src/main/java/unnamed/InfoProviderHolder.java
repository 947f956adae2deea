/*
 * Keeps one InfoProvider in a static field shared across the process; setProvider replaces it, and
 * provider stays null until it is set.
 */
package unnamed;

import java.util.Collection;

public class InfoProviderHolder {
    public interface InfoProvider {
        public String getId();
        public int getCount();
        public Collection<String> getNames();
        public Collection<String> getTags();
        public String getTitle();
    }

    public static InfoProvider provider;

    public static void setProvider(InfoProvider provider) {
        InfoProviderHolder.provider = provider;
    }
}
