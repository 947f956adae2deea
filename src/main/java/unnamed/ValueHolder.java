/*
 * Holds one public String key with a setter generated by Lombok.
 */
package unnamed;

import lombok.Setter;

public class ValueHolder {
    @Setter
    public String key;
}
