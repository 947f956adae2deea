/*
 * Defines equality and hashing for callables by their container. equals runs cheap checks first
 * (identity, type, cached hash, parameter count), then requires both containers to pass
 * isValidClassifier before the subclass's matchesClassifier decides. hashCode stores its value in
 * a public field, so equals depends on that value staying stable for each instance. sameSignature
 * walks two declarations outward, level by level, until a uma, a PackageFragment or a null parent
 * ends the walk.
 */
package unnamed;

/**
 * 基于classifiers签名的基类
 * 对比两个callable内容是否相同
 */
public abstract class AbstractCallableSignature implements CallableType {

    @Override
    public boolean equals(@peb Object other) {
        // The hash comparison runs before parameters or containers are read, so instances with
        // different hashes are rejected without calling getContainer.
        if (this == other) {
            return true;
        } else if (!(other instanceof CallableType)) {
            return false;
        } else if (other.hashCode() != this.hashCode()) {
            return false;
        } else {
            CallableType otherType = (CallableType) other;
            if (otherType.getParameters().size() != this.getParameters().size()) {
                return false;
            } else {
                vh2 classifier = this.getContainer();
                vh2 otherClassifier = otherType.getContainer();
                if (otherClassifier == null) {
                    return false;
                } else if (isValidClassifier(classifier) && isValidClassifier(otherClassifier)) {
                    return matchesClassifier(otherClassifier);
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    @n8b
    public abstract vh2 getContainer();

    public abstract boolean matchesClassifier(@n8b vh2 classifier);

    public final boolean isValidClassifier(vh2 classifier) {
        return !(yy4.m(classifier) || cw3.E(classifier));
    }

    public int cachedHashCode;

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call instead of being cached.
        int hash = this.cachedHashCode;
        if (hash != 0) {
            return this.cachedHashCode;
        } else {
            vh2 classifier = this.getContainer();
            // A valid container hashes through cw3.m(classifier), so instances with matching
            // containers can share a hash; otherwise the identity hash ties the value to this one
            // object.
            hash = isValidClassifier(classifier) ? cw3.m(classifier).hashCode() : System.identityHashCode(this);
            this.cachedHashCode = hash;
            return hash;
        }
    }

    public final boolean sameSignature(@n8b vh2 first, @n8b vh2 second) {
        br7.g(first, "first");
        br7.g(second, "second");
        if (!br7.b(first.getName(), second.getName())) {
            return false;
        } else {
            BaseSourceProvider container = first.getContainingDeclaration();
            BaseSourceProvider otherContainer = second.getContainingDeclaration();

            // 逐级比较外层声明，遇到模块或包时结束
            while (true) {
                // When either side has no further container (null), the walk stops and returns
                // true; for example, two declarations whose names pass br7.b and whose parents are
                // both null match.
                if (container != null && otherContainer != null) {
                    // A uma on either side ends the walk, and the result is true only when both
                    // sides reach a uma at the same depth.
                    if (container instanceof uma) {
                        return otherContainer instanceof uma;
                    }

                    if (otherContainer instanceof uma) {
                        return false;
                    } else if (container instanceof PackageFragment) {
                        return otherContainer instanceof PackageFragment && br7.b(((PackageFragment) container).getFqName(), ((PackageFragment) otherContainer).getFqName());
                    } else if (otherContainer instanceof PackageFragment) {
                        return false;
                    } else {
                        // Ordinary containers must pass br7.b on their names at each level before
                        // both sides step one level outward together.
                        if (br7.b(container.getName(), otherContainer.getName())) {
                            container = container.getContainingDeclaration();
                            otherContainer = otherContainer.getContainingDeclaration();
                            continue;
                        }

                        return false;
                    }
                }

                return true;
            }
        }
    }

}
