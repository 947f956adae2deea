/*
 * Base for readers of one FLV tag's payload. read checks the tag header first and parses the rest
 * only when the header passes, then returns the parser's result.
 */
package com.vallenix.android.media3.extractor.flv;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public abstract class FbTagPayloadReader {
  public final TrackOutput trackOutput;

  public static final class UnsupportedFormatException extends ParserException {
    public UnsupportedFormatException(String msg) {
      // The error is flagged as not caused by malformed content.
      super(msg, null, false, 1);
    }
  }

  public FbTagPayloadReader(TrackOutput output) {
    this.trackOutput = output;
  }

  public final boolean read(ParsableByteArray data, long timeUs) throws ParserException {
    // When the header check fails, the payload is left unread.
    return isHeaderValid(data) && parsePayload(data, timeUs);
  }

  public abstract boolean isHeaderValid(ParsableByteArray data) throws ParserException;

  public abstract boolean parsePayload(ParsableByteArray data, long timeUs)
      throws ParserException;
}
