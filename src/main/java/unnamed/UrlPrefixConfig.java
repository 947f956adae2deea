package unnamed;

public class UrlPrefixConfig {
    public String suffix = "";
    public String prefix = "";

    public static UrlPrefixConfig instance;

    public static UrlPrefixConfig getInstance() {
        if (instance == null) {
            synchronized (UrlPrefixConfig.class) {
                if (instance == null) {
                    instance = new UrlPrefixConfig();
                }
            }
        }
        return instance;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getPrefix() {
        return this.prefix;
    }
}
