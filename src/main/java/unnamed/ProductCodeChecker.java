/*
 * True only for the product id "dxyy"; an id that CollectionUtils.isEmpty rejects returns false
 * before the set is built.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ProductCodeChecker {
    public static boolean isDxyyProduct(String productId) {
        if (CollectionUtils.isEmpty(productId)) {
            return false;
        }
        Set<String> dxyyProductIdSet = new HashSet<>();
        dxyyProductIdSet.add("dxyy");
        return dxyyProductIdSet.contains(productId);
    }
}
