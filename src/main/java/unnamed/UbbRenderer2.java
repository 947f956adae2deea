/*
 * Turns a UBB node tree into a drawable group. Each top-level StatisticsRecorder node is rendered
 * by the node renderer, and the children of composite nodes are rendered recursively and attached.
 * The default constructors supply a renderer that delegates to UbbViewFactory. They also supply a
 * painter that draws marks before the text, calls a separate helper after the text, and draws the
 * selection overlay.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbRenderer2 {
    /**
     * 控件
     */
    public final UbbView ubbView;

    /**
     * 节点渲染
     */
    public final UbbRenderer3 nodeRenderer;

    /**
     * 画笔
     */
    public final UbbMarkDrawer painter;

    public UbbRenderer2(UbbView ubbView) {
        this(ubbView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                return UbbViewFactory.createElementView(this, ubbView, node);
            }
        });
    }

    public UbbRenderer2(UbbView ubbView, UbbRenderer3 nodeRenderer) {
        this(ubbView, nodeRenderer, new UbbMarkDrawer() {
            @Override
            public void drawBeforeText(UbbCanvasGroup group, Canvas canvas, Paint paint, List marks) {
                UbbDrawHelper.drawMarks(this, group, canvas, paint, marks);
            }

            @Override
            public void drawAfterText(UbbCanvasGroup group, Canvas canvas, Paint paint, List marks) {
                UbbDrawHelper.drawMarksNoop(this, group, canvas, paint, marks);
            }

            @Override
            public void drawOverlay(UbbCanvasGroup group, UbbView ubbView, Canvas canvas, SelectionRange selection, Paint paint) {
                UbbDrawHelper.drawSelection(this, group, ubbView, canvas, selection, paint);
            }
        });
    }

    public UbbRenderer2(UbbView ubbView, UbbRenderer3 nodeRenderer, UbbMarkDrawer painter) {
        this.ubbView = ubbView;
        this.nodeRenderer = nodeRenderer;
        this.painter = painter;
    }

    /**
     * Recursion depth follows tree depth. Children are attached only when the rendered item is a
     * UbbNodeContainer that is not a root, so a root container receives none of the node's
     * children here.
     */
    public final ClickedElement renderNode(UbbView ubbView, CategoryNode node) {
        ClickedElement item = nodeRenderer.renderUbb(ubbView, node);
        if (node instanceof CompositeNode) {
            if (item instanceof UbbNodeContainer) {
                UbbNodeContainer view = (UbbNodeContainer) item;
                if (!view.isRoot()) {
                    List<CategoryNode> children = ((CompositeNode) node).getChildren();
                    for (CategoryNode child : children) {
                        view.addChild(renderNode(ubbView, child));
                    }
                }
            }
        }
        return item;
    }

    /**
     * 构建渲染树
     *
     * @param tree 节点树
     * @return 渲染树
     */
    public UbbCanvasGroup buildRenderTree(NodeTree tree) {
        // The group shares this renderer's painter.
        UbbCanvasGroup group = new UbbCanvasGroup(ubbView, painter);
        for (CategoryNode node : tree.getNodes()) {
            // Nodes that are not StatisticsRecorder are skipped. The renderNode result is cast to
            // UbbDrawable, so a renderer that returns another type throws ClassCastException.
            if (node instanceof StatisticsRecorder) {
                group.addDrawable((UbbDrawable) renderNode(ubbView, node));
            }
        }
        return group;
    }
}
