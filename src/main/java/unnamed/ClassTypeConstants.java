package unnamed;

public final class ClassTypeConstants {
    @NonNull2
    public static final FqName classType = new FqName("java.lang.Class");

    public static final FqName getClassType() {
        return classType;
    }
}
