/*
 * Parses an XML Schema dateTime string into a DateTimeValue. It parses the date part up to the 'T'
 * separator and the time part after it, checks that the date ended exactly at the separator,
 * validates the fields, keeps a copy of the unnormalized value, and normalizes the value when a
 * time-zone offset other than 'Z' was given. getActualValue wraps any failure as a Xerces datatype
 * error.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;
import org.apache.xerces.impl.dv.xs.SchemaDateTimeException;

public class DateTimeValidator extends DateTimeParser {
    public DateTimeParser.DateTimeValue parseDateTime(String content) throws SchemaDateTimeException {
        DateTimeParser.DateTimeValue date = new DateTimeParser.DateTimeValue(content, this);
        final int end = content.length();
        final int sep = indexOf(content, 0, end, 'T');
        // parseDateTime returns the position where the date part stopped parsing. The check below
        // rejects any extra characters between the date and the 'T'.
        int lastPos = parseDate(content, 0, sep, date);
        parseTime(content, sep + 1, end, date);
        if (lastPos != sep) throw new RuntimeException(content + " is an invalid dateTime dataype value. Invalid character(s) seprating date and time values.");
        validateDateTime(date);
        // The unnormalized copy is saved before normalize changes the value, so the original
        // lexical time zone is kept.
        saveUnnormalized(date);
        // 90 == 'Z'
        if (date.utc != 0 && date.utc != 90){
            normalize(date);
        }
        return date;
    }
    @Override
    public Object getActualValue(String content, ValidationContext context) throws InvalidDatatypeValueException {
        try{
            return parseDateTime(content);
        } catch(Exception e){
            // Any exception from parsing is reported as cvc-datatype-valid.1.2.1 with the content
            // and "dateTime", and the original cause is dropped.
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "dateTime"});
        }
    }
}
