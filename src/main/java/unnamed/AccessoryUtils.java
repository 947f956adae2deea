/*
 * Looks up accessories in two parallel hierarchies, the question data's and the split copy's.
 * typeOf reads a type code from either Accessory class, and labelOf reads a label from either
 * LabelContentAccessory class. Arrays pass through items, which turns null into an empty list, and
 * most public lookups then forward to the two Iterable scans, which return the first match cast to
 * the caller's type. The type-set lookups scan on their own. findTranslation applies the type scan
 * to a material's accessories, and hasTranslationOrLrc hands off to AccessoryUtils2.
 */
package unnamed;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Finds a question's accessory by its type code, or a label-content accessory by its label, in an
 * array or list of accessories (of the question data or of its split copy). Null when there is
 * none.
 */
public class AccessoryUtils {

    /**
     * A null array becomes an empty list, so callers iterate without a null check; Arrays.asList
     * wraps the array, so scans see entries in index order.
     */
    private static Iterable<?> items(Object[] accessories) {
        return accessories == null ? Collections.emptyList() : Arrays.asList(accessories);
    }

    /**
     * An object of neither class reports type 0, so a search for type 0 also matches such an
     * object.
     */
    private static int typeOf(Object accessory) {
        if (accessory instanceof Accessory) {
            return ((Accessory) accessory).getType();
        }
        if (accessory instanceof com.vallenix.android.business.split.question.data.accessory.Accessory) {
            return ((com.vallenix.android.business.split.question.data.accessory.Accessory) accessory).getType();
        }
        return 0;
    }

    /**
     * Anything that is not a label-content accessory of either hierarchy gives null, which the
     * label search never matches because it calls label.equals on it.
     */
    private static String labelOf(Object accessory) {
        if (accessory instanceof LabelContentAccessory) {
            return ((LabelContentAccessory) accessory).getLabel();
        }
        if (accessory instanceof com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory) {
            return ((com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory) accessory).getLabel();
        }
        return null;
    }

    /** The first accessory of the type. */
    @SuppressWarnings("unchecked")
    public static <T> T findAccessory(Iterable<?> accessories, int type) {
        // A null list gives null rather than an exception.
        if (accessories == null) {
            return null;
        }
        for (Object accessory : accessories) {
            // Null entries are skipped before typeOf, and the first match in order wins: with
            // types [3, 151, 151] and type 151, the element at index 1 is returned.
            if (accessory != null && typeOf(accessory) == type) {
                // The cast is unchecked, so a caller expecting the wrong class gets a
                // ClassCastException at its own assignment, not here.
                return (T) accessory;
            }
        }
        return null;
    }

    /** The first label-content accessory with the label. */
    @SuppressWarnings("unchecked")
    public static <T> T findAccessory(Iterable<?> accessories, String label) {
        // A null label matches nothing, so null is returned without scanning.
        if (accessories == null || label == null) {
            return null;
        }
        for (Object accessory : accessories) {
            // The comparison runs label.equals(labelOf(...)), so null entries and accessories
            // without labels give false instead of failing.
            if (label.equals(labelOf(accessory))) {
                return (T) accessory;
            }
        }
        return null;
    }

    /** The first accessory whose type is one of the types. */
    @SuppressWarnings("unchecked")
    public static <T> T findByTypes(Object[] accessories, Collection<Integer> types) {
        // Each int type is boxed for contains; with types {1, 151}, the first entry in array order
        // whose type is 1 or 151 is returned, whatever order the collection has.
        for (Object accessory : items(accessories)) {
            if (accessory != null && types.contains(typeOf(accessory))) {
                return (T) accessory;
            }
        }
        return null;
    }

    /**
     * This is the array form of the type search; a null array yields null through the empty list.
     */
    public static <T> T findAccessory(Object[] accessories, int type) { return findAccessory(items(accessories), type); }

    /** The first accessory, in list order, whose type is one of types (LinkUpAnswerRender2). */
    public static <T> T findAccessory(Object[] accessories, Collection<Integer> types) {
        // This runs the same scan as findByTypes under this name, checking entries in array order.
        for (Object accessory : items(accessories)) {
            if (accessory != null && types.contains(typeOf(accessory))) {
                return (T) accessory;
            }
        }
        return null;
    }
    public static <T> T findAccessory(Object[] accessories, String label) { return findAccessory(items(accessories), label); }
    /**
     * These short aliases forward unchanged to the two scans, arrays going through items first:
     * the int ones to the type search, the String ones to the label search.
     */
    public static <T> T getAccessory(Object[] accessories, int type) { return findAccessory(items(accessories), type); }
    public static <T> T getAccessory(Iterable<?> accessories, int type) { return findAccessory(accessories, type); }
    public static <T> T getAccessory(Iterable<?> accessories, String label) { return findAccessory(accessories, label); }
    public static <T> T find(Object[] accessories, int type) { return findAccessory(items(accessories), type); }
    public static <T> T findByType(Object[] accessories, int type) { return findAccessory(items(accessories), type); }

    /**
     * In the label aliases, Iterable forms pass straight through and array forms wrap with items;
     * all give the result of findAccessory(Iterable, String).
     */
    public static <T> T findLabel(Iterable<?> accessories, String label) { return findAccessory(accessories, label); }
    public static <T> T findLabelAccessory(Iterable<?> accessories, String label) { return findAccessory(accessories, label); }
    public static <T> T findLabelAccessory(Object[] accessories, String label) { return findAccessory(items(accessories), label); }
    public static <T> T findLabelContentAccessory(Object[] accessories, String label) { return findAccessory(items(accessories), label); }
    public static <T> T findLabelContentAccessory(Iterable<?> accessories, String label) { return findAccessory(accessories, label); }
    public static <T> T findLabelContent(Object[] accessories, String label) { return findAccessory(items(accessories), label); }
    public static <T> T getLabelAccessory(Object[] accessories, String label) { return findAccessory(items(accessories), label); }

    /** The material's translation accessory (type 151). */
    public static <T> T findTranslation(Material material) {
        // A null material gives null, and a material whose accessory array is null also gives null
        // through items.
        return material == null ? null : findAccessory(items(material.getAccessories()), 151);
    }

    /** The same for the main app's material. */
    public static <T> T findTranslation(com.vallenix.android.business.question.data.Material material) {
        // This is the same lookup on the other Material class, whose getAccessories also yields an
        // array here.
        return material == null ? null : findAccessory(items(material.getAccessories()), 151);
    }

    /**
     * The check is left wholly to AccessoryUtils2; nothing here inspects the question.
     */
    public static boolean hasTranslationOrLrc(Question question) {
        return AccessoryUtils2.hasTranslationOrLrc(question);
    }
}
