/*
 * Builds fixed lookup tables once, in the static initializer, and exposes them through a single
 * instance. The tables pair eight member signatures with the declaration name each maps to.
 * builtinSignatureToName holds those pairs and nameToBuiltinNames groups signature short names
 * under the mapped name. builtinSignatures and builtinNames are derived from the signature set.
 * The getters return these static objects directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.b;
import kotlin.reflect.jvm.internal.impl.builtins.c;
import org.jetbrains.annotations.NotNull;

public final class SpecialBuiltinMembers {
    
    @NotNull
    public static final SpecialBuiltinMembers INSTANCE = new SpecialBuiltinMembers();
    
    @NotNull
    public static final Map<QualifiedName, DeclarationName> builtinSignatureToName;

    @NotNull
    public static final Map<DeclarationName, List<DeclarationName>> nameToBuiltinNames;

    @NotNull
    public static final Set<QualifiedName> builtinSignatures;

    @NotNull
    public static final Set<DeclarationName> builtinNames;
    
    @NotNull
    public final Map<QualifiedName, DeclarationName> getSignatureToName() {
        return builtinSignatureToName;
    }
    
    @NotNull
    public final List<DeclarationName> getBuiltinNamesFor(@NotNull DeclarationName n) {
        ParameterChecks.checkNotNull(n, "name1");
        List<DeclarationName> list = nameToBuiltinNames.get(n);
        // A name with no entry gets an empty list rather than null.
        if (list == null) {
            list = EmptyCollections.emptyList();
        }
        return list;
    }
    
    @NotNull
    public final Set<QualifiedName> getBuiltinSignatures() {
        return builtinSignatures;
    }
    
    @NotNull
    public final Set<DeclarationName> getBuiltinNames() {
        return builtinNames;
    }
    
    static {
        // There are eight pairs. Most keep their short name, but "keys", "values" and "entries"
        // map to "keySet", "values" and "entrySet".
        Pair[] pairArr = {Pair2.of(QualifiedNames.childOfUnsafe(c.a.s, "name"), DeclarationName.identifier("name")), Pair2.of(QualifiedNames.childOfUnsafe(c.a.s, "ordinal"), DeclarationName.identifier("ordinal")), Pair2.of(QualifiedNames.childOf(c.a.U, "size"), DeclarationName.identifier("size")), Pair2.of(QualifiedNames.childOf(c.a.Y, "size"), DeclarationName.identifier("size")), Pair2.of(QualifiedNames.childOfUnsafe(c.a.g, "length"), DeclarationName.identifier("length")), Pair2.of(QualifiedNames.childOf(c.a.Y, "keys"), DeclarationName.identifier("keySet")), Pair2.of(QualifiedNames.childOf(c.a.Y, "values"), DeclarationName.identifier("values")), Pair2.of(QualifiedNames.childOf(c.a.Y, "entries"), DeclarationName.identifier("entrySet"))};
        Map<QualifiedName, DeclarationName> l = b.l(pairArr);
        builtinSignatureToName = l;
        Set<Map.Entry<QualifiedName, DeclarationName>> entrySet = l.entrySet();
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(entrySet, 10));
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each entry becomes a pair of the signature's short name and its mapped name.
            // Example: the signature ending in "keys" gives (keys, keySet).
            arrayList.add(new Pair(((QualifiedName) entry.getKey()).shortName(), entry.getValue()));
        }
        // Groups the short names of the signatures by the name they map to.
        Map linkedHashMap = new LinkedHashMap();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pair pair = (Pair) it2.next();
            // The first time a mapped name appears, an empty list is created for it. Example:
            // "size" comes from two signatures, so its group is [size, size], and
            // getBuiltinNamesFor(keySet) ends up built from [keys].
            Object obj = linkedHashMap.get(pair.getSecond());
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(pair.getSecond(), obj);
            }
            ((List) obj).add((DeclarationName) pair.getFirst());
        }
        // The second map is sized by mapCapacity from the number of groups and keeps the same key
        // order.
        Map linkedHashMap2 = new LinkedHashMap(MapUtils2.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object value = entry2.getValue();
            linkedHashMap2.put(entry2.getKey(), CollectionsKt___CollectionsKt.W((Iterable) value));
        }
        nameToBuiltinNames = linkedHashMap2;
        Map<QualifiedName, DeclarationName> map = builtinSignatureToName;
        Set<QualifiedName> keySet = map.keySet();
        // This is the key set of builtinSignatureToName itself, not a separate copy.
        builtinSignatures = keySet;
        ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(keySet, 10));
        Iterator it3 = keySet.iterator();
        while (it3.hasNext()) {
            arrayList2.add(((QualifiedName) it3.next()).shortName());
        }
        // These are the signatures' short names, where "size" occurs twice before b1 is applied.
        builtinNames = CollectionsKt___CollectionsKt.b1(arrayList2);
    }
}
