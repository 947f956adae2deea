/*
 * Merges several synthetic scope providers into one by sending each call to each inner provider in
 * list order. The add methods pass the same result collection to every provider, so their
 * additions pile up in one place. The name queries join each provider's list into a fresh
 * ArrayList. Every method checks its arguments for null before delegating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class CompositeSyntheticScopeProvider implements SyntheticScopeProvider {

    /**
     * This is the constructor's list itself, not a copy, so later changes to that list by the
     * caller show up here.
     */
    @NotNull
    public final List<SyntheticScopeProvider> inner;

    @Override
    public void addFunctions(@NotNull ClassDescriptorInfo2 info, @NotNull DeclarationName name, @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.e> collection) {
        ParameterChecks.checkNotNull(info, "thisDescriptor");
        ParameterChecks.checkNotNull(name, "name");
        ParameterChecks.checkNotNull(collection, "result");
        // List order matters: when a later provider runs, the result collection already holds what
        // the earlier providers added.
        for (SyntheticScopeProvider syntheticScopeProvider : this.inner) {
            syntheticScopeProvider.addFunctions(info, name, collection);
        }
    }

    @Override
    public void addConstructors(@NotNull ClassDescriptorInfo2 info, @NotNull List<SubstitutedDescriptor> list) {
        ParameterChecks.checkNotNull(info, "thisDescriptor");
        ParameterChecks.checkNotNull(list, "result");
        for (SyntheticScopeProvider syntheticScopeProvider : this.inner) {
            syntheticScopeProvider.addConstructors(info, list);
        }
    }

    @Override
    @NotNull
    public List<DeclarationName> getFunctionNames(@NotNull ClassDescriptorInfo2 info) {
        ParameterChecks.checkNotNull(info, "thisDescriptor");
        List<SyntheticScopeProvider> list = this.inner;
        // Duplicates are kept. If two providers both report "size", the returned list holds it
        // twice.
        ArrayList arrayList = new ArrayList();
        for (SyntheticScopeProvider syntheticScopeProvider : list) {
            MutableCollectionUtils.addAll(arrayList, syntheticScopeProvider.getFunctionNames(info));
        }
        return arrayList;
    }

    @Override
    public void addProperties(@NotNull ClassDescriptorInfo2 info, @NotNull DeclarationName name, @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.e> collection) {
        ParameterChecks.checkNotNull(info, "thisDescriptor");
        ParameterChecks.checkNotNull(name, "name");
        ParameterChecks.checkNotNull(collection, "result");
        for (SyntheticScopeProvider syntheticScopeProvider : this.inner) {
            syntheticScopeProvider.addProperties(info, name, collection);
        }
    }

    @Override
    @NotNull
    public List<DeclarationName> getPropertyNames(@NotNull ClassDescriptorInfo2 info) {
        ParameterChecks.checkNotNull(info, "thisDescriptor");
        List<SyntheticScopeProvider> list = this.inner;
        ArrayList arrayList = new ArrayList();
        for (SyntheticScopeProvider syntheticScopeProvider : list) {
            MutableCollectionUtils.addAll(arrayList, syntheticScopeProvider.getPropertyNames(info));
        }
        return arrayList;
    }

    /**
     * The cast narrows the wildcard type without copying. The class only iterates the list and
     * never adds to it.
     */
    public CompositeSyntheticScopeProvider(@NotNull List<? extends SyntheticScopeProvider> list) {
        ParameterChecks.checkNotNull(list, "inner");
        this.inner = (List<SyntheticScopeProvider>) list;
    }
}
