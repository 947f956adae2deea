/*
 * Shortens Jackson type ids for classes inside the base type's package and expands them back
 * before the superclass resolves them, so a and h must agree on the same prefix.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;

/**
 * Type ids are either full class names or, for classes in the base type's package,
 * names relative to that package starting with '.'.
 */
public class ClassNameIdResolver2 extends hh2 {
    public final String basePackage;
    public final String basePackagePrefix;

    public ClassNameIdResolver2(JavaType baseType, TypeFactory typeFactory) {
        super(baseType, typeFactory);
        String baseName = baseType.getRawClass().getName();
        // Example: base com.x.Base gives last 5, so the prefix is "com.x." and the package is
        // "com.x". A base class without a package gets prefix ".", which no class name starts
        // with.
        int last = baseName.lastIndexOf('.');
        if (last < 0) {
            basePackage = "";
            basePackagePrefix = ".";
        } else {
            basePackagePrefix = baseName.substring(0, last + 1);
            basePackage = baseName.substring(0, last);
        }
    }

    @Override
    public String a(Object value) {
        String name =  value.getClass().getName();
        if(name.startsWith(basePackagePrefix)){
            // Keeps the final dot of the prefix, so com.x.sub.Foo becomes .sub.Foo.
            return name.substring(basePackagePrefix.length() - 1);
        }else{
            return name;
        }
    }

    @Override
    public JavaType h(String id, vk3 ctxt) throws IOException {
        if(id.startsWith(".")){
            StringBuilder sb = new StringBuilder(id.length() + basePackage.length());
            // With an empty package only the dot is dropped, so .Foo becomes Foo. Otherwise com.x
            // plus .sub.Foo restores com.x.sub.Foo.
            if(basePackage.length() == 0){
                sb.append(id.substring(1));
            }else {
                sb.append(basePackage);
                sb.append(id);
            }
            id = sb.toString();
        }
        return super.h(id, ctxt);
    }
}
