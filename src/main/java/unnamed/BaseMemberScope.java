/*
 * Gives a member scope whose name sets come from its own f: a() and d() call f with the filters
 * xv3.v and xv3.w plus FunctionsKt.a(). They keep only the results that are instances of
 * descriptors.e and gather the names of those results. As written here, b, c and f return in2.j(),
 * while e and g return null, so the name sets reflect whatever f yields on this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt;

public abstract class BaseMemberScope implements MemberScope {
    @n8b
    @Override
    public Set<h2b> a() {
        Collection<BaseSourceProvider> descriptors = f(xv3.v, FunctionsKt.a());
        // LinkedHashSet drops repeated names and keeps the order in which f returned their
        // descriptors.
        LinkedHashSet<h2b> linkedHashSet = new LinkedHashSet<>();
        Iterator<BaseSourceProvider> it = descriptors.iterator();
        // The loop ends only through the return when the iterator runs out, so an empty result
        // from f gives an empty set.
        while(true){
            if(!it.hasNext()){
                return linkedHashSet;
            }
            //如果是kotlin.reflect.jvm.internal.impl.descriptors.e的子类
            Object next = it.next();
            // Elements are read as Object and type-tested because the collection is typed as
            // BaseSourceProvider; elements of any other type are skipped without error.
            if(next instanceof kotlin.reflect.jvm.internal.impl.descriptors.e){
                kotlin.reflect.jvm.internal.impl.descriptors.e descriptor =
                        (kotlin.reflect.jvm.internal.impl.descriptors.e) next;
                h2b name = descriptor.getName();
                br7.f(name, "it.name");
                linkedHashSet.add(name);
            }
        }
    }

    @n8b
    @Override
    public Set<h2b> d() {
        Collection<BaseSourceProvider> descriptors = f(xv3.w, FunctionsKt.a());
        LinkedHashSet<h2b> linkedHashSet = new LinkedHashSet<>();
        Iterator<BaseSourceProvider> iterator = descriptors.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return linkedHashSet;
            }
            Object next = iterator.next();
            if (next instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
                h2b name = ((kotlin.reflect.jvm.internal.impl.descriptors.e) next).getName();
                br7.f(name, "it.name");
                linkedHashSet.add(name);
            }
        }
    }

    @n8b
    @Override
    public Collection<? extends zad> b(@n8b h2b name, @n8b Locatable locatable) {
        br7.g(name, "name");
        br7.g(locatable, "location");
        return in2.j();
    }

    @n8b
    @Override
    public Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.e> c(@n8b h2b name, @n8b Locatable locatable) {
        br7.g(name, "name");
        br7.g(locatable, "location");
        return in2.j();
    }

    @peb
    @Override
    public vh2 e(@n8b h2b name, @n8b Locatable locatable) {
        br7.g(name, "name");
        br7.g(locatable, "location");
        return null;
    }

    @n8b
    @Override
    public Collection<BaseSourceProvider> f(@n8b xv3 descriptorKindFilter, @n8b UnaryFunction<? super h2b, Boolean> unaryFunction) {
        br7.g(descriptorKindFilter, "kindFilter");
        br7.g(unaryFunction, "nameFilter");
        return in2.j();
    }


    /**
     * g returns null rather than a set, so callers of g must handle null.
     */
    @peb
    @Override
    public Set<h2b> g() {
        return null;
    }
}
