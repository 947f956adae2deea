package unnamed;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide pairing of report data classes with their render classes (filled by
 * ReportRenderRegistry.registerRenders). A RendererRegistry falls back to it for data classes it
 * was not given itself.
 */
public class RenderMapping {

    public static final Map<Class<?>, Class<? extends ReportRender>> RENDERS = new HashMap<>();

    public static void register(Class<?> dataClass, Class<? extends ReportRender> renderClass) {
        RENDERS.put(dataClass, renderClass);
    }

    public static Class<? extends ReportRender> get(Class<?> dataClass) {
        return RENDERS.get(dataClass);
    }
}
