/*
 * Dimension resource IDs for word skin margins, a minimum option height and a border width. They
 * are compile-time constants in name order, with values rising by one per entry.
 */
package com.vallenix.android.business.cet.common.skin.word;

public final class R$dimen {
    public static final int cet_skin_word_bottom_bar_next_border_width = 2131165309;
    public static final int cet_skin_word_challenge_card_single_option_min_height = 2131165310;
    public static final int cet_skin_word_challenge_question_bg_margin_top = 2131165311;
    public static final int cet_skin_word_challenge_question_card_margin_left_right = 2131165312;
    public static final int cet_skin_word_challenge_question_card_margin_top = 2131165313;
    public static final int cet_skin_word_challenge_question_panel_margin_top = 2131165314;
    public static final int cet_skin_word_challenge_question_panel_slash_margin_top = 2131165315;
    public static final int cet_skin_word_question_hand_card_script_panel_margin_bottom = 2131165316;
    public static final int cet_skin_word_question_hand_card_script_panel_margin_top = 2131165317;
    public static final int cet_skin_word_study_word_count_margin_left = 2131165318;
    public static final int cet_skin_word_tab_card_bottom_left_right_margin = 2131165319;
    /**
     * The offset is its own dimension resource and is not computed from the margin above it.
     */
    public static final int cet_skin_word_tab_card_bottom_left_right_margin_offset = 2131165320;
    /**
     * The left decoration margins come in plain and 2-suffixed forms, for both the bottom and the
     * left margin. Each of the four is an independent ID.
     */
    public static final int cet_skin_word_tab_view_card_bottom_left_decoration_margin_bottom = 2131165321;
    public static final int cet_skin_word_tab_view_card_bottom_left_decoration_margin_bottom2 = 2131165322;
    public static final int cet_skin_word_tab_view_card_bottom_left_decoration_margin_left = 2131165323;
    public static final int cet_skin_word_tab_view_card_bottom_left_decoration_margin_left2 = 2131165324;
    public static final int cet_skin_word_tab_word_aux_tab_panel_margin_top = 2131165325;
    public static final int cet_skin_word_tab_word_panel_margin_top = 2131165326;
}
