/*
 * A singleton o4j named "package" with false passed to super. b gives its display text, and d
 * returns n4j.g.c. a returns 0 for itself and otherwise 1 or -1 depending on n4j.a.b.
 */
package unnamed;

public final class PackageVisibility extends o4j {

    public static final PackageVisibility instance = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public String b() {
        return "public/*package*/";
    }

    @Override
    public Integer a(o4j visibility) {
        if (this == visibility) {
            return 0;
        }
        return n4j.a.b(visibility) ? 1 : -1;
    }

    @Override
    public o4j d() {
        return n4j.g.c;
    }
}
