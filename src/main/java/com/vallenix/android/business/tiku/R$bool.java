/*
 * Holds ids of boolean resources for Resources.getBoolean. The id is fixed, while the true or
 * false it names is resolved for the current device configuration when read.
 */
package com.vallenix.android.business.tiku;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    public static final int large_screen = 0x7f04000c;
    public static final int large_screen_device = 0x7f04000d;
    public static final int large_window = 0x7f04000e;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f04000f;
}
