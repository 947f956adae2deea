/*
 * Renders a fill-in blank by handing its children and line layout to an inner HighlightGroup, then
 * painting a colored rounded background behind each resulting line rect. Unless the blank style is
 * NOP, layout pushes the start right by a spacing gap and adds a trailing gap rect after the last
 * line. draw uses the rects from the latest layout, so layout must run first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UbbBlankRender extends UbbNodeContainer {

    public final int spacing = DensityUtils.dp(5.0F);
    public final Rect tmpRect = new Rect();
    /**
     * Line rects from the last layout. The list may end with tmpRect, the reused trailing gap
     * rect.
     */
    public final List<Rect> rects = new LinkedList<>();
    public final HighlightGroup innerRender;
    public final RectF tmpRectF = new RectF();

    public UbbBlankRender(final UbbView view, CategoryNode node) {
        super(view, node);

        CategoryNode cHolder = new ConfigHolder2();
        cHolder.setCode(node.getCode());
        innerRender = new HighlightGroup(view, cHolder);
    }

    public final boolean isNopBlank() {
        if (!(getNode() instanceof FillBlankNode)) {
            return false;
        }
        FillBlankNode textNode = (FillBlankNode) getNode();
        return textNode.getBlankStyle() == BlankStyle.NOP;
    }

    @Override
    public void draw(Canvas canvas) {
        FillBlankNode textNode = (FillBlankNode) element;
        UbbView view = ubbView;
        BlankStyle blankStyle = textNode.getBlankStyle();
        // A null style paints no backgrounds, but the children are still drawn below.
        if (blankStyle != null) {
            switch (blankStyle) {
                case FOCUS:
                    paint.setColor(view.getResources().getColor(R.color.ubb_fblank_focus_bg));
                    break;
                case CORRECT:
                    paint.setColor(view.getResources().getColor(R.color.ubb_fblank_correct_bg));
                    break;
                case WRONG:
                    paint.setColor(view.getResources().getColor(R.color.ubb_fblank_wrong_bg));
                    break;
                case IDLE:
                    paint.setColor(view.getResources().getColor(R.color.ubb_fblank_idle_bg));
                    break;
                default:
                    paint.setColor(Color.TRANSPARENT);
                    break;
            }

            for (Rect rect : getRects()) {
                // The identity check skips the trailing gap, so only the text lines get a
                // background.
                if (rect != tmpRect) {
                    tmpRectF.set(rect.left, rect.top, rect.right, rect.bottom);
                    canvas.drawRoundRect(tmpRectF, DensityUtils.dp(2.0F), DensityUtils.dp(2.0F), paint);
                }
            }
        }
        // Tag renders are drawn last so they sit on top of the other children.
        List<UbbTagRender> tagRenders = new ArrayList<>();
        for (ClickedElement child : getChildren()) {
            if (child instanceof UbbTagRender) {
                tagRenders.add((UbbTagRender) child);
            } else {
                child.draw(canvas);
            }
        }
        for (UbbTagRender tagRender : tagRenders) {
            tagRender.draw(canvas);
        }
    }

    @Override
    public void layout(int offset, int start, int width, List<Rect> renderingRects) {
        boolean nop = isNopBlank();

        // With spacing 15, offset 100 and width 400 give 115, while width 110 caps it at 110.
        // Offset 0 stays 0, so a blank at the start of a line gets no leading gap.
        int internalOffset = nop ? offset
                : (offset > 0 ? Math.min(offset + spacing, width) : offset);
        innerRender.layout(internalOffset, start, width, renderingRects);

        List<Rect> innerRects = innerRender.getRects();
        rects.clear();
        rects.addAll(innerRender.getRects());
        if (!nop && CollectionUtils.isNotEmpty(innerRects)) {
            Rect lastRect = innerRects.get(innerRects.size() - 1);
            // The gap extends right from the last line by spacing but not past width; for example,
            // right 300 with width 310 gives 300 to 310.
            tmpRect.set(lastRect.right,
                    lastRect.top,
                    Math.min(spacing + lastRect.right, width),
                    lastRect.bottom);
            rects.add(tmpRect);
        }
    }

    @Override
    public List<Rect> getRects() {
        return rects;
    }

    @Override
    public void addChild(ClickedElement child) {
        // Children live in the inner group, so its layout positions them and getChildren returns
        // that same list.
        innerRender.addChild(child);
    }

    @Override
    public List<ClickedElement> getChildren() {
        return innerRender.getChildren();
    }
}
