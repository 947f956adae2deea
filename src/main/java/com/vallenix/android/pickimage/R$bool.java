/*
 * Six more int constants, starting 131072 above R$array's start at 2131034112, so none overlaps
 * the other classes' ranges.
 */
package com.vallenix.android.pickimage;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int large_screen = 2131034124;
    public static final int large_screen_device = 2131034125;
    public static final int large_window = 2131034126;
    public static final int mtrl_btn_textappearance_all_caps = 2131034127;
}
