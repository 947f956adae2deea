/*
 * Renders UBB markup: a string is formatted and parsed into a node tree, and a renderer turns that
 * tree into drawable elements. onMeasure stacks those elements as paragraphs, and onDraw paints
 * them with marks and the current selection. onTouchEvent routes input in order: the selection
 * handler first, then draggable elements, then a delayed long-press check that starts selection.
 * On release, a tap becomes selection dismissal, a mark click, an image click or an element click.
 * Image and formula bitmaps come from an ImageProcessor2, set on the view or taken from a shared
 * provider, and each arrival posts a redraw.
 */
package com.vallenix.android.ubb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnElement;
import unnamed.BitmapCallback;
import unnamed.ClickedElement;
import unnamed.CategoryNode;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ContentFormatter;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.FormulaElement;
import unnamed.ImageData;
import unnamed.ImageElement;
import unnamed.NodeTree;
import unnamed.SelectionRange;
import unnamed.TextElement;
import unnamed.UbbCanvasGroup;
import unnamed.UbbDrawable;
import unnamed.UbbNodeContainer;
import unnamed.UbbRenderer2;
import unnamed.UbbTouchHelper;
import unnamed.TextParser;

/**
 * 渲染 Ubb 内容的 View
 */
public class UbbView extends View {

    public static final String TAG = UbbView.class.getSimpleName();
    public static final int LARGE_GAP = DensityUtils.toPx(60F);
    public static final int MEDIUM_GAP = DensityUtils.toPx(40F);
    /** 触摸事件识别时的最大像素识别阈值 */
    public static final int TOUCH_SLOP = DensityUtils.toPx(20F);

    /**
     * Render tree built by setUbb. onDraw, onMeasure and onTouchEvent all check it for null, but
     * getSelectText and findElementById assume it exists.
     */
    public UbbCanvasGroup documentRender;

    /**
     * Node tree the render tree was built from; findElements and findElement read it and assume it
     * has been set.
     */
    public NodeTree document;

    /** 文字大小 */
    public int textSize = DimenUtils.toPx(getContext(), 18);
    /** 文字颜色 */
    public int textColor;
    /** 行间距 */
    public int lineSpacing = DimenUtils.toPx(getContext(), 10);
    /** 段落间距 */
    public int paragraphSpacing = DimenUtils.toPx(getContext(), 10);
    /** 最大行数 */
    public int maxLine;
    /** 段首缩进数 */
    public int indentNum;
    /** 字符间距 */
    public float letterSpacing;
    /** Latex 元素样式 */
    public LatexElement.Style latexStyle = LatexElement.Style.EDITABLE;

    /** 选择器宽度 */
    public int selectCursorWidth = DensityUtils.toPx(2);
    /** 选择器圆半径 */
    public int selectCursorCircleRadius = DensityUtils.toPx(5);
    /** 选择器颜色 */
    public int selectCursorColor = 0xFF3C7CFC;
    /** 选择区域背景色 */
    public int selectColor = 0x333C7CFC;

    /** 为 true 时 UbbView 不处理触摸事件 */
    public boolean ubbTouchHandled;
    /** 选择手势处理器 */
    public SelectionTouchHandler selector = new SelectionTouchHandler();
    /** 标记列表 */
    public List<MarkInfo> markList = new ArrayList<>();
    /** 标记样式 */
    public int markStyle = 1;

    /** 调试模式 */
    public boolean debug = false;
    /** 图片加载代理 */
    public ImageElement.Delegate imageDelegate;
    /**
     * Bound to loadFormula by initDefaults, so formula bitmaps go through the same image processor
     * as pictures.
     */
    public FormulaElement.Delegate formulaDelegate;
    public AnnElement.Delegate annDelegate;

    /** 交互事件代理 */
    public SelectionListener delegate;
    /** 元素点击监听器 */
    public ElementClickListener elementClickListener;
    /** 外部 Scroll Parent 容器 */
    public ViewGroup scrollView;
    /** 上次拖动时的 X 坐标 */
    public int lastX;

    /** 图片加载器 */
    public ImageProcessor2 imageProcessor;

    /** 用户按下的初始时间戳 */
    public long downTime;
    /** 用户按下的初始 X 像素 */
    public int downX;
    /** 用户按下的初始 Y 像素 */
    public int downY;

    public UbbView(Context context) {
        this(context, null);
    }

    public UbbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers have already run here. readAttributes then parses any ubb_text from XML,
     * so initDefaults only falls back to preview text in the layout editor when that left the
     * document empty.
     */
    public UbbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * A processor set on this view wins over the shared provider's. Both can be null when nothing
     * was registered, which is why every caller checks.
     */
    private ImageProcessor2 getImageProcessor() {
        return imageProcessor != null ?
                imageProcessor : ImageProcessorProvider.getInstance().getImageProcessor2();
    }

    /**
     * Depth-first walk in list order: an element matching tClass is added and not searched
     * further, while a non-matching container is searched recursively; anything else is skipped.
     * An empty list returns at once.
     */
    public static <T extends ClickedElement> void collectElements(Class<T> tClass, List<? extends ClickedElement> nodes, List<T> out) {
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        for (ClickedElement element : nodes) {
            if (tClass.isInstance(element)) {
                out.add((T) element);
            } else if (element instanceof UbbNodeContainer) {
                UbbNodeContainer nodeContainer = (UbbNodeContainer) element;
                collectElements(tClass, nodeContainer.getChildren(), out);
            }
        }
    }

    /**
     * A tap lasts at most 150 ms and moves no more than TOUCH_SLOP on either axis; for example,
     * 120 ms with dx 8 px counts, but 200 ms does not.
     */
    public static boolean isTap(long downTime, float dx, float dy) {
        long duration = System.currentTimeMillis() - downTime;
        if (duration > 150) {
            return false;
        }
        if (Math.abs(dx) > TOUCH_SLOP) {
            return false;
        }
        if (Math.abs(dy) > TOUCH_SLOP) {
            return false;
        }
        return true;
    }

    /**
     * The mirror of isTap: at least the system long-press timeout has passed while the finger
     * stayed within TOUCH_SLOP on both axes.
     */
    public static boolean isLongPress(long downTime, float dx, float dy) {
        long timeout = ViewConfiguration.getLongPressTimeout();
        if ((System.currentTimeMillis() - downTime) < timeout) {
            return false;
        }
        if (Math.abs(dx) > TOUCH_SLOP) {
            return false;
        }
        if (Math.abs(dy) > TOUCH_SLOP) {
            return false;
        }
        return true;
    }

    /**
     * Wraps the caller's callback so that a redraw is posted after the bitmap is handed over. With
     * no processor the request is dropped and the callback is never called.
     */
    private void loadImage(String src, int width, int height, BitmapCallback callback) {
        if (getImageProcessor() == null) {
            return;
        }
        getImageProcessor().fetchImage(src, width, height, new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap drawable) {
                callback.onBitmapReady(drawable);
                // post() runs the invalidate on this view's UI thread, whichever thread delivered
                // the bitmap.
                post(this::invalidateView);
            }

            private void invalidateView() {
                UbbView.this.invalidate();
            }

            @Override
            public void onCleared() {
                callback.onCleared();
            }
        });
    }

    /**
     * Same wrapping as loadImage, but for a formula string whose bitmap comes from the processor.
     */
    private void loadFormula(String formula, int width, int height, BitmapCallback callback) {
        if (getImageProcessor() == null) {
            return;
        }
        getImageProcessor().fetchFormula(formula, width, height, new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap drawable) {
                callback.onBitmapReady(drawable);
                post(this::invalidateView);
            }

            private void invalidateView() {
                UbbView.this.invalidate();
            }

            @Override
            public void onCleared() {
                callback.onCleared();
            }
        });
    }

    /**
     * Asks the render tree for the text between the selection's start and end indexes.
     */
    public String getSelectText() {
        SelectionRange range = selector.getSelection();
        return this.documentRender.getText(range.start, range.end);
    }

    public SelectionRange getSelectInfo() {
        return selector.getSelection();
    }

    public void clearSelection() {
        selector.setSelectable(false);
        selector.getSelection().clear();
        invalidate();
    }

    public List<Rect> getSelectRectOnScreen() {
        SelectionRange selectRange = selector.getSelection();
        return UbbTouchHelper.getSelectionRects(this, documentRender, selectRange.start, selectRange.end);
    }

    /**
     * Returns an empty list rather than null when no document has been rendered.
     */
    public <T extends ClickedElement> List<T> getElements(Class<T> tClass) {
        List<T> results = new ArrayList<>();
        if (documentRender == null) {
            return results;
        }
        collectElements(tClass, documentRender.getElements(), results);
        return results;
    }

    /**
     * Text elements yield the rect list for their full character range, while any other element
     * contributes its single bounds rect; both are converted to screen coordinates.
     */
    public List<Rect> getElementRects(ClickedElement element) {
        List<Rect> rects;
        if (element instanceof TextElement) {
            TextElement atomic = (TextElement) element;
            rects = atomic.getRects(0, atomic.length());
        } else {
            rects = new ArrayList<>();
            rects.add(element.getBounds());
        }
        return UbbTouchHelper.toScreenRects(this, rects);
    }

    /**
     * 获取绘制行数
     */
    public int getLineCount() {
        if (documentRender == null) {
            return 0;
        }
        return documentRender.getLineCount();
    }

    public void addMark(MarkInfo info) {
        markList.add(info);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Translating by the padding puts content coordinates at 0,0, matching the toContentX and
        // toContentY values used for hit tests.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (documentRender != null) {
            // Draw order matters: under-marks sit behind the text, over-marks sit on top of it,
            // and the selection highlight comes last.
            documentRender.drawMarksUnder(canvas, markList);
            documentRender.draw(canvas);
            documentRender.drawMarksOver(canvas, markList);
            documentRender.drawSelection(canvas, getSelectInfo());
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there is no content, or when ubbTouchHandled is set, lets the
        // parent take the whole gesture.
        if (documentRender == null || CollectionUtils2.isEmpty(documentRender.getElements()) || ubbTouchHandled) {
            return false;
        }
        // Every event cancels the pending long press, so the timer fires only if no further event
        // arrives within the timeout; the MOVE branch below re-checks it by elapsed time.
        longPressChecker.cancel();
        boolean handled = false;
        switch (event.getAction()) {
            // Records where and when the gesture began; lastX starts at the down point for the
            // first drag.
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = (int) event.getX();
                lastX = downX;
                downY = (int) event.getY();
                ClickedElement sourceElement = documentRender.getElementAt(toContentX(downX), toContentY(downY));
                // The gesture is claimed only when the selector's pressed flag is on, a click
                // listener is set or an image was hit. Otherwise the event falls through to
                // View.onTouchEvent.
                if (selector.getPressed() || !CollectionUtils.isNull(elementClickListener) || sourceElement instanceof ImageElement) {
                    if (!selector.onTouchEvent(event,this,
                            documentRender, scrollView, delegate)) {
                        longPressChecker.schedule(MotionEvent.obtain(event));
                    }
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Lets the selector end its gesture and hands interception back to the scroll
                // container.
                selector.onTouchEvent(event, this, documentRender, scrollView, delegate);
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (selector.onTouchEvent(event, this, documentRender, scrollView, delegate)) {
                    handled = true;
                    break;
                }
                // Drags start only after the tap timeout, so a quick tap is not read as a drag.
                boolean hasDragHeight = System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout();
                ClickedElement element = documentRender.findElementAt(toContentX(event.getX()), toContentY(event.getY()), false);
                boolean isDraggableElement = element != null && element instanceof ScrollIndicator.Draggable;
                // An element drag needs selection mode off, the tap timeout passed, and a
                // Draggable element under the finger that reports itself draggable.
                if (!selector.getSelectable() && hasDragHeight && isDraggableElement) {
                    ScrollIndicator.Draggable draggable = (ScrollIndicator.Draggable) element;
                    if (draggable.isDraggable()) {
                        // Stops the scroll container, or the direct parent when none is set, from
                        // intercepting the rest of the gesture.
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        } else if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // lastX is -1 from ACTION_UP until the next ACTION_DOWN; in that case the
                        // current x is passed as the previous x.
                        if (lastX != -1) {
                            draggable.onDragTo(event.getX(), event.getY(), lastX);
                        } else {
                            draggable.onDragTo(event.getX(), event.getY(), (int) event.getX());
                        }
                        lastX = (int) event.getX();
                        invalidate();
                        handled = true;
                        break;
                    }
                }
                // Because the timer was just cancelled, a finger held still past the long-press
                // timeout triggers the long press here instead.
                if (isLongPress(downTime, event.getX() - downX, event.getY() - downY)) {
                    longPressChecker.runNow(event);
                }
                break;
            // On release, lastX is set to -1, the selector's drag mode is reset to 0 and scrolling
            // is given back to the container before the tap is classified.
            case MotionEvent.ACTION_UP:
                // 结束时恢复窗口滚动
                lastX = -1;
                selector.setDragMode(0);
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }

                // Tap priority: an active selection with a delegate is dismissed. Otherwise a mark
                // under the finger goes to onMarkClick with its screen rects, an image goes to the
                // processor's onImageClick, another element goes to the click listener, and
                // anything left goes to performClick.
                if (isTap(downTime, event.getX() - downX, event.getY() - downY)) {
                    if (selector.getSelectable() && delegate != null) {
                        delegate.onSelectionTap(this);
                        clearSelection();
                    } else {
                        int contentX = toContentX(event.getX());
                        int contentY = toContentY(event.getY());
                        MarkInfo clickedMark = documentRender.getMarkAt(contentX, contentY);
                        if (clickedMark != null && delegate != null) {
                            List<Rect> rects = UbbTouchHelper.getSelectionRects(this, documentRender, clickedMark.startIndex, clickedMark.endIndex);
                            delegate.onMarkClick(this, clickedMark, rects);
                        } else {
                            ClickedElement content = documentRender.getElementAt(contentX, contentY);
                            if (content != null) {
                                if (content instanceof ImageElement) {
                                    if (getImageProcessor() != null) {
                                        // Image elements carry ImageData, whose URL is passed on.
                                        getImageProcessor().onImageClick(((ImageData) content.getData()).getUrl());
                                    }
                                } else {
                                    // performClick runs when no listener is set or the listener
                                    // returns false, so a listener consumes a click by returning
                                    // true.
                                    if (elementClickListener == null || !elementClickListener.onElementClick(content, contentX, contentY)) {
                                        performClick();
                                    }
                                }
                            } else {
                                performClick();
                            }
                        }
                    }
                } else {
                    // A release that was not a tap goes to the selector so it can finish its own
                    // gesture.
                    selector.onTouchEvent(event,this,
                            documentRender, scrollView, delegate);
                }
                handled = true;
                break;
            default:
                handled = true;
                break;
        }

        if (handled) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a render tree, or with no width left after padding under an AT_MOST or EXACTLY
        // spec, the default View measurement is used.
        if (documentRender == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int totalXPadding = getPaddingLeft() + getPaddingRight();
        if ((width == 0 || width - totalXPadding <= 0) && widthMode != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int totalY = getPaddingTop() + getPaddingBottom();

        List<? extends ClickedElement> elements = documentRender.getElements();
        int count = elements.size();
        int maxX = 0;
        int curTopY = 0;
        // Each top-level element is laid out at the full content width and stacked below the
        // previous one, with paragraphSpacing between elements but not after the last. Example:
        // heights 40, 60 and 30 with spacing 10 give 40+10+60+10+30 = 150, plus top and bottom
        // padding.
        for (int i = 0; i < count; i++) {
            UbbDrawable drawable = (UbbDrawable) elements.get(i);
            drawable.layout(0, curTopY, width - totalXPadding, new ArrayList<>());
            curTopY += drawable.getHeight();
            // add margin y between node
            if (i != count - 1) {
                curTopY += paragraphSpacing;
            }
            if (drawable.getWidth() > maxX) {
                maxX = drawable.getWidth();
            }
        }
        int currentWidth = maxX + totalXPadding;
        int currentHeight = curTopY + totalY;

        // AT_MOST takes the content size capped by the limit, EXACTLY keeps the given size, and
        // UNSPECIFIED takes the content size; height follows the same rule below.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(width, currentWidth);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                width = currentWidth;
                break;
        }

        switch(heightMode) {
            case MeasureSpec.AT_MOST:
                height = Math.min(height, currentHeight);
                break;
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                height = currentHeight;
                break;
        }

        setMeasuredSize(width, height);
    }

    public void setMeasuredSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    public final LongPressChecker longPressChecker = new LongPressChecker();

    /**
     * Holds at most one pending event. schedule posts this runnable after the long-press timeout,
     * and cancel drops both the event and the posted runnable. run handles the event once and then
     * clears it, so a run after cancel does nothing.
     */
    public class LongPressChecker implements Runnable {

        public MotionEvent pendingEvent;

        public void cancel() {
            pendingEvent = null;
            UbbView.this.removeCallbacks(this);
        }

        public void runNow(MotionEvent event) {
            this.pendingEvent = event;
            this.run();
        }

        public void schedule(MotionEvent event) {
            pendingEvent = event;
            UbbView.this.postDelayed(this, ViewConfiguration.getLongPressTimeout());
        }

        @Override
        public void run() {
            // Removed first so a copy still queued from schedule cannot fire again after runNow.
            removeCallbacks(this);
            if (pendingEvent != null) {
                handleLongPress(pendingEvent);
                cancel();
            }
        }
    }

    /**
     * Starts text selection at the event position, and on success the view is redrawn with
     * postInvalidate; LongPressChecker ignores the return value.
     */
    public final boolean handleLongPress(MotionEvent event) {
        if (selector.startSelection(event, this, documentRender, delegate)) {
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * 初始化默认配置数据
     */
    public void initDefaults() {
        // Both delegates route through this view's loaders, which go to the image processor and
        // redraw when bitmaps arrive.
        this.imageDelegate = this::loadImage;
        this.formulaDelegate = this::loadFormula;
        // Sample markup is shown only in the layout editor preview, and only when no document was
        // parsed from XML.
        if (isInEditMode()) {
            if (document == null || CollectionUtils.isEmpty(document.getNodes())) {
                String preViewUbb = "[p][em=color:#FF430F]这是一段[/em][float_=color_:#FF430F]0.5分[/float_]Ubb预览文案，你也可以使用\n[b=color:#FF430F]app:ubb_text=\"一段Ubb数据\"[/b]\n设置自己的文案进行预览[/p]";
                this.setUbb(preViewUbb);
            }
        }
    }

    public final void readAttributes(Context ctx, AttributeSet attrs, int defStyleAttr) {
        // Attributes come from the UbbViewNew styleable. Defaults are 18 for text size and 10 for
        // line and paragraph spacing, all converted by DimenUtils, and 0 for indent and letter
        // spacing.
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.UbbViewNew, defStyleAttr, 0);
        textSize = (int) a.getDimension(R.styleable.UbbViewNew_ubb_textSize, DimenUtils.toPx(ctx, 18));
        textColor = a.getColor(R.styleable.UbbViewNew_ubb_textColor, getResources().getColor(R.color.ubb_text_default));
        lineSpacing = (int) a.getDimension(R.styleable.UbbViewNew_ubb_lineSpace, DimenUtils.toPx(ctx, 10));
        paragraphSpacing = (int) a.getDimension(R.styleable.UbbViewNew_ubb_paragraphSpace, DimenUtils.toPx(getContext(), 10));
        indentNum = a.getInteger(R.styleable.UbbViewNew_ubb_indentNum, 0);
        letterSpacing = a.getFloat(R.styleable.UbbViewNew_ubb_letterSpacing, 0f);
        String ubb = a.getString(R.styleable.UbbViewNew_ubb_text);
        setUbb(ubb);
        // ubb_selectable sets the selector's pressed flag, the same flag setSelectable writes; the
        // array is then recycled, as TypedArray requires.
        this.selector.setPressed(a.getBoolean(R.styleable.UbbViewNew_ubb_selectable, false));
        a.recycle();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setTextSize(int textSize) {
        // Zero is ignored; any other size triggers both a new layout and a redraw.
        if (textSize == 0) {
            return;
        }
        this.textSize = textSize;

        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setUbb(NodeTree doc, UbbRenderer2 renderer) {
        // Replaces the document and rebuilds the render tree; the mark list and the selection are
        // left as they were.
        document = doc;
        documentRender = renderer.buildRenderTree(doc);

        requestLayout();
        invalidate();
    }

    public void setUbb(String ubb) {
        // The string passes through ContentFormatter, is parsed by TextParser and is rendered with
        // a new UbbRenderer2 bound to this view.
        TextParser p = new TextParser();
        NodeTree doc = p.parse(ContentFormatter.format(ubb));
        setUbb(doc, new UbbRenderer2(this));
    }

    public int getLineHeight() {
        return getTextSize();
    }

    public void setUbbTouchHandled(boolean ubbTouchHandled) {
        this.ubbTouchHandled = ubbTouchHandled;
    }

    public void setParagraphSpacing(int distance) {
        // onMeasure inserts this spacing between paragraphs, so a new layout is requested.
        this.paragraphSpacing = distance;
        requestLayout();
        invalidate();
    }

    public void setIndent(int indentNum) {
        // This setter, like those for max lines, line spacing and letter spacing, only stores the
        // value without requesting layout or redraw.
        this.indentNum = indentNum;
    }

    public int getMaxLine() {
        return this.maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLatexStyle(LatexElement.Style style) {
        this.latexStyle = style;
    }

    public LatexElement.Style getLatexStyle() {
        return this.latexStyle;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public int getSelectCursorCircleRadius() {
        return selectCursorCircleRadius;
    }

    public void setSelectCursorCircleRadius(int selectCursorCircleRadius) {
        this.selectCursorCircleRadius = selectCursorCircleRadius;
    }

    public int getSelectCursorColor() {
        return selectCursorColor;
    }

    public void setSelectCursorColor(int selectCursorColor) {
        this.selectCursorColor = selectCursorColor;
    }

    public int getSelectCursorWidth() {
        return selectCursorWidth;
    }

    public void setSelectCursorWidth(int selectCursorWidth) {
        this.selectCursorWidth = selectCursorWidth;
    }

    public boolean isSelecting() {
        // Reads the selector's selectable flag, which clearSelection turns off; setSelectable
        // writes a different flag, pressed.
        return selector.getSelectable();
    }

    public void setSelectIndex(int start, int end) {
        selector.setSelection(new SelectionRange(start, end));
        invalidate();
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 设置外部滚动容器
     *
     * @param scrollView 滑动容器
     */
    public void setScrollView(ViewGroup scrollView) {
        // Null is ignored, and any previously set container is kept.
        if (scrollView == null) {
            return;
        }
        this.scrollView = scrollView;
        // This replaces any touch listener already on the container, and it acts only while a
        // selection is active and a delegate is set. A press reports a selection tap, and a
        // tap-length release clears the selection. A longer gesture re-reports the selection with
        // fresh screen rects 300 ms later. Returning false leaves scrolling to the container.
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            public long downTime;
            public float downX;
            public float downY;

            private void notifySelect() {
                UbbView.this.delegate.onSelect(UbbView.this,
                        UbbView.this.selector.getSelection(),
                        UbbView.this.getSelectRectOnScreen());
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selector.getSelectable() || delegate == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        downX = event.getX();
                        downY = event.getY();
                        delegate.onSelectionTap(UbbView.this);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (UbbView.isTap(downTime, event.getX() - downX, event.getY() - downY)) {
                            UbbView.this.clearSelection();
                        } else {
                            UbbView.this.postDelayed(this::notifySelect, 300);
                        }
                        break;
                }
                // 没处理 事件会繼续传递,用于 UbbView 本身
                return false;
            }
        });
    }

    public void setSelectable(boolean selectable) {
        selector.setPressed(selectable);
        if (!selectable) {
            clearSelection();
        }
    }

    public void setAnnDelegate(AnnElement.Delegate annDelegate) {
        this.annDelegate = annDelegate;
    }

    public void setDelegate(SelectionListener listener) {
        delegate = listener;
    }

    public void setMarkList(List<MarkInfo> markList) {
        // The list is kept by reference, so later changes by the caller show on the next redraw.
        this.markList = markList;
        invalidate();
    }

    public void setMarkStyle(int markStyle) {
        this.markStyle = markStyle;
        invalidate();
    }

    public void setSelector(@NonNull SelectionTouchHandler selector) {
        selector.copyFrom(this.selector);
        this.selector = selector;
    }

    public void setElementClickListener(ElementClickListener listener) {
        this.elementClickListener = listener;
    }

    @Deprecated
    public UbbCanvasGroup getDocumentRender() {
        return documentRender;
    }

    public NodeTree getDocument() {
        return document;
    }

    public AnnElement.Delegate getAnnDelegate() {
        return annDelegate;
    }

    public SelectionListener getDelegate() {
        return delegate;
    }

    public ViewGroup getScrollView() {
        return scrollView;
    }

    public ImageElement.Delegate getImageDelegate() {
        return imageDelegate;
    }

    public void setImageProcessor(ImageProcessor2 imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    public FormulaElement.Delegate getFormulaDelegate() {
        return formulaDelegate;
    }

    public List<MarkInfo> getMarkList() {
        return markList;
    }

    public ElementClickListener getElementClickListener() {
        return elementClickListener;
    }

    public int getIndentNum() {
        return indentNum;
    }

    public List<CategoryNode> findElements(String type) {
        // Requires a document from setUbb; all nodes with the given name are returned.
        return document.findAllByName(type);
    }

    public CategoryNode findElement(String elementId) {
        return document.findNode(elementId);
    }

    public ClickedElement findElementById(String elementId) {
        return documentRender.findElementById(elementId);
    }

    public final int toContentX(float originX) {
        // Subtracts the padding that onDraw translates by and truncates to int; for example, x 100
        // with 16 px left padding gives 84.
        return (int) (originX - getPaddingLeft());
    }

    public final int toContentY(float originY) {
        return (int) (originY - getPaddingTop());
    }

    public interface ElementClickListener {

        boolean onElementClick(ClickedElement element, int x, int y);
    }

    public interface SelectionListener {
        /**
         * onSelect is sent by the scroll container listener after a non-tap gesture, and
         * onMarkClick after a tap on a mark. onSelectionTap is sent when a tap or press meets an
         * active selection.
         */
        void onSelect(UbbView view, SelectionRange range, List<Rect> rectList);

        void onMarkClick(UbbView view, MarkInfo markInfo, List<Rect> rectList);

        void onMarkLongClick(UbbView view, MarkInfo markInfo, List<Rect> rectList);

        void onSelectionTap(UbbView view);
    }

    public interface ImageProcessor2 {
        void fetchImage(String src, int width, int height, BitmapCallback callback);

        void fetchFormula(String formula, int width, int height, BitmapCallback callback);

        void onImageClick(String originalUrl);
    }

    public static class ImageProcessorProvider {
        public ImageProcessor2 imageProcessor;
        public static ImageProcessorProvider instance;

        public static ImageProcessorProvider getInstance() {
            if (instance == null) {
                synchronized (ImageProcessorProvider.class) {
                    if (instance == null) {
                        instance = new ImageProcessorProvider();
                    }
                }
            }
            return instance;
        }

        public ImageProcessor2 getImageProcessor2() {
            return imageProcessor;
        }

        /**
         * Returns this for chaining. Views without their own processor read this field on every
         * fetch and tap, so a later change reaches them.
         */
        public ImageProcessorProvider withImageProcessor(ImageProcessor2 imageProcessor) {
            this.imageProcessor = imageProcessor;
            return this;
        }
    }
}
