/*
 * Keeps one lazily created holder for the episode, user and device configurations; each field
 * stays null until its setter runs, and the getters return whatever was last set.
 */
package unnamed;

public class ConfigManager {

    public static ConfigManager configManager;

    public Controller episodeConfig;
    public UserConfig userConfig;


    /**
     * Later calls return the same instance, so all callers read the same configurations.
     */
    public static ConfigManager getInstance() {
        if (configManager == null) {
            synchronized (ConfigManager.class) {
                if (configManager == null) {
                    configManager = new ConfigManager();
                }
            }
        }
        return configManager;
    }


    public Controller getEpisodeConfig() {
        return episodeConfig;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public void setDeviceConfig(DeviceConfig deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public DeviceConfig deviceConfig;

    public void setEpisodeConfig(Controller episodeConfig) {
        this.episodeConfig = episodeConfig;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }
}
