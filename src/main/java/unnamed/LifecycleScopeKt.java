package unnamed;

public final class LifecycleScopeKt {
    @NotNull
    public static final LifecycleCoroutineScope getLifecycleScope(@NotNull LifecycleProvider lifecycleProvider) {
        Intrinsics.checkNotNullParameter(lifecycleProvider, "<this>");
        return LifecycleKt.lifecycleScope(lifecycleProvider.getLifecycle());
    }
}
