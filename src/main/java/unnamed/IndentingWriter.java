/*
 * Formats text into lines, with indentation and optional wrapping at the configured line width.
 * print calls collect characters into wordBuffer. printSpace moves each finished word into
 * lineBuffer behind its pending spaces, and wraps first if the line would grow too long. writeLine
 * writes lineBuffer behind lineStartIndent spaces, and flushLine or breakLine then adds the line
 * separator. startBuffering and stopBuffering send output into a StringWriter and return what it
 * captured. Write errors are not thrown: the first IOException is kept in the exception field and
 * later ones are dropped.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class IndentingWriter extends TextPrinter {
    /**
     * Text of the current line not yet written; replaced by a fresh buffer each time writeLine
     * writes it.
     */
    public StringBuffer lineBuffer;
    /**
     * Characters printed since the last space, kept apart so that a whole word can move to the
     * next line when the line wraps.
     */
    public StringBuffer wordBuffer;
    /**
     * Spaces requested by printSpace but not yet appended; they reach lineBuffer only ahead of a
     * following word.
     */
    public int pendingSpaces;
    public int indent;
    /**
     * Indentation of the line being built. It is copied from indent whenever a line is written, so
     * indent changes take effect on the next line.
     */
    public int lineStartIndent;

    public IndentingWriter(Writer out, PrintFormat options) {
        super(out, options);

        lineBuffer = new StringBuffer(80);
        wordBuffer = new StringBuffer(20);
        pendingSpaces = 0;
        indent = 0;
        lineStartIndent = 0;
    }

    @Override
    public void breakLine() {
        flushLine(false);
    }

    @Override
    public void startBuffering() {

        // Only the first call redirects output; while already buffering, further calls do nothing.
        if (bufferWriter == null) {
            // write all buffered output to the current stream
            lineBuffer.append(wordBuffer); // in case we are blocking one word
            wordBuffer = new StringBuffer(20);
            // Pending spaces are not put before the word, and writeLine clears them. writeLine
            // also writes no separator, so the original writer gets the partial line without a
            // line break.
            writeLine(false);

            // create a new buffer
            bufferWriter = new StringWriter();

            savedWriter = writer;
            writer = bufferWriter;
        }
    }

    @Override
    public void flush() {
        // The line is broken only when text is pending, so flushing with nothing pending writes no
        // extra separator.
        if (lineBuffer.length() > 0 || wordBuffer.length() > 0) {
            breakLine();
        }

        // flush the output stream
        try {
            writer.flush();
        } catch (IOException ex) {
            if (exception == null) {
                exception = ex;
            }
        }
    }

    @Override
    public void writeLine(boolean skipIndent) {
        // An empty lineBuffer writes nothing, not even indentation, and leaves lineStartIndent and
        // pendingSpaces unchanged.
        if (lineBuffer.length() > 0) {
            try {
                if (format.isIndenting() && !skipIndent) {
                    // indentation is capped at half the line width
                    int indentation = lineStartIndent;
                    // Example: line width 80 and lineStartIndent 50 give 100 > 80, so 40 spaces
                    // are written. A width of 0 or less turns the cap off.
                    if (indentation * 2 > format.getLineWidth() && format.getLineWidth() > 0) {
                        indentation = format.getLineWidth() / 2;
                    }
                    for (; indentation > 0; indentation--) {
                        writer.write(' ');
                    }
                }
                // The next line starts at the current indent. Clearing pendingSpaces keeps spaces
                // requested before this line from carrying over.
                lineStartIndent = indent;
                pendingSpaces = 0;
                writer.write(lineBuffer.toString());
                lineBuffer = new StringBuffer(40);
            } catch (IOException ex) {
                if (exception == null) {
                    exception = ex;
                }
            }
        }
    }

    @Override
    public int getIndent() {
        return indent;
    }

    @Override
    public void increaseIndent() {
        indent += format.getIndentSize();
    }

    @Override
    public String stopBuffering() {
        // Returns null when not buffering. Otherwise it returns the captured text, including the
        // pending partial line, and restores the writer saved by startBuffering.
        String s = null;
        if (writer == bufferWriter) {
            // flush the remaining line
            lineBuffer.append(wordBuffer); // in case we are blocking one word
            wordBuffer = new StringBuffer(20);
            writeLine(false);

            s = bufferWriter.toString();

            writer = savedWriter;
            bufferWriter = null;
        }
        return s;
    }

    @Override
    public void printSpace() {
        // if word buffer contains anything, push it onto the output buffer.

        // if it will overflow the line, flush the output buffer and indent
        // first.

        if (wordBuffer.length() > 0) {

            // Example: width 80, lineStartIndent 4, 70 characters on the line, 1 pending space and
            // a 10-character word give 85 > 80. The line is written and ended, and the word starts
            // the next line with no leading space. The check counts lineStartIndent even when
            // indenting is off, and a width of 0 or less never wraps.
            if (format.getLineWidth() > 0 && lineStartIndent + lineBuffer.length() + pendingSpaces + wordBuffer.length() > format.getLineWidth()) {
                // line overflow. flush, and indent first
                writeLine(false);
                try {
                    writer.write(format.getLineSeparator());
                } catch (IOException ex) {
                    if (exception == null) {
                        exception = ex;
                    }
                }
            }

            while (pendingSpaces > 0) {
                lineBuffer.append(' ');
                pendingSpaces--;
            }
            lineBuffer.append(wordBuffer);
            wordBuffer = new StringBuffer(20);
        }
        // Each call adds one pending space, even with no word buffered, so repeated calls put
        // several spaces between words.
        pendingSpaces++;
    }

    @Override
    public void print(char c) {
        // Printing never wraps; a word is measured only when printSpace or flushLine moves it into
        // the line.
        wordBuffer.append(c);
    }

    @Override
    public void print(String s) {
        wordBuffer.append(s);
    }

    @Override
    public void print(StringBuffer sbuf) {
        wordBuffer.append(sbuf.toString());
    }

    @Override
    public void setIndent(int indent) {
        this.indent = indent;
    }

    @Override
    public void setLineStartIndent(int lsi) {
        lineStartIndent = lsi;
    }

    @Override
    public void decreaseIndent() {
        indent -= format.getIndentSize();
        // Clamped at zero, so extra decreases cannot make the indent negative.
        if (indent < 0) {
            indent = 0;
        }
        // If nothing is pending on the current line, the new indent also applies to that line;
        // otherwise it waits for the next one.
        if (lineBuffer.length() + pendingSpaces + wordBuffer.length() == 0) {
            lineStartIndent = indent;
        }
    }

    /**
     * Appends the pending word, writes the line and ends it with the separator; an empty line
     * therefore gives a blank line. The flag goes to writeLine as skipIndent, so true writes the
     * line without indentation.
     */
    public void flushLine(boolean suppress2Blank) {
        // Flush any word that is currently being accumulated
        if (wordBuffer.length() > 0) {
            while (pendingSpaces > 0) {
                lineBuffer.append(' ');
                pendingSpaces--;
            }
            lineBuffer.append(wordBuffer);
            wordBuffer = new StringBuffer(20);
        }

        writeLine(suppress2Blank);
        try {
            writer.write(format.getLineSeparator());
        } catch (IOException ex) {
            if (exception == null) {
                exception = ex;
            }
        }
    }


}
