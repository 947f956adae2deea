/*
 * Builds the popup menus shown from question and solution screens. createPopupWindow makes a
 * wrap-content, transparent PopupWindow that closes on outside taps. It hands the popup to a
 * content builder before installing the content, so each button handler can dismiss that same
 * popup. QuestionMoreMenu fills it with favorite, font size, theme and smartpen controls, while
 * SolutionMenu uses only font size and theme. The favorite control observes a CollectViewModel
 * kept in the activity's ViewModel store, and its observer is removed when the popup is dismissed.
 * A theme change is stored in the theme manager and then applied by recreating the activity.
 */
package com.vallenix.android.split.question.common.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.theme.ThemePlugin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.AppComponents;
import unnamed.AppPreferences;
import unnamed.CollectViewModel;
import unnamed.ComposedDataSource;
import unnamed.ExerciseHost3;
import unnamed.FontSizeManager;
import androidx.lifecycle.Observer;
import unnamed.PagedViewModel;
import unnamed.Router;
import androidx.lifecycle.MutableLiveData;
import androidx.arch.core.util.Function;
import com.vallenix.android.question.common.view.FontBar;

/**
 * 题目页菜单 PopupWindow 构建辅助类。
 */
public class QuestionMenuHelper {

    /**
     * 主题切换按钮：在日间/夜间主题之间切换，记录首选项后重建 Activity。
     */
    @SensorsDataInstrumented
    private void toggleTheme(PopupWindow popupWindow, Activity activity, View v) {
        // The popup is closed while its window still exists; recreate() below tears that window
        // down.
        popupWindow.dismiss();
        final ThemePlugin.THEME theme = getCurrentTheme(activity);
        // Only DAY maps to NIGHT. NIGHT maps to DAY, and so does a null result from
        // getCurrentTheme.
        final ThemePlugin.THEME toggledTheme = theme == ThemePlugin.THEME.DAY ? ThemePlugin.THEME.NIGHT : ThemePlugin.THEME.DAY;
        AppComponents.getInstance().getThemeManager().setTheme(toggledTheme);
        // The event label is the Chinese word for the new mode (day or night), not the mode being
        // left.
        AnalyticsTracker.trackById(10030022L, "mode", toggledTheme == ThemePlugin.THEME.DAY ? "日间" : "夜间");
        // Recreating the activity is what makes the stored theme visible. The click is tracked
        // afterwards on the same view.
        activity.recreate();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // ====================== 共用子方法 ======================

    /**
     * 构建 PopupWindow，统一设置点击外部关闭和透明背景。
     *
     * @param activity 宿主 Activity
     * @param contentBuilder 构建 content View 的工厂，接收已创建的 PopupWindow
     * @return 配置好的 PopupWindow
     */
    public PopupWindow createPopupWindow(Activity activity,
                                         Function<PopupWindow, View> contentBuilder) {
        PopupWindow popupWindow = new PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // For PopupWindow, a non-null background together with outside touchability lets a tap
        // outside the popup dismiss it. Transparent keeps the menu layout's own background as the
        // visible one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The builder runs synchronously while the popup has no content yet. Builders can capture
        // the popup for dismiss calls and listeners, but getContentView() does not return their
        // view until the next line.
        View content = contentBuilder.apply(popupWindow);
        popupWindow.setContentView(content);
        return popupWindow;
    }

    /** 获取当前主题 */
    @Nullable
    public final ThemePlugin.THEME getCurrentTheme(Activity activity) {
        // Activities that are not BaseActivity fall back to the stored preference, which may be
        // null.
        if (!(activity instanceof BaseActivity)) {
            return AppPreferences.getInstance().getTheme();
        }
        // Only MODE_NIGHT_YES counts as night. Any other local mode, such as follow-system or
        // unspecified, reports DAY even when the system itself is dark.
        return ((BaseActivity) activity).getDelegate().getLocalNightMode() ==
            AppCompatDelegate.MODE_NIGHT_YES
            ? ThemePlugin.THEME.NIGHT
            : ThemePlugin.THEME.DAY;
    }

    /** 配置 FontBar：绑定字号回调，选择字号后关闭 PopupWindow */
    public void setupFontBar(FontBar fontBar, PopupWindow popupWindow) {
        FontSizeManager sizeManager = FontSizeManager.getInstance();
        // The bar starts at the manager's current size, so reopening the menu shows the last
        // chosen size.
        fontBar.setDefaultFontSize(sizeManager.getFontSize());
        fontBar.setDelegate(size ->  applyFontSize(popupWindow, size));
    }

    public static void applyFontSize(PopupWindow popupWindow, int size) {
        // Picking a size both closes the menu and stores the size in the shared FontSizeManager.
        // Being static, it needs no helper instance.
        popupWindow.dismiss();
        FontSizeManager.getInstance().setFontSize(size);
    }

    /** 配置主题切换按钮 */
    public void setupThemeButton(Activity activity, ImageView btn, PopupWindow popupWindow) {
        // The listener captures this popup and activity. toggleTheme dismisses the popup and
        // recreates the activity on click.
        btn.setOnClickListener(v ->  toggleTheme(popupWindow, activity, v));
    }

    // ====================== 默认菜单构建 ======================

    public static class QuestionMoreMenu extends QuestionMenuHelper {

        /**
         * 构建"更多"菜单内容：收藏、字号、主题与智能笔切换。
         * 启用收藏时初始化 ViewModel，订阅收藏状态，并在菜单关闭时取消订阅。
         */
        private View buildMenuView(FragmentActivity activity,
                                   boolean useFavorite,
                                   ExerciseHost3 exerciseHost3,
                                   String course,
                                   long questionId,
                                   boolean useSmartpen,
                                   long solutionVersion,
                                   PopupWindow popupWindow) {
            // The layout is inflated with a null parent, so the XML root's layout params are not
            // applied and the popup's wrap-content size governs.
            View view = LayoutInflater.from(activity)
                .inflate(R.layout.split_question_bar_more_menu, null);

            View favorite = view.findViewById(R.id.favorite);
            // Without a host that supplies question ids, the favorite row is hidden even when
            // useFavorite is true.
            if (useFavorite && exerciseHost3 != null) {
                // ViewModelProvider keeps one CollectViewModel per activity store. The factory
                // built from course and the host's question ids only matters the first time; later
                // menus reuse that model and its loaded states.
                CollectViewModel collectViewModel = new ViewModelProvider(activity, new PagedViewModel.SourceViewModelFactory(course, exerciseHost3.getQuestionIds())).get(CollectViewModel.class);

                Observer<Boolean> collectObserver = isFavorite -> refreshFavorite(favorite, isFavorite);
                MutableLiveData<Boolean> itemLiveData = collectViewModel.getLiveData(questionId);
                // The activity is the lifecycle owner, so this observer and the favorite view it
                // updates stay referenced until the activity dies. Each menu opening adds one more
                // observer.
                itemLiveData.observe(activity, collectObserver);

                // Removing the observer on dismiss leaves only the open menu's observer attached.
                // This replaces any dismiss listener set on the popup earlier.
                popupWindow.setOnDismissListener(() ->  removeFavoriteObserver(itemLiveData, collectObserver));
                // A null value means this question's state is not loaded yet. A load is requested,
                // and the row shows "not favorited" until the LiveData delivers a value to the
                // observer.
                if (collectViewModel.getValue(questionId) == null) {
                    collectViewModel.loadKey(questionId);
                    setFavoriteState(favorite, false);
                } else {
                    Boolean question = collectViewModel.getValue(questionId);
                    // A null value here is shown as not favorited.
                    setFavoriteState(favorite, question != null && question);
                }

                favorite.setOnClickListener(v ->  toggleFavorite(collectViewModel, questionId, course, v));
                favorite.setVisibility(View.VISIBLE);
            } else {
                favorite.setVisibility(View.GONE);
            }

            // 其他共享按钮
            FontBar fontBar = view.findViewById(R.id.font);
            // Font and theme controls use the same setup helpers as the solution menu.
            setupFontBar(fontBar, popupWindow);

            ImageView themeBtn = view.findViewById(R.id.theme);
            setupThemeButton(activity, themeBtn, popupWindow);

            // 智能笔切换
            View smartpen = view.findViewById(R.id.smartpen);
            // solutionVersion goes in as the last argument and becomes the second segment of the
            // smartpen route. createMenu passes useSmartpen false, so there the button is hidden.
            setupSmartpenButton(activity, smartpen, useSmartpen, course, solutionVersion);

            return view;
        }

        private void refreshFavorite(View favoriteView, Boolean question) {
            setFavoriteState(favoriteView, question);
        }

        public final void setFavoriteState(View favoriteView, boolean question) {
            ImageView favoriteIcon = (ImageView) favoriteView.findViewById(R.id.favorite_icon);
            TextView favoriteText = (TextView) favoriteView.findViewById(R.id.favorite_text);

            // true shows the favorited icon with the "cancel favorite" text; false shows the plain
            // icon with the "favorite this question" text. The favorite view must contain
            // favorite_icon and favorite_text.
            if (question) {
                favoriteIcon.setImageResource(R.drawable.title_bar_favorited);
                favoriteText.setText("取消收藏");
            } else {
                favoriteIcon.setImageResource(R.drawable.title_bar_favorite);
                favoriteText.setText("收藏本题");
            }
        }

        public static void removeFavoriteObserver(MutableLiveData<Boolean> liveData,
                                                        Observer<Boolean> observer) {
            liveData.removeObserver(observer);
        }

        @SensorsDataInstrumented
        public static void toggleFavorite(CollectViewModel viewModel,
                                          long questionId, String course, View v) {
            // A null or false value favorites the question and records the collect event; true
            // unfavorites it. The course event and the click tracking run in both cases.
            Boolean isFav = viewModel.getValue(questionId);
            if (isFav != null && isFav) {
                viewModel.unfavorite(questionId);
            } else {
                viewModel.favorite(questionId);
                ExerciseEventUtils.collectQuestion(v, questionId);
            }
            AnalyticsTracker.trackById(10017016L, "course", course);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * 智能笔切换按钮：未启用时隐藏，否则点击弹出确认对话框。
         */
        public final void setupSmartpenButton(FragmentActivity activity,
                                         View btn,
                                         boolean useSmartpen,
                                         String course,
                                         long questionId) {
            // When disabled, the button is hidden and no listener is attached.
            if (!useSmartpen) {
                btn.setVisibility(View.GONE);
                return;
            }
            btn.setOnClickListener(v ->  confirmSmartpenSwitch(activity, course, questionId, v));
        }

        @SensorsDataInstrumented
        private void confirmSmartpenSwitch(FragmentActivity activity, String course, long questionId, View v) {
            // Pending answers are flushed first, whatever follows, including the path where no
            // dialog is shown.
            if (activity instanceof ComposedDataSource) {
                ((ComposedDataSource) activity).getState2().getAnswerSync().flush();
            }
            // Activities other than FbActivity get no dialog; only the click is tracked.
            if (!(activity instanceof FbActivity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(((FbActivity) activity).getDialogManager3())
                .setMessage("切换模式后将保留答案，如在纸上修改已做答的题目答案，"
                    + "该题将以答题纸答案为准")
                .setNegativeText("取消")
                .setPositiveText("切换模式")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // For example, course "xyz" with value 42 opens
                        // "/smartpen/exercise/xyz/42".
                        Router.getInstance().open(activity, String.format("/smartpen/exercise/%s/%s", course, questionId));
                        // finish is posted 100 ms later on AppRuntime rather than called here. The
                        // current activity therefore closes after the route open has been issued
                        // and this callback has returned.
                        AppRuntime.getInstance().postDelayed(() ->  finishActivity(activity), 100L);
                    }

                    private static void finishActivity(FragmentActivity activity) {
                        activity.finish();
                    }
                })
                .build();
            dialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // ====================== 公开入口 ======================

        /**
         * 构建"更多"菜单。
         */
        public PopupWindow createMenu(FragmentActivity activity,
                                      String course,
                                      long questionId,
                                      boolean useFavorite) {
            // The host is the activity when it implements ExerciseHost3, otherwise null, which
            // hides the favorite row. Smartpen is off with version 0.
            return buildPopup(activity, course, useFavorite, questionId,
                activity instanceof ExerciseHost3 ? ((ExerciseHost3) activity) : null,
                false, 0);
        }

        /**
         * 构建带智能笔切换入口的"更多"菜单。
         */
        public PopupWindow createMenuWithSmartpen(FragmentActivity activity,
                                                  String course,
                                                  boolean useFavorite,
                                                  long questionId,
                                                  boolean useSmartpen,
                                                  long solutionVersion) {
            return buildPopup(activity, course, useFavorite, questionId,
                activity instanceof ExerciseHost3 ? ((ExerciseHost3) activity) : null,
                useSmartpen, solutionVersion);
        }

        /** 构建启用收藏的"更多"菜单 */
        public PopupWindow createDefaultMenu(FragmentActivity activity,
                                             String course,
                                             long questionId) {
            // Same as createMenu with favorites forced on.
            return createMenu(activity, course, questionId, true);
        }

        // ====================== 内部实现 ======================

        public final PopupWindow buildPopup(FragmentActivity activity, String course, boolean useFavorite, long questionId, ExerciseHost3 exerciseHost3, boolean useSmartpen, long solutionVersion) {
            // buildMenuView runs inside createPopupWindow and receives the popup it will belong
            // to.
            return createPopupWindow(activity, popupWindow -> {
                return buildMenuView(activity, useFavorite, exerciseHost3, course, questionId, useSmartpen, solutionVersion, popupWindow);
            });
        }
    }

    // ====================== 解析答案菜单 ======================

    public static class SolutionMenu extends QuestionMenuHelper {
        private View buildSolutionMenuView(Activity activity,
                                           PopupWindow popupWindow) {
            // The solution layout uses its own ids, solution_menu_font and solution_menu_theme. It
            // reuses the shared setup helpers, so font and theme behave as in the question menu.
            View view = LayoutInflater.from(activity)
                .inflate(R.layout.split_solution_menu, null);
            FontBar fontBar = view.findViewById(R.id.solution_menu_font);
            setupFontBar(fontBar, popupWindow);

            ImageView themeBtn = view.findViewById(R.id.solution_menu_theme);
            setupThemeButton(activity, themeBtn, popupWindow);

            return view;
        }

        public PopupWindow createSolutionMenu(Activity activity) {
            return createPopupWindow(activity, popupWindow -> {
                return buildSolutionMenuView(activity, popupWindow);
            });
        }
    }
}
