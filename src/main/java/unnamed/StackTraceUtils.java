/*
 * Turns a throwable, or an array of stack frames, into text. A null input gives an empty string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {

    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // Autoflush is on, so printStackTrace's println calls reach writer before toString reads
        // it.
        PrintWriter printWriter = new PrintWriter(writer, true);
        throwable.printStackTrace(printWriter);
        return writer.toString();
    }

    public static String formatStackTrace(StackTraceElement[] stackTraceElements, int length) {
        if (stackTraceElements == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Writes at most length frames, each followed by a newline. A length of 0 or less gives an
        // empty string.
        for (int i = 0; i < stackTraceElements.length && i < length; i++) {
            sb.append(stackTraceElements[i].toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
