/*
 * Chooses runtime-specific defaults once, when the class loads: a Dalvik VM name gives
 * AndroidPlatform, and any other VM gets the base class with default-method support on. That
 * single flag decides which call adapter and converter factories are returned, the matching
 * counts, and whether interface default methods count as invokable. Default methods are called
 * through a MethodHandles.Lookup, built from a reflectively opened private constructor when one
 * exists. On Android the flag follows API level 24, invocation needs API 26, and callbacks run on
 * the main thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class PlatformAdapters {
    public static final PlatformAdapters instance = create();

    public static PlatformAdapters getInstance() {
        return instance;
    }

    public static PlatformAdapters create() {
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            return new AndroidPlatform();
        }
        return new PlatformAdapters(/* defaultMethodsSupported= */ true);
    }

    public final boolean supportsDefaultMethods;
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public PlatformAdapters(boolean defaultMethodsSupported) {
        this.supportsDefaultMethods = defaultMethodsSupported;

        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (defaultMethodsSupported) {
            try {
                // The (Class, int) constructor lets the lookup be made for the declaring interface
                // with full access, which unreflectSpecial needs to reach a default method from
                // outside. If it is not found, the field stays null.
                lookupConstructor =
                        MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
                // Not available; invokeDefaultMethod falls back to MethodHandles.lookup().
            }
        }
        this.lookupConstructor = lookupConstructor;
    }

    /**
     * The base platform supplies no callback executor.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public List<? extends ServiceCallAdapter.CallAdapterFactory> defaultCallAdapters(
            Executor callbackExecutor) {
        ExecutorCallAdapter e = new ExecutorCallAdapter(callbackExecutor);
        // With default methods, the CompletableFuture factory comes first and the executor adapter
        // last. The executor adapter is always present.
        return supportsDefaultMethods
                ? Arrays.asList(CompletableFutureAdapterFactory.FACTORY, e)
                : Collections.singletonList(e);
    }

    public List<? extends ConverterFactory.Factory> defaultConverterFactories() {
        return supportsDefaultMethods
                ? Collections.singletonList(DefaultConverterFactory.INSTANCE)
                : Collections.emptyList();
    }

    /**
     * Must agree with the list sizes above: 2 or 1 adapters, and getConverterCount likewise 1 or 0
     * converters.
     */
    public int getAdapterCount() {
        return supportsDefaultMethods ? 2 : 1;
    }

    public int getConverterCount() {
        return supportsDefaultMethods ? 1 : 0;
    }

    @IgnoreJRERequirement
    public boolean supportsDefaultMethod(Method method) {
        return supportsDefaultMethods && method.isDefault();
    }

    @IgnoreJRERequirement
    public Object invokeDefaultMethod(
            Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
        // Prefer the private Lookup constructor when it was found, otherwise the plain lookup.
        final MethodHandles.Lookup lookup =
                lookupConstructor != null
                        ? lookupConstructor.newInstance(declaringClass, -1)
                        : MethodHandles.lookup();
        // The -1 passed above sets every access-mode bit. The special handle is bound to the
        // receiver, and invokeWithArguments spreads args.
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    public static final class AndroidPlatform extends PlatformAdapters {
        public AndroidPlatform() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public Executor defaultCallbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        public Object invokeDefaultMethod(
                Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
            // MethodHandles exist only from API 26, so on API 24 and 25 supportsDefaultMethod can
            // return true while invocation still throws here.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException(
                        "Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                // Always queued on the main looper and run later, never inline, even when called
                // from the main thread.
                handler.post(r);
            }
        }
    }
}
