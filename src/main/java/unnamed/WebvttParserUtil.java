package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

/**
 * Utility methods for parsing WebVTT markup.
 */
@UnstableApi
public final class WebvttParserUtil {

    public static final Pattern notePattern = Pattern.compile("^NOTE([ \t].*)?$");

    /**
     * Reads the next line and returns whether it is a WEBVTT file header.
     *
     * @param input The input from which the line should be read.
     * @return Whether the line is a WEBVTT file header.
     */
    public static boolean isWebvttHeader(ParsableByteArray input) {
        String line = input.readLine();
        return line != null && line.startsWith("");
    }

    /**
     * Parses a webvtt timestamp.
     *
     * @param timestamp String in format ([HH:]MM:SS.mmm) to be parsed.
     * @return Parsed timestamp in microseconds.
     * @throws NumberFormatException If the given string does not contain a valid WebVTT timestamp.
     */
    public static long parseTimestampUs(String timestamp) throws NumberFormatException {
        String[] timestampParts = Util.splitAtFirst(timestamp, "\\.");
        String[] secondsParts = Util.split(timestampParts[0], ":");

        long value = 0;
        for (String secondsPart : secondsParts) {
            value = (value * 60) + Long.parseLong(secondsPart);
        }
        value *= 1000;

        if (timestampParts.length == 2) {
            value += Long.parseLong(timestampParts[1]);
        }
        return value * 1000;
    }

    /**
     * Parses the given string as a percentage and returns it as a float.
     *
     * @param groupName The string to parse as a percentage.
     * @return The parsed percentage as a float.
     * @throws NumberFormatException If the string is not formatted as a percentage.
     */
    public static float parsePercentage(String groupName) throws NumberFormatException {
        if (groupName.endsWith("%")) {
            return Float.parseFloat(groupName.substring(0, groupName.length() - 1)) / 100;
        } else {
            throw new NumberFormatException("Percentages must end with %");
        }
    }

    /**
     * Reads and discards lines, skipping NOTE blocks, until a line matches
     * {@code WebvttCueParser.CUE_HEADER_PATTERN}.
     *
     * @param input The input from which the cue is read.
     * @return A {@link Matcher} for the first cue line present in the stream, or null if the end
     * of the stream is reached.
     */
    public static @Nullable
    Matcher findCueLine(ParsableByteArray input) {
        String firstInputLine;
        while ((firstInputLine = input.readLine()) != null) {
            if (notePattern.matcher(firstInputLine).matches()) {
                // Skip note block.
                do {
                    firstInputLine = input.readLine();
                }
                // Line may be null if end of file encountered.
                while (firstInputLine != null && !firstInputLine.isEmpty());
            } else {
                Matcher cueHeaderMatcher = WebvttCueParser.CUE_HEADER_PATTERN.matcher(firstInputLine);
                if (cueHeaderMatcher.matches()) {
                    return cueHeaderMatcher;
                }
            }
        }
        return null;
    }

    /**
     * Reads the first line and checks for the WebVTT file header.
     *
     * @param input The input from which the line should be read.
     * @throws ParserException If the line is not the WEBVTT file header.
     */
    public static void expectWebvttHeader(ParsableByteArray input) throws ParserException {
        int position = input.getPosition();
        if (!isWebvttHeader(input)) {
            input.setPosition(position);
            throw ParserException.createForMalformedContainer("Expected WEBVTT. Got " + input.readLine(), null);
        }
    }
}
