/*
 * An abstract EPUB reader screen. On create it checks isCallAllowed, then fetches the book's notes
 * through the view model. Only after that response succeeds does it call the subclass's loadBook
 * on the IO scheduler, and it binds the result on the main thread. Binding applies the theme and
 * font index stored under "business.ebook.pref" and wires page, selection and highlight callbacks
 * into dialogs, underlines and bookmarks that are saved through the view model. Bottom-bar buttons
 * fill one shared container with a progress, brightness/theme or font panel. Reading progress is
 * written back on pause.
 */
package com.vallenix.android.ebook;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ebook.note.DetailDialog;
import com.vallenix.android.ebook.note.EditNoteDialog;
import com.vallenix.android.epub.EpubView;
import com.vallenix.android.epub.EpubWebView;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.theme.ThemePlugin;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import nl.siegmann.epublib.domain.Book;

import unnamed.AnalyticsTracker;
import unnamed.AppComponents;
import unnamed.ScreenBrightnessHelper;
import unnamed.SystemBrightnessHelper;
import unnamed.DialogCallbacks;
import unnamed.DensityUtils;
import unnamed.ViewUtils5;
import unnamed.EpubNoteHost;
import unnamed.EpubReaderService;
import unnamed.EpubWebViewUtils;
import unnamed.FragmentUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpCache;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;

/**
 * Subclasses supply isCallAllowed, loadBook and getBookId, and this class drives loading, binding,
 * the toolbars, notes and bookmarks. getBookId keys the view model factory, note saves and
 * progress updates, so it must return the same value from onCreate onward.
 */
public abstract class EpubActivity extends BaseActivity implements EpubNoteHost {

    /**
     * This activity reports to pageListener with type 0 and a null rect after chapters load and
     * progress is restored. It reports type 2 with the selection rect after the editor saves a
     * note.
     */
    public interface NoteActionListener {
        void onAction(int type, Rect rect);
    }

    /**
     * A rounded swatch for one theme in the brightness panel; its selection is shown by a border
     * width rather than a state drawable.
     */
    public static class ThemeItemView extends RoundCornerButton {

        public boolean selected = false;

        public ThemeItemView(Context context) {
            super(context);
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            super.setSelected(selected);
            borderWidth(selected ? DensityUtils.dpToPx(1) : 0);
        }

        public ThemeItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ThemeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

    }

    /**
     * A floating menu over a fresh selection or an existing underline, offering copy, underline
     * toggle and note. It holds at most one PopupMenu at a time. setWebView must be called before
     * display, because the layout is inflated against that web view and copy clears its selection.
     */
    public static class SelectMenu {

        public EpubWebView webView;
        public PopupMenu popupMenu;
        public Activity activity;

        public SelectMenu(Activity activity) {
            this.activity = activity;
        }

        /**
         * The field is nulled after dismissing, so a second call does nothing and display can tell
         * that no menu is open.
         */
        public void dismissMenu() {
            if (this.popupMenu != null) {
                this.popupMenu.dismiss();
                this.popupMenu = null;
            }
        }

        /**
         * hasUnderline is true when an existing underline was tapped and false for a fresh
         * selection. The buttons run underlineAction and noteAction, and any menu already open is
         * dismissed and replaced.
         */
        public final void display(EpubWebView.HighlightRange range, Rect targetRect,
                             boolean hasUnderline, Runnable underlineAction, Runnable noteAction) {
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            popupMenu = new PopupMenu(activity);
            // This mutates the caller's Rect, so anything else holding it sees the shift. For
            // example, on a 3x screen, a top of 200 px becomes 305 px.
            targetRect.top += DensityUtils.dpToPx(35);
            View popupView = LayoutInflater.from(activity)
                    .inflate(R.layout.epub_select_menu, webView, false);
            // The underline button's icon and label switch between the cancel and add variants
            // according to hasUnderline.
            new ViewHelper2(popupView)
                    .setOnClickListener(R.id.copy, v -> onCopyClick(range, v))
                    .setImageResource(R.id.underline_img,
                            hasUnderline ? R.drawable.epub_select_menu_underline_cancel : R.drawable.epub_select_menu_underline
                    )
                    .setText(R.id.underline_text, hasUnderline ? "取消划线" : "划线")
                    .setOnClickListener(R.id.underline, v -> onUnderlineClick(underlineAction, v))
                    .setOnClickListener(R.id.note, v -> onNoteClick(noteAction, v))
            ;

            popupMenu.setContent(popupView);
            popupMenu.showAtRect(targetRect);
        }

        @SensorsDataInstrumented
        private void onNoteClick(Runnable noteAction, View v) {
            // The menu closes before the note action opens its dialog. The underline handler below
            // runs its action first and closes afterwards.
            dismissMenu();
            noteAction.run();
            // Each menu handler reports its own numeric event id to the analytics tracker and
            // passes the view to the auto-track helper last.
            AnalyticsTracker.trackById(50011162L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onUnderlineClick(Runnable underlineAction, View v) {
            underlineAction.run();
            dismissMenu();
            AnalyticsTracker.trackById(50011161L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCopyClick(EpubWebView.HighlightRange range, View v) {
            ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("", range.content));
            ToastUtils.showShort("已复制");
            dismissMenu();
            webView.clearSelection2();
            AnalyticsTracker.trackById(50011160L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void setWebView(EpubWebView webView) {
            this.webView = webView;
        }
    }

    /**
     * Theme indices 0 to 3, in swatch order. Each one also indexes Config.themeBackgroundColors,
     * and onThemeSelected treats 3 as the night theme.
     */
    public static List<Integer> themeTypes;
    static {
        themeTypes = new ArrayList() {
            {
                add(0);
                add(1);
                add(2);
                add(3);
            }
        };
    }

    @BindView(R.id.root)
    public ViewGroup rootView;
    @BindView(R.id.top_bar)
    public Group topBar;
    @BindView(R.id.back)
    public View backView;
    @BindView(R.id.epub_title)
    public TextView epubTitleView;

    @BindView(R.id.epub_view)
    public EpubView epubView;

    @BindView(R.id.bottom_bar)
    public ViewGroup bottomBar;

    @BindView(R.id.epub_page_num)
    public TextView pageNumView;

    @BindView(R.id.book_mark)
    public ImageView bookMarkView;

    @BindView(R.id.bottom_bar_chapter)
    public View barChapter;
    @BindView(R.id.bottom_bar_progress)
    public View barProgress;
    @BindView(R.id.bottom_bar_brightness)
    public View barBrightness;
    @BindView(R.id.bottom_bar_font)
    public View barFont;

    /**
     * Holds one panel at a time: each show*Bar method empties it before adding its own view, and
     * clearSelection hides it.
     */
    @BindView(R.id.func_container)
    public FrameLayout funcContainer;

    public SelectMenu selectMenu;
    /**
     * The note and progress store for this book. It is created in onCreate after the call check,
     * shared with both dialogs and returned by getAnnotations.
     */
    public EpubReaderService viewModel;
    /**
     * Every use checks it for null first, so leaving it unset just skips the notifications.
     */
    public NoteActionListener pageListener;
    /**
     * Null until bindBook runs.
     */
    public Book book;

    /**
     * Checked first in onCreate; false shows an error toast and finishes before any view model or
     * loading exists.
     */
    public abstract boolean isCallAllowed();
    /**
     * Subscribed on the IO scheduler, and only after the notes request reports success, so it may
     * block.
     */
    public abstract Observable<Book> loadBook();

    public abstract long getBookId();

    @Override
    public int getLayoutId() {
        return R.layout.ebook_activity;
    }

    @Override
    public void addListener(EpubView.Chapter2 chapter) {
        // Opens a table-of-contents entry by its href plus fragment id.
        epubView.navigateTo(chapter.getHref2(), chapter.tocReference.getFragmentId());
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public EpubReaderService getAnnotations() {
        return viewModel;
    }

    @Override
    public void jumpToNote(Note note) {
        // Jumps by the note's whole-book progress, not by its chapter offset.
        epubView.scrollToProgress(note.progressInBook);
    }

    @Override
    public void applyStatusBarStyle() {
        // The window styling is applied before the base class's status bar style.
        WindowStyleUtils.apply(getWindow());
        super.applyStatusBarStyle();
    }

    @Override
    public void clearSelection() {
        // Hiding the chrome re-enters fullscreen, deselects the bottom-bar buttons and hides both
        // bars and the panel. showSystemUi is the counterpart, and it leaves the panel alone.
        findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        clearBarSelection();
        topBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        funcContainer.setVisibility(View.GONE);
    }

    /**
     * The error path for both the notes request and loadBook. It closes the loading dialog opened
     * in onCreate, shows a toast and finishes the activity.
     */
    private void onLoadError(Throwable e) throws Exception {
        getDialogManager3().dismissCurrent();
        e.printStackTrace();
        ToastUtils.showLong(R.string.load_data_fail);
        finish();
    }

    public final void showChapterNotes(int selectedIndex) {
        ChapterNoteFragment chapterNoteFragment = ChapterNoteFragment.newInstance(selectedIndex);
        // Added over android.R.id.content, so it covers the reader.
        FragmentUtils.showFragment(getSupportFragmentManager(), chapterNoteFragment, android.R.id.content, 0, false);
    }

    public void showProgressBar() {
        funcContainer.removeAllViews();
        View root = LayoutInflater.from(this).inflate(R.layout.ebook_progress, funcContainer, false);
        // A click listener makes the panel background clickable, so taps on it are consumed
        // instead of reaching the page.
        root.setOnClickListener(v  -> onProgressContainerClick(v));
        SeekBar sb = root.findViewById(R.id.progress_bar);
        sb.setMax(100);
        // The progress fraction is floored to a whole percent: 0.457 shows 45 on the bar and in
        // the label. Seeking happens only when the drag ends.
        int progress = (int) Math.floor(epubView.getCurrProgress() * 100);
        sb.setProgress(progress);
        TextView tvProgress = root.findViewById(R.id.progress_time);
        tvProgress.setText(String.format("已读 %s%%", progress));
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts back to a fraction, so 45 becomes 0.45, then jumps there and hides all
                // chrome, this panel included.
                float pos = seekBar.getProgress() * 1.0f / 100;
                epubView.scrollToProgress(pos);
                clearSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        funcContainer.addView(root);
        // The layout params exist only once the view is added, which is why gravity is set after
        // addView.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) root.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        funcContainer.setVisibility(View.VISIBLE);
    }

    public final void showBrightnessBar() {
        funcContainer.removeAllViews();
        View root = LayoutInflater.from(this).inflate(R.layout.ebook_theme_bar, funcContainer, false);
        LinearLayout themeBar = root.findViewById(R.id.theme_bar);
        populateThemeItems(themeBar, epubView.getTheme());
        SeekBar sb = root.findViewById(R.id.brightness_progress);
        // With automatic brightness on, the bar starts at the midpoint 127 of its 0..255 range
        // instead of reading the window's value.
        int bls = 127;
        if (!SystemBrightnessHelper.isAutoBrightness()) {
            bls = SystemBrightnessHelper.getSystemBrightness(getWindow());
        }
        sb.setMax(255);
        sb.setProgress(bls);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // lastProgress is the value last applied to the window. touchStartTime is nonzero only
            // between the start and stop of a drag, so programmatic progress changes are ignored.
            public int lastProgress;
            public long touchStartTime;

            @Override
            public void onProgressChanged(
                    SeekBar seekBar, int progress, boolean fromUser
            ) {
                // Only follow the user's drag, and only in steps of at least 10
                boolean userTouching = touchStartTime > 0;
                if (!userTouching) {
                    return;
                }
                // Example: with a drag starting at 100, the values 91 to 109 are ignored, 110 is
                // applied and becomes the new base, and then 101 to 119 are ignored.
                if (Math.abs(seekBar.getProgress() - lastProgress) < 10) {
                    return;
                }
                lastProgress = seekBar.getProgress();
                ScreenBrightnessHelper.setWindowBrightness(EpubActivity.this, lastProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touchStartTime = System.currentTimeMillis();
                lastProgress = seekBar.getProgress();
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final position is applied regardless of step size, so a small last move
                // isn't lost. Resetting touchStartTime stops later non-drag changes.
                ScreenBrightnessHelper.setWindowBrightness(EpubActivity.this, seekBar.getProgress());
                touchStartTime = 0;
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        funcContainer.addView(root);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) root.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        funcContainer.setVisibility(View.VISIBLE);
    }

    /**
     * This changes the background and the reader only; onThemeSelected is what persists the
     * choice.
     */
    public final void applyTheme(int currentType) {
        rootView.setBackgroundColor(EpubWebView.Config.themeBackgroundColors.get(currentType));
        epubView.setTheme(currentType);
    }

    /**
     * Builds one equal-weight swatch per entry of themeTypes, tagged with its index. Every click
     * handler captures currentType, meaning the theme active when the panel was built.
     */
    public final void populateThemeItems(LinearLayout themeBar, int currentType) {
        themeBar.removeAllViews();
        for (int t : themeTypes) {
            ThemeItemView item = new ThemeItemView(themeBar.getContext());
            item.setFillColor(EpubWebView.Config.themeBackgroundColors.get(t));
            item.setCornerRadius(DensityUtils.dpToPx(6));
            item.setBorderColor(getResources().getColor(R.color.ebook_theme_cur_item_border));
            item.setTag(t);
            ViewUtils5.addView(themeBar, item);
            ((LinearLayout.LayoutParams) item.getLayoutParams()).weight = 1;
            if (currentType == t) {
                item.setSelected(true);
            }
            item.setOnClickListener(v -> onThemeSelected(item, themeBar, t, currentType, v));
        }
    }

    @SensorsDataInstrumented
    private void onThemeSelected(ThemeItemView item, LinearLayout themeBar,
                                 int t, int currentType, View v) {
        // Tapping the swatch that is already selected only records the click.
        if (item.isSelected()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        for (int i = 0; i < themeBar.getChildCount(); i++) {
            themeBar.getChildAt(i).setSelected(false);
        }
        item.setSelected(true);
        int newType = (int) item.getTag();
        applyTheme(newType);
        // The theme is stored before recreate, so bindBook in the new instance reads it.
        SpCache.put2("business.ebook.pref", "theme", t);
        // Theme 3 is the night theme: switching to or from it recreates the activity
        if (3 == newType) {
            AppComponents.getInstance().getThemeManager().setTheme(ThemePlugin.THEME.NIGHT);
            recreate();
        } else if (3 == currentType) {
            AppComponents.getInstance().getThemeManager().setTheme(ThemePlugin.THEME.DAY);
            recreate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showFontBar() {
        funcContainer.removeAllViews();
        View root = LayoutInflater.from(this).inflate(R.layout.ebook_font_bar, funcContainer, false);
        ViewHelper2 fontSize = new ViewHelper2(root);
        // Tapping the panel background only records the click, and the tap is consumed.
        root.setOnClickListener(v -> onContainerClick(v));

        // The stored index defaults to 1 and is marked without re-layout. Each of the three
        // buttons then selects index 0, 1 or 2 with re-layout.
        int currentFontSize = SpCache.getValue("business.ebook.pref", "font", 1);

        applyFontSize(root, currentFontSize, false);
        fontSize
                .setOnClickListener(R.id.font_size_1, v -> onFontSize1Click(root, v))
                .setOnClickListener(R.id.font_size_2, v -> onFontSize2Click(root, v))
                .setOnClickListener(R.id.font_size_3, v -> onFontSize3Click(root, v))
        ;

        funcContainer.addView(root);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) root.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        funcContainer.setVisibility(View.VISIBLE);
    }

    public final void clearBarSelection() {
        // Deselects every bottom-bar child, so only the button selected afterwards looks active.
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            bottomBar.getChildAt(i).setSelected(false);
        }
    }

    public void showChapter(int selectedIndex) {
        clearBarSelection();
        barChapter.setSelected(true);
        showChapterNotes(selectedIndex);
        AnalyticsTracker.trackById(50011097L);
    }

    public final void selectFontSize(View root, int fontSize) {
        applyFontSize(root, fontSize, true);
    }

    public final void applyFontSize(View root, int fontSize, boolean notify) {
        // The index is persisted even when notify is false. bindBook maps it through
        // Config.themeFontScales on the next load.
        SpCache.put2("business.ebook.pref", "font", fontSize);
        // Exactly one of the three icons is marked when the index is 0, 1 or 2.
        setSelectedIcon((ImageView) root.findViewById(R.id.font_size_1), fontSize == 0);
        setSelectedIcon((ImageView) root.findViewById(R.id.font_size_2), fontSize == 1);
        setSelectedIcon((ImageView) root.findViewById(R.id.font_size_3), fontSize == 2);
        if (notify) {
            // The loading dialog stays until refreshNotes dismisses it, once the reader has
            // re-laid out its chapters at the new size.
            getDialogManager3().show2(this, "");
            epubView.setFontSizeType(fontSize, this::refreshNotes);
        }
    }

    public static void setSelectedIcon(ImageView iv, boolean selected) {
        iv.setImageResource(selected ? R.drawable.ebook_bar_item_selected : R.drawable.ebook_font_size_pointer);
    }

    /**
     * Shows the status bar and both bars; whatever panel was in funcContainer keeps its state.
     */
    public final void showSystemUi() {
        View decorView = findViewById(android.R.id.content);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackById(50011096L);
    }

    public EpubReaderService createViewModel() {
        // The factory is keyed by the book id. Because the provider is scoped to this activity,
        // the same view model instance survives recreate() after a theme switch.
        EbookNoteViewModel.NoteViewModelFactory factory =
                new EbookNoteViewModel.NoteViewModelFactory(getBookId());
        return new ViewModelProvider(getSelf(), factory).get(EbookNoteViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isCallAllowed()) {
            ToastUtils.showLong(R.string.illegal_call);
            finish();
            return;
        }
        viewModel = createViewModel();
        selectMenu = new SelectMenu(this);

        // This loading dialog is dismissed either by refreshNoteList after chapters load or by
        // onLoadError.
        getDialogManager3().show2(this, "");
        // Notes load before the book, so bindBook can hand the current note list straight to the
        // reader.
        viewModel.fetchNotes()
                .flatMap((rsp)->unwrapBook(rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((loaded)->bindBook(loaded), (e)->onLoadError(e));
    }

    private ObservableSource<Book> unwrapBook(BaseRsp rsp) throws Exception {
        // A failed notes response becomes ApiException, which stops the chain and reaches
        // onLoadError.
        if (!rsp.isSuccess()) {
            throw new ApiException();
        }
        return loadBook();
    }

    private void bindBook(Book book) throws Exception {
        this.book = book;
        viewModel.setBook(book);
        EpubWebView.Config config = new EpubWebView.Config();
        // When nothing is stored, the theme defaults to 0 and the font index to 1. The font index
        // is turned into a scale through themeFontScales.
        int theme = SpCache.getValue("business.ebook.pref", "theme", 0);
        rootView.setBackgroundColor(EpubWebView.Config.themeBackgroundColors.get(theme));
        config.theme = theme;
        int fontSize = SpCache.getValue("business.ebook.pref", "font", 1);
        config.fontScale = EpubWebView.Config.themeFontScales.get(fontSize);
        // Listeners are set before setBook, so the reader's first callbacks already reach them.
        setupListeners(book);
        epubView.setBook(book, config, viewModel.observeNotes().getValue());
        // Chapter loading finishes asynchronously in refreshNoteList, which restores the saved
        // progress.
        epubView.loadChapters(this::refreshNoteList);
    }

    public final void setupListeners(Book book) {
        backView.setOnClickListener(v -> onBackClick(v));
        epubView.setListener(new EpubView.PageListener() {
            @Override
            public void onPageSelected2(int index) {
                // The index is zero-based and shown one-based, so page 0 displays as 1.
                pageNumView.setText(index + 1 + "");
                // The bookmark icon shows delete when a note matches the current chapter and
                // progress, and add otherwise.
                Note note = viewModel.findNote(epubView.getHrefIndex(), epubView.getCurrProgress());
                bookMarkView.setImageResource(
                        note == null ? R.drawable.ebook_bookmark_add : R.drawable.ebook_bookmark_delete
                );
            }

            @Override
            public void onUnderlineHighlightClick(EpubWebView webView, String selectedText,
                                            EpubWebView.HighlightRange highlightRange, Rect range) {
                selectMenu.setWebView(webView);
                // true makes the menu offer removing the underline; the note button opens the same
                // editor as for a fresh selection.
                selectMenu.display(highlightRange, range,
                        true,
                        () -> removeHighlight(highlightRange, webView, selectedText),
                        () -> openNoteEditor(highlightRange, webView, range));
            }

            private void openNewNoteFromPage() {
                openNewNote(
                        new Note()
                );
            }

            private void removeHighlight(EpubWebView.HighlightRange highlightRange, EpubWebView webView,
                                         String selectedText) {
                // If a stored note matches the range's chapter and offsets, it is deleted first,
                // and the underline is removed only once onData runs. With no match, the underline
                // is removed locally at once.
                Note note = viewModel.buildNote(epubView.getHrefIndex(),
                        highlightRange.startOffset,
                        highlightRange.endOffset
                        );
                if (note != null) {
                    viewModel.deleteNote(getBookId(), note.id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new ApiObserver<Boolean>() {
                                @Override
                                public void onData(Boolean found) {
                                    webView.removeUnderlineHighlight(selectedText);
                                }
                            }
                    );
                } else {
                    webView.removeUnderlineHighlight(selectedText);
                }
            }

            @Override
            public void onSelection(EpubWebView webView, EpubWebView.HighlightRange highlightRange, Rect range) {
                selectMenu.setWebView(webView);
                // false makes the menu offer adding an underline.
                selectMenu.display(highlightRange, range,
                        false,
                        () -> saveHighlight(highlightRange, webView),
                        () -> openNoteEditor(highlightRange, webView, range));
            }

            private void saveHighlight(EpubWebView.HighlightRange highlightRange, EpubWebView webView) {
                // Type 2 saves an underline anchored at the selection start and current progress,
                // with empty note text. On success the reader receives the refreshed note list and
                // the selection is cleared.
                viewModel.saveNote(2, getBookId(),
                        epubView.getHrefIndex(),
                        highlightRange.startOffset,
                        epubView.getCurrProgress(),
                        highlightRange.content,
                        ""
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver<Note>() {
                            @Override
                            public void handleApiException(ApiException ex) {
                                super.handleApiException(ex);
                            }

                            @Override
                            public void onData(Note data) {
                                epubView.setNoteList(viewModel.observeNotes().getValue());
                                webView.clearSelection2();
                            }
                        });
            }

            private void openNoteEditor(EpubWebView.HighlightRange highlightRange, EpubWebView webView, Rect range) {
                // A draft note with id 0 and type 1; the editor dialog saves it. By this point
                // display has already shifted range 35 dp down, so pageListener receives the
                // shifted rect.
                Note note = new Note(0L, getBookId(), 1,
                        epubView.getHrefIndex(),
                        highlightRange.startOffset,
                        epubView.getCurrProgress(),
                        highlightRange.content,
                        ""
                );
                openNoteDialog(note, new EditNoteDialog.NoteSavedListener() {
                    @Override
                    public void onNoteSaved(Note created) {
                        epubView.setNoteList(viewModel.observeNotes().getValue());
                        webView.clearSelection2();
                        if (pageListener != null) {
                            pageListener
                                    .onAction(2, range);
                        }
                    }

                    @Override
                    public void onCancel() {
                        webView.clearSelection2();
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                });
            }

            @Override
            public void onNoteHighlightClick(EpubWebView webView, String selectedText,
                                     EpubWebView.HighlightRange highlightRange, Rect range) {
                // The stored note for this range's chapter and offsets, shown in the detail
                // dialog. A removal there also clears the highlight from the page.
                Note note = viewModel.buildNote(epubView.getHrefIndex(),
                        highlightRange.startOffset,
                        highlightRange.endOffset
                );
                openDetailDialog(note, new DetailDialog.DeleteListener() {
                    @Override
                    public void onNoteRemoved(Note removed) {
                        webView.removeNoteHighlight(selectedText);
                        AnalyticsTracker.trackById(50011163L);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbacks.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        DialogCallbacks.onDismiss(this);
                    }
                });
            }


            private void toggleSystemUi() {
                // The bottom bar's visibility decides whether a content tap hides or shows the
                // chrome.
                if (ViewUtils5.isVisible(bottomBar)) {
                    clearSelection();
                } else {
                    showSystemUi();
                }
            }

            @Override
            public void onContentClick() {
                // Posted, so the toggle runs after the current touch handling finishes.
                bottomBar.post(this::toggleSystemUi);
            }

            @Override
            public void onActionModeDestroyed() {
                EpubWebViewUtils.bindCallback(this);
            }

            @Override
            public void onLoadingHidden() {
                getDialogManager3().dismissCurrent();
            }

            // The reader asks for a loading dialog around its own work, and onLoadingHidden closes
            // it.
            @Override
            public void onLoadingShown() {
                getDialogManager3().show2(getSelf(), "");
            }
        });
        bookMarkView.setOnClickListener(v -> onBookmarkClick(v));

        barChapter.setOnClickListener(v -> onChapterClick(v));
        barProgress.setOnClickListener(v -> onProgressClick(v));
        barBrightness.setOnClickListener(v -> onBrightnessClick(v));
        barFont.setOnClickListener(v -> onFontClick(v));

        // The title comes from the loaded book's metadata.
        epubTitleView.setText(book.getTitle());
    }

    /**
     * Callback from loadChapters at first load. It closes the dialog from onCreate, stores the
     * chapter list, jumps to the saved progress and then notifies with type 0.
     */
    private void refreshNoteList(List L) {
        getDialogManager3().dismissCurrent();
        viewModel.setChapters(L);
        epubView.scrollToProgress(viewModel.getProgress(getBookId()));
        if (pageListener != null) {
            pageListener.onAction(0, null);
        }
    }

    /**
     * Same as refreshNoteList but without the jump, used after a font change so the current
     * position is kept.
     */
    private void refreshNotes(List L) {
        getDialogManager3().dismissCurrent();
        viewModel.setChapters(L);
    }

    public final void openDetailDialog(Note note, DetailDialog.DeleteListener listener) {
        new DetailDialog(this, getDialogManager3(), viewModel, note, listener).show();
    }

    public final void openNewNote(Note note) {
        openNoteDialog(note, null);
    }

    public final void openNoteDialog(Note note, EditNoteDialog.NoteSavedListener listener) {
        new EditNoteDialog(this, getDialogManager3(), viewModel, note, listener).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel.getBook() != null) {
            // Progress is written only after a book is bound and when it is nonzero, so a reader
            // still at the very start never writes 0.
            if (epubView.getCurrProgress() != 0) {
                viewModel.updateProgress(getBookId(), epubView.getCurrProgress());
            }
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        super.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBookmarkClick(View v) {
        // Toggles a bookmark at the current chapter and progress. If one exists, it is deleted;
        // otherwise a new bookmark is saved.
        Note note = viewModel.findNote(epubView.getHrefIndex(), epubView.getCurrProgress());
        if (note != null) {
            // The delete uses the note's own bookId, while the save below uses getBookId.
            viewModel.deleteNote(note.bookId, note.id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBookmarkToggled);
        } else {
            // Type 3 is a bookmark: offset 0, current progress, empty content, and the current
            // chapter's table-of-contents title as its text.
            viewModel.saveNote(3, getBookId(),
                    epubView.getHrefIndex(),
                    0,
                    epubView.getCurrProgress(),
                    "",
                    epubView.getCurrChapter().tocReference.getTitle()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBookmarkAdded);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBookmarkAdded(Note note) throws Exception {
        bookMarkView.setImageResource(R.drawable.ebook_bookmark_delete);
        ToastUtils.showShort(R.string.ebook_add_bookmark_suc);
    }

    private void onBookmarkToggled(Boolean hasNote) throws Exception {
        // The icon flips back to add only when the delete reports true; false leaves the icon and
        // toast untouched.
        if (hasNote) {
            bookMarkView.setImageResource(R.drawable.ebook_bookmark_add);
            ToastUtils.showShort(R.string.ebook_delete_bookmark_suc);
        }
    }

    @SensorsDataInstrumented
    private void onChapterClick(View v) {
        // Marks the chapter button and opens the chapter/notes view at index 0.
        showChapter(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onProgressClick(View v) {
        clearBarSelection();
        barProgress.setSelected(true);
        showProgressBar();
        AnalyticsTracker.trackById(50011099L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBrightnessClick(View v) {
        clearBarSelection();
        barBrightness.setSelected(true);
        showBrightnessBar();
        AnalyticsTracker.trackById(50011158L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFontClick(View v) {
        clearBarSelection();
        barFont.setSelected(true);
        showFontBar();
        AnalyticsTracker.trackById(50011159L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFontSize1Click(View root, View v) {
        // The three font buttons map to indices 0, 1 and 2, which select both the icon and the
        // font scale.
        selectFontSize(root, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFontSize2Click(View root, View v) {
        selectFontSize(root, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFontSize3Click(View root, View v) {
        selectFontSize(root, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onContainerClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onProgressContainerClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
