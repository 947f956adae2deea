package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewBindingUtils {

    // reflect fields in hierarchy
    public static List<Field> getFieldsInHierarchy(Class <?> clazz, Class <?> topClass) {
        // Declared fields of clazz come first, then those of each superclass while it is still
        // assignable to topClass.
        List<Field> fields = new ArrayList<>();
        Field[] declaredFields = clazz.getDeclaredFields();
        if (declaredFields != null && declaredFields.length > 0) {
            fields.addAll(Arrays.asList(declaredFields));
        }
        if (topClass.isAssignableFrom(clazz.getSuperclass())) {
            fields.addAll(getFieldsInHierarchy(clazz.getSuperclass(), topClass));
        }
        return fields;
    }

    /**
     * Returns the main binding's root, or null if no field is marked as main.
     */
    public static View inflateRootView(Object self, Class <?> topClass,
            LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        androidx.viewbinding.ViewBinding provider =
                inflateMainBinding(self, topClass, inflater, container, attachToRoot);
        return provider == null ? null : provider.getRoot();
    }

    /**
     * Returns null when the field lacks the annotation, is not a view binding type (androidx ViewBinding, which RootViewProvider extends), or cannot
     * be set. Whatever inflateImpl returns, including null, is written into the field.
     */
    public static androidx.viewbinding.ViewBinding bindField(Object self, Field field,
            Function2<Field, androidx.viewbinding.ViewBinding> inflateImpl) {
        // the target field should be annotated with @ViewBinding.
        ViewBinding annotation = field.getAnnotation(ViewBinding.class);
        // the target field should be a view binding (androidx ViewBinding or the RootViewProvider that extends it).
        if (annotation == null || !androidx.viewbinding.ViewBinding.class.isAssignableFrom(field.getType())) {
            return null;
        }

        try {
            androidx.viewbinding.ViewBinding rootViewProvider = inflateImpl.apply(field);
            field.setAccessible(true);
            field.set(self, rootViewProvider);
            return rootViewProvider;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static androidx.viewbinding.ViewBinding inflateMainBinding(Object self, Class <?> topClass,
            LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        androidx.viewbinding.ViewBinding mainBinding = null;
        // Every annotated field is inflated and assigned, not only the main one. A second field
        // with mainBinding=true throws IllegalStateException.
        for (Field field : getFieldsInHierarchy(self.getClass(), topClass)) {
            androidx.viewbinding.ViewBinding provider = inflateField(self, field, inflater, container, attachToRoot);
            if (provider == null) continue;
            ViewBinding annotation = field.getAnnotation(ViewBinding.class);
            if (annotation != null && annotation.mainBinding()) {
                if (mainBinding != null) {
                    throw new IllegalStateException("More than one main ViewBinding declared in class "
                                                    + self.getClass());
                }
                mainBinding = provider;
            }
        }
        return mainBinding;
    }


    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). Any other reflective
     * failure yields null; an exception thrown by inflate itself is rethrown with its cause.
     */
    @Nullable
    public static <T extends androidx.viewbinding.ViewBinding> T reflectInflate(
            Class <?> binding, LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            //noinspection unchecked
            return (T) inflate.invoke(null, inflater, container, attachToRoot);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to inflate " + binding.getName(), e.getCause());
        } catch (Exception e) {
        }
        return null;
    }

    // inflate a single annotated field
    public static androidx.viewbinding.ViewBinding inflateField(Object self, Field field, LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot) {
        return bindField(self, field, target -> inflateFieldType(inflater, container, attachToRoot, target));
    }

    public static androidx.viewbinding.ViewBinding inflateFieldType(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot, Field field) {
        return reflectInflate(field.getType(), inflater, container, attachToRoot);
    }
}
