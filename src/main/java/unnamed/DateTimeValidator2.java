/*
 * Parses and validates date strings made of year, month and day plus an optional time zone, using
 * DateTimeValidator's helpers, and writes them back in canonical form. validate wraps
 * parseDateTime and turns any failure into an InvalidDatatypeValueException that carries the input
 * and "date".
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;
import org.apache.xerces.impl.dv.xs.SchemaDateTimeException;

public class DateTimeValidator2 extends DateTimeValidator {
    public DateTimeValidator2() {

    }

    @Override
    public DateTimeParser.DateTimeValue parseDateTime(String string) throws SchemaDateTimeException {
        DateTimeParser.DateTimeValue newDateTimevalue = new DateTimeParser.DateTimeValue(string, this);
        int length = string.length();
        // The index that parseDate returns is where parseTimeZone starts reading, so the time zone
        // must follow the date directly.
        int position_start = this.parseDate(string, 0, length, newDateTimevalue);
        this.parseTimeZone(string, position_start, length, newDateTimevalue);
        this.validateDateTime(newDateTimevalue);
        // saveOriginal runs on the value as parsed, before any normalization.
        this.saveOriginal(newDateTimevalue);
        // only values with an explicit non-UTC time zone need normalizing
        if (newDateTimevalue.timezone != 0 && newDateTimevalue.timezone != 'Z') {
            this.normalize(newDateTimevalue);
        }

        return newDateTimevalue;
    }

    @Override
    public Object validate(String string, ValidationContext2 validationContext) throws InvalidDatatypeValueException {
        try {
            return this.parseDateTime(string);
        } catch (Exception exception) {
            // Every exception, not only schema errors, is reported under the same error key, with
            // the input string and "date" as arguments.
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{string, "date"});
        }
    }

    @Override
    public String toCanonicalString(DateTimeParser.DateTimeValue dateTimevalue) {
        // 25 is only the starting capacity, and the buffer grows if a longer value is written.
        StringBuffer stringBuffer = new StringBuffer(25);
        this.append(stringBuffer, dateTimevalue.year, 4);
        stringBuffer.append('-');
        this.append(stringBuffer, dateTimevalue.month, 2);
        stringBuffer.append('-');
        this.append(stringBuffer, dateTimevalue.day, 2);
        // The time zone is appended as a character with width 0, after the year, month and day
        // fields, which use widths 4, 2 and 2.
        this.append(stringBuffer, (char)dateTimevalue.timezone, 0);
        String toCanonicalString = stringBuffer.toString();
        return toCanonicalString;
    }
}
