/*
 * Validation context that holds on/off flags (all true at first), an optional locale and three
 * optional collaborators, and keeps two name sets. markKnown and markPending add names.
 * getPendingNames reports the names that are pending but not known. internName, resolveName and
 * hasResolvable each use their collaborator when it is set and fall back to a fixed result when it
 * is null. clearAll empties both sets but leaves the flags, locale and collaborators as they are.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class LocalizedNameRegistry implements ValidationContext {
    /**
     * Shared placeholder value: both maps are used only as sets of keys, so the stored value does
     * not matter.
     */
    public static final Object PRESENT = new Object();
    public boolean checkingEnabled = true;
    public boolean facetCheckingEnabled = true;
    public boolean normalizationEnabled = true;
    public boolean namespaceEnabled = true;
    public NamespaceBinder interner = null;
    public final HashMap knownNames = new HashMap();
    public ContentModel lookup = null;
    public Locale locale = null;
    public final HashMap pendingNames = new HashMap();
    public TextValidator resolver = null;

    @Override
    public String internName(String str) {
        NamespaceBinder namespaceBinder = this.interner;
        // With no interner, String.intern is used, so the result is still the canonical instance
        // for equal strings.
        return namespaceBinder != null ? namespaceBinder.a(str) : str.intern();
    }

    @Override
    public String resolveName(String str) {
        ContentModel contentModel = this.lookup;
        // Returns null when no lookup has been set.
        return contentModel != null ? contentModel.a(str) : null;
    }

    @Override
    public boolean hasResolvable(String str) {
        TextValidator textValidator = this.resolver;
        // False when no resolver is set. Otherwise the name is interned first, so the validator
        // always sees the same form internName would give.
        return textValidator != null && textValidator.validate(internName(str));
    }

    @Override
    public boolean isKnown(String str) {
        return this.knownNames.containsKey(str);
    }

    @Override
    public void markKnown(String str) {
        // A duplicate name only overwrites the placeholder, so marking twice is harmless.
        this.knownNames.put(str, PRESENT);
    }

    @Override
    public void markPending(String str) {
        this.pendingNames.put(str, PRESENT);
    }

    // names that were referenced but never marked as known, or null if there are none
    public Iterator getPendingNames() {
        Set set = null;
        // Example: pending {a, b} and known {b} give an iterator over {a}. The result is a fresh
        // set, so later changes to either map do not affect it.
        for (String str : (Set<String>) this.pendingNames.keySet()) {
            if (!this.knownNames.containsKey(str)) {
                if (set == null) {
                    set = new HashSet();
                }
                set.add(str);
            }
        }
        return set != null ? set.iterator() : null;
    }

    @Override
    public boolean isCheckingEnabled() {
        return this.checkingEnabled;
    }

    @Override
    public boolean isFacetCheckingEnabled() {
        return this.facetCheckingEnabled;
    }

    @Override
    public boolean isNormalizationEnabled() {
        return this.normalizationEnabled;
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Use this between runs so that names from one run are not reported as pending or known in the
     * next.
     */
    public void clearAll() {
        this.knownNames.clear();
        this.pendingNames.clear();
    }

    public void setFacetCheckingEnabled(boolean enabled) {
        this.facetCheckingEnabled = enabled;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setLookup(ContentModel contentModel) {
        this.lookup = contentModel;
    }

    public void setNormalizationEnabled(boolean enabled) {
        this.normalizationEnabled = enabled;
    }

    public void setResolver(TextValidator textValidator) {
        this.resolver = textValidator;
    }

    public void setCheckingEnabled(boolean enabled) {
        this.checkingEnabled = enabled;
    }

    public void setNamespaceEnabled(boolean enabled) {
        this.namespaceEnabled = enabled;
    }

    public void setInterner(NamespaceBinder namespaceBinder) {
        this.interner = namespaceBinder;
    }
}
