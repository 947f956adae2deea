/*
 * Two callbacks: one receives a set of enum strings, the other a JsonValueFormat.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonValueFormat;

import java.util.Set;

public interface StringFormatVisitor
{
    void onEnums(Set<String> enums);

    void onFormat(JsonValueFormat format);
}
