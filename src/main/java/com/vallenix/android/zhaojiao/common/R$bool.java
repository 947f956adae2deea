/*
 * Holds int ids with the 0x7f05 prefix for boolean resources, resolved through
 * Resources.getBoolean so the value can vary with device configuration.
 */
package com.vallenix.android.zhaojiao.common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int large_screen = 0x7f05000c;
    public static final int large_screen_device = 0x7f05000d;
    public static final int large_window = 0x7f05000e;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000f;
}
