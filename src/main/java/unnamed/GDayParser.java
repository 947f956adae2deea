/*
 * Parses and formats the XML Schema gDay form: three dashes and a two-digit day, with an optional
 * timezone suffix. validate turns any failure of parseGDay, including index errors on short input,
 * into an InvalidDatatypeValueException naming the content and "gDay".
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;
import org.apache.xerces.impl.dv.xs.SchemaDateTimeException;

public class GDayParser
        extends DateTimeParser {
    public DateTimeValue parseGDay(String start)
            throws SchemaDateTimeException {
        DateTimeValue date = new DateTimeValue(start, this);
        int stop = start.length();

        // Input shorter than three characters fails here with StringIndexOutOfBoundsException
        // rather than SchemaDateTimeException; validate catches both.
        if ((start.charAt(0) != '-') || (start.charAt(1) != '-')) {
            throw new SchemaDateTimeException("Error in day parsing");
        }

        int end;
        if ((start.charAt(2) != '-')) {
            throw new SchemaDateTimeException("Error in day parsing");
        }

        //_DD
        date.year = 2000;
        // The text carries only a day, so year and month are fixed at 2000 and 1.
        date.month = 1;
        // Day digits sit at indexes 3 and 4. For "---15" the day is 15 and end 5 equals the
        // length, so no timezone is parsed; "---15Z" leaves one character for the timezone checks.
        date.day = parseTwoDigits(start, 3, end = 5);

        if (end < stop) {
            if (!isValidTimezoneSuffix(start, end, stop)) {
                throw new SchemaDateTimeException("Error in day parsing");
            }
            //parse timezone part
            parseTimezone(start, date, end, stop);
        }

        validateDay(date);
        validateFields(date);

        // 90 is 'Z'
        if ((date.timezone != 0)
                && (date.timezone != 90)) {
            normalizeToUtc(date);
        }

        date.type = 2;
        return date;
    }

    @Override
    public Object validate(String content, ValidationContext context)
            throws InvalidDatatypeValueException {
        try {
            return parseGDay(content);
        } catch (Exception ex) {
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "gDay"});
        }
    }

    @Override
    public String format(DateTimeValue date) {
        // Output is three dashes and the two-digit day, followed by the timezone value cast to a
        // char.
        StringBuffer message = new StringBuffer(6);
        message.append('-');
        message.append('-');
        message.append('-');
        appendField(message, date.day, 2);
        appendField(message, (char) date.timezone, 0);
        return message.toString();
    }
}
