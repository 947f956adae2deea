/*
 * A value key for a method or constructor, made of its name and parameter classes, with
 * constructors using an empty name. equals compares the names and each parameter class by
 * identity. hashCode and toString use only the name and the parameter count, so signatures that
 * differ only in parameter types share a hash value.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This class represents the method signature
 */
public final class MethodSignature {
    public final String name;
    public final Class<?>[] parameterTypes;

    public final static Class<?>[] NO_ARGS = new Class[0];

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // An exact class check, so no object of another class equals a MethodSignature.
        if (o.getClass() != MethodSignature.class) return false;

        MethodSignature other = (MethodSignature) o;
        if (!this.name.equals(other.name)) return false;
        Class[] otherArgs = other.parameterTypes;

        int argc = parameterTypes.length;
        if (otherArgs.length != argc) {
            return false;
        }

        for (int i = 0; i < argc; ++i) {
            if (otherArgs[i] != parameterTypes[i]) {
                return false;
            }
        }
        return true;
    }

    public MethodSignature(Constructor<?> cons) {
        this("", cons.getParameterTypes());
    }

    public MethodSignature(String name, Class<?>[] args) {
        this.name = name;
        // A null parameter array is stored as the shared empty array, so getParameterCount and
        // equals never see null.
        this.parameterTypes = (args == null) ?  NO_ARGS : args;
    }

    /**
     * Accessor for getting number of arguments for method signature
     *
     * @return Number of arguments classes
     */
    public int getParameterCount() {
        return parameterTypes.length;
    }

    /**
     * @return The method name
     */
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name.hashCode() + parameterTypes.length;
    }

    @Override
    public String toString() {
        return name + "(" + parameterTypes.length + "-args)";
    }
}
