// Stands in for androidx.databinding.DataBindingUtil of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/** Inflates or binds a layout and hands back its generated binding, found through the modules' mappers. */
public class DataBindingUtil {
    private static final MergedDataBinderMapper MAPPER = new MergedDataBinderMapper();
    private static final String[] MODULE_MAPPERS = {
            "androidx.databinding.DataBinderMapperImpl",
            "com.galtabex.classroom.DataBinderMapperImpl",
            "com.galtabex.live.DataBinderMapperImpl",
            "com.zenletia.galtabex.DataBinderMapperImpl",
    };
    private static boolean loaded;

    /**
     * In this stub the mappers come from a fixed list of class names, loaded by reflection on the
     * first call, and a name that fails to load is skipped without error; the public
     * DataBindingUtil instead starts from one generated DataBinderMapperImpl.
     */
    private static synchronized MergedDataBinderMapper mapper() {
        if (!loaded) {
            loaded = true;
            for (String name : MODULE_MAPPERS) {
                try {
                    MAPPER.addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException | LinkageError ignored) {
                    // that module is not in this build
                }
            }
        }
        return MAPPER;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes a null component here, where the public DataBindingUtil passes its default
        // component set through setDefaultComponent, which this stub lacks.
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                return (T) mapper().getDataBinder(bindingComponent, parent.getChildAt(parent.getChildCount() - 1), layoutId);
            }
            View[] children = new View[added];
            for (int i = 0; i < added; i++) {
                children[i] = parent.getChildAt(startChildren + i);
            }
            return (T) mapper().getDataBinder(bindingComponent, children, layoutId);
        }
        return (T) mapper().getDataBinder(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return inflateDone(content, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T inflateDone(ViewGroup parent, int layoutId) {
        int count = parent.getChildCount();
        if (count == 1) {
            return (T) mapper().getDataBinder(null, parent.getChildAt(0), layoutId);
        }
        View[] children = new View[count];
        for (int i = 0; i < count; i++) {
            children[i] = parent.getChildAt(i);
        }
        return (T) mapper().getDataBinder(null, children, layoutId);
    }
}
