/*
 * Builds the home menu container and its static icon tables. iconByType maps an entry type to its
 * built-in drawable and supplies each slot's default icon in MenuPagerAdapter; sideIconByType is a
 * second type-to-drawable table. The nested views set up their own layout in init: TopMenuView
 * stacks a pager above a dot indicator on a blue band, IndicatorView centres dots in a row, and
 * ExerciseMenuView is a white vertical column. The outer view stacks vertically and reports the
 * top pager's current page.
 */
package com.vallenix.android.home.ti.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.DimenUtils2;

public class TiHomeMenuView extends FbLinearLayout {
    /**
     * Keys are entry types; a type missing here falls back to home_menu_default in
     * MenuPagerAdapter. Double-brace initialization makes this an anonymous HashMap subclass,
     * filled once at class load and still changeable through the public field.
     */
    public static Map<String, Integer> iconByType = new HashMap<String, Integer>() {
        {
            put("u_report", R.drawable.home_menu_report);
            put("instant", R.drawable.home_menu_znlx);
            put("pk", R.drawable.home_menu_pk);
            put("paper", R.drawable.home_menu_zhenti);
            put("template", R.drawable.home_menu_znzj);
            put("jam", R.drawable.home_menu_mkds);
            put("forecast", R.drawable.home_menu_gufen);
            put("giant", R.drawable.home_menu_dtck);
            put("vip", R.drawable.home_menu_vip);
            put("etRule", R.drawable.home_menu_erule);
            put("pian_duan", R.drawable.home_menu_pdpg);
            put("danti_count", R.drawable.home_menu_danti);

            put("my_teacher", R.drawable.home_menu_mianshi_teacher);
            put("teacher_reviews", R.drawable.home_menu_mianshi_teacher_reviews);

            put("one_by_one", R.drawable.home_menu_one_to_one);
            put("one_by_one_system", R.drawable.home_menu_one_to_one_system);

            put("interview_counsel", R.drawable.home_menu_msfd);
            put("vip_perfect", R.drawable.home_menu_vip_lecture);

            put("home_work", R.drawable.home_menu_mianshi_homework_top);
            put("interview_history", R.drawable.home_menu_mianshi_history_top);

            put("jixian_exercise", R.drawable.home_menu_camp);
            put("daily", R.drawable.home_menu_vip_cram);
            put("study_room", R.drawable.home_menu_study_room);

            put("high_quality_server", R.drawable.home_menu_prime_entrance);
            put("high_quality_class", R.drawable.home_icon_prime_lecture);

            put("exercise_king", R.drawable.home_icon_shuatiban);
            put("u_mini_jam", R.drawable.home_meun_mini_jam);
            put("jam_analysis", R.drawable.home_menu_jam_analysis);
            put("manual_rule", R.drawable.home_menu_prime_manual);
            // Shares the "jam" drawable.
            put("hszg_jam", R.drawable.home_menu_mkds);

            put("interview_jam", R.drawable.home_menu_interview_jam);

            put("keypoint_recite", R.drawable.home_menu_recite);

            put("offline_study_room", R.drawable.home_menu_offline_study_room);
            put("free_information", R.drawable.home_menu_free_infomation);
            put("class_group", R.drawable.home_menu_assistant_class_group);
            put("study_center", R.drawable.home_menu_study_center);

            put("basictraining", R.drawable.home_menu_basic_practice);
            put("standardword", R.drawable.home_menu_standard_word);

            put("tc_interview_shuati", R.drawable.home_menu_inteview_camp);
        }
    };

    /**
     * "home_work" and "interview_history" map to the plain drawables here and to the "_top"
     * variants in iconByType.
     */
    public static Map<String, Integer> sideIconByType = new HashMap<String, Integer>() {
        {
            put("left_count", R.drawable.home_menu_left_count);
            put("week", R.drawable.home_menu_weekly_report);
            put("u_error", R.drawable.home_menu_exercise_error);
            put("u_collect", R.drawable.home_menu_exercise_collect);
            put("u_note", R.drawable.home_menu_exercise_note);
            put("u_history", R.drawable.home_menu_exercise_history);
            put("u_paper_cache", R.drawable.home_menu_exercise_pdf);

            put("home_work", R.drawable.home_menu_mianshi_homework);
            put("interview_history", R.drawable.home_menu_mianshi_history);
            put("u_one_by_one", R.drawable.home_menu_u_one_to_one);
            put("u_one_by_one_system", R.drawable.home_menu_u_one_to_one_system);
            put("u_wordbook", R.drawable.home_menu_word_book);
        }
    };

    /**
     * getTopMenuCurrPage reads through this field, so it must be assigned before that call.
     */
    public TopMenuView topMenuView;
    public ViewGroup.LayoutParams itemLayoutParams;
    public MenuItemListener menuItemListener;

    public int getTopMenuCurrPage() {
        return topMenuView.getCurrentPage();
    }

    /**
     * Calls the base init first, then builds full-width 10 dp layout params and sets vertical
     * orientation.
     */
    @Override
    public void init(Context context, LayoutInflater inflater,
            AttributeSet attrs) {
        super.init(context, inflater, attrs);
        itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimenUtils2.dpToPx(10));
        setOrientation(LinearLayout.VERTICAL);
    }

    public TiHomeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TiHomeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TiHomeMenuView(Context context) {
        super(context);
    }

    public void setMenuItemListener(MenuItemListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    public static class TopMenuView extends FbLinearLayout {
        public ViewPager pager;
        public IndicatorView indicator;
        /**
         * Set after the superclass constructor returns; init uses neither field.
         */
        public int indicatorColor = getResources().getColor(R.color.white_default);
        public int topPadding = DimenUtils2.dpToPx(30);

        public TopMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public TopMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void init(Context context, LayoutInflater inflater,
                @Nullable AttributeSet attrs) {
            super.init(context, inflater, attrs);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER);
            setBackgroundColor(getResources().getColor(R.color.blue_default));
            // Replaces layout params from XML with full width and wrap-content height.
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            pager = new ViewPager(context);
            // The pager has a fixed 100 dp height; the indicator below is 16 dp tall and as wide
            // as its contents.
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils2.dpToPx(100));
            addView(pager, layoutParams);

            indicator = new IndicatorView(context);
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils2.dpToPx(16));
            addView(indicator, layoutParams);
        }

        /**
         * Zero-based index of the pager's current page.
         */
        public int getCurrentPage() {
            return pager.getCurrentItem();
        }
    }

    /**
     * Has only a Context constructor, so it is created in code, as TopMenuView does.
     */
    public static class IndicatorView extends FbLinearLayout {
        public int dotSpacing;
        public int dotSize;

        public IndicatorView(Context context) {
            super(context);
        }

        @Override
        public void init(Context context, LayoutInflater inflater,
                @Nullable AttributeSet attrs) {
            super.init(context, inflater, attrs);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER);
            // 5 dp spacing and 2 dp dots, converted to pixels once here.
            dotSpacing = DimenUtils2.dpToPx(5);
            dotSize = DimenUtils2.dpToPx(2);
        }
    }

    public static class ExerciseMenuView extends FbLinearLayout {
        public ViewGroup.LayoutParams exerciseLayoutParams;

        public ExerciseMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public ExerciseMenuView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void init(Context context, LayoutInflater inflater,
                @Nullable AttributeSet attrs) {
            super.init(context, inflater, attrs);
            setOrientation(LinearLayout.VERTICAL);
            setBackgroundColor(getResources().getColor(R.color.white_default));
            // Full width and 88 dp tall, built once in init.
            exerciseLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils2.dpToPx(88));
        }
    }

    /**
     * Declares no methods; setMenuItemListener only stores it.
     */
    public interface MenuItemListener {

    }
}
