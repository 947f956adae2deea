package com.zenletia.galtabex.common.model;

/**
 * Switches of the kc app read by its screens; the profile guide animation is on unless switched off.
 */
public class ConfigHolder {

    public static class Instance {
        private static final ConfigHolder INSTANCE = new ConfigHolder();

        public static ConfigHolder getInstance() {
            return INSTANCE;
        }
    }

    private final boolean guideEnabled = true;

    public boolean isGuideEnabled() {
        return guideEnabled;
    }
}
