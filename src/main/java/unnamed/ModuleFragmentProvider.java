package unnamed;

public interface ModuleFragmentProvider extends PackageFragmentSource {

    static final class Defaults {

        @Nullable2
        public static PackageFragment findPackage(@NonNull2 ModuleFragmentProvider $this, @NonNull2 QualifiedName fqName) {
            ParamChecks.checkNotNull(fqName, "fqName");
            return PackageFragmentSource.Defaults.findPackage($this, fqName);
        }
    }
}
