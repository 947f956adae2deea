package unnamed;

public final class NullableNothingType extends ObjectWrapper2<Void> {
    public NullableNothingType() {
        super(null);
    }

    @Override
    @NonNull2
    public ResolvedType getType(@NonNull2 ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ResolvedType type = module.getBuiltIns().getNullableNothingType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.nullableNothingType");
        return type;
    }
}
