package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Report pages list their sections as data objects; each data class is paired with the render
 * class that draws it (here, or app-wide in RenderMapping). render builds one render per item, in
 * list order, and adds its view to the container.
 */
public class RendererRegistry {

    public final Map<Class<?>, Class<? extends ReportRender>> renderClasses = new HashMap<>();
    public final Map<Object, ReportRender> renders = new IdentityHashMap<>();

    public void register(Class<?> dataClass, Class<? extends ReportRender> renderClass) {
        renderClasses.put(dataClass, renderClass);
    }

    /**
     * The render made for this data item by render, or null when the item was not rendered.
     */
    public ReportRender getRender(Object data) {
        return data == null ? null : renders.get(data);
    }

    public void render(Context context, LifecycleOwner lifecycleOwner, ViewGroup container, List<?> items) {
        int viewType = 0;
        for (Object data : items) {
            ReportRender itemRender = createRender(context, lifecycleOwner, container, data);
            if (itemRender == null) {
                continue;
            }
            renders.put(data, itemRender);
            if (createItemView(itemRender, container, data, viewType) != null) {
                viewType++;
            }
        }
    }

    /**
     * Builds the item's view, adds it to the parent and binds it. A render that gives no view adds
     * nothing.
     */
    @SuppressWarnings("unchecked")
    public View createItemView(ReportRender itemRender, ViewGroup parent, Object data, int viewType) {
        View view = itemRender.createView(data);
        if (view == null) {
            return null;
        }
        parent.addView(view);
        itemRender.onBindView(view, data);
        return view;
    }

    public ReportRender createRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup container, Object data) {
        if (data == null) {
            return null;
        }
        Class<? extends ReportRender> renderClass = renderClasses.get(data.getClass());
        if (renderClass == null) {
            renderClass = RenderMapping.get(data.getClass());
        }
        if (renderClass == null) {
            return null;
        }
        try {
            return renderClass.getConstructor(Context.class, LifecycleOwner.class, ViewGroup.class)
                    .newInstance(context, lifecycleOwner, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + renderClass.getName(), e);
        }
    }
}
