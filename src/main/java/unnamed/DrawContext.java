package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which renderer draws which SVG element: a renderer class per tag name ("text" has
 * TextElementRenderer unless another is registered; path, circle, line, rect and ellipse have theirs). Elements whose
 * tag has none are not drawn.
 */
public class DrawContext {

    public final Map<String, Class<? extends ShapeRenderer2>> spans = new HashMap<>();
    public final Map<String, ShapeRenderer2> renderers = new HashMap<>();

    public static DrawContext create() {
        DrawContext context = new DrawContext();
        context.registerSpan("text", TextElementRenderer.class);
        context.registerSpan("path", PathDrawer.class);
        context.registerSpan("circle", CircleDrawer.class);
        context.registerSpan("line", LineDrawer.class);
        context.registerSpan("rect", RectangleRenderer.class);
        context.registerSpan("ellipse", OvalDrawer.class);
        return context;
    }

    public void registerSpan(String tagName, Class<? extends ShapeRenderer2> rendererClass) {
        spans.put(tagName, rendererClass);
        renderers.remove(tagName);
    }

    /** The renderer for the tag, made once from its registered class; null when there is none. */
    public ShapeRenderer2 getRenderer(String tagName) {
        ShapeRenderer2 renderer = renderers.get(tagName);
        Class<? extends ShapeRenderer2> rendererClass = spans.get(tagName);
        if (renderer == null && rendererClass != null) {
            try {
                renderer = rendererClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("renderer " + rendererClass.getName(), e);
            }
            renderers.put(tagName, renderer);
        }
        return renderer;
    }
}
