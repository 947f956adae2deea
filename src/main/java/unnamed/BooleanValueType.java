package unnamed;

public final class BooleanValueType extends ObjectWrapper2<Boolean> {

    public BooleanValueType(boolean value) {
        super(value);
    }

    @NonNull2
    @Override
    public ResolvedType getType(@NonNull2 ModuleDescriptor module) {
        NullChecks.checkParameterNotNull(module, "module");
        // The type comes from the module's built-ins, not from the wrapped value. A null result
        // fails the check.
        ResolvedType booleanType = module.getBuiltIns().getBooleanType();
        NullChecks.checkExpressionNotNull(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
