/*
 * Turns the video payload of FLV tags into H.264 samples for a TrackOutput. The first AVC sequence
 * header sets the track format and the NAL length field size. Each later NALU packet has its
 * length-prefixed NAL units rewritten with 4-byte start codes and is written as one sample. When a
 * metadataOutput is given, SEI NAL units in each packet are first copied out to it, without moving
 * the read position.
 */
package com.vallenix.android.media3.extractor.flv;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.AvcConfig;
import androidx.media3.extractor.TrackOutput;

import java.util.Arrays;

import unnamed.DataSourceFactory;

public final class VideoTagPayloadReader extends FbTagPayloadReader {
  public final ParsableByteArray nalStartCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
  public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
  public final DataSourceFactory metadataOutput;

  public int nalLengthSize;

  public boolean configParsed;
  public int frameType;
  /**
   * Stays false until a keyframe is written, so NALU packets that arrive before the first keyframe
   * are dropped.
   */
  public boolean sampleWritten;

  public VideoTagPayloadReader(TrackOutput output, @Nullable DataSourceFactory metadataOutput) {
    super(output);
    this.metadataOutput = metadataOutput;
  }

  @Override
  public boolean isHeaderValid(ParsableByteArray data) throws UnsupportedFormatException {
    int header = data.readUnsignedByte();
    // The high nibble is the frame type and the low nibble the codec id. Frame type 5 makes the
    // method return false, so the payload is skipped.
    int frameType = (header >> 4) & 0x0F;
    int videoCodec = (header) & 0x0F;
    if (videoCodec != 7 /* AVC */) {
      throw new UnsupportedFormatException("Video format not supported: " + videoCodec);
    }
    this.frameType = frameType;
    return frameType != 5;
  }

  @Override
  public boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
    int packetType = data.readUnsignedByte();
    // Adds the signed 24-bit composition time offset, in milliseconds, to the tag time in
    // microseconds.
    long ts = timeUs + data.readInt24() * 1000L;

    boolean isKeyframe = false;
    // Sequence headers after the first fall through to the final return false and are ignored.
    if (packetType == /* AVC sequence header */ 0 && !configParsed) {
      ParsableByteArray videoSequence = new ParsableByteArray(new byte[data.bytesLeft()]);
      data.readBytes(videoSequence.getData(), 0, data.bytesLeft());
      AvcConfig avcConfig = AvcConfig.parse(videoSequence);
      nalLengthSize = avcConfig.nalUnitLengthFieldLength;

      // Construct and output the format.
      Format format =
          new Format.Builder()
              .setSampleMimeType("video/avc")
              .setCodecs(avcConfig.codecs)
              .setWidth(avcConfig.width)
              .setHeight(avcConfig.height)
              .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
              .setInitializationData(avcConfig.initializationData)
              .build();
      trackOutput.format(format);
      configParsed = true;
      return false;
    } else if (packetType == /* AVC NALU */ 1 && configParsed) {
      isKeyframe = frameType == 1 /* video key frame */;
      if (sampleWritten || isKeyframe) {
        byte[] nalLengthData = nalLengthBuffer.getData();
        nalLengthData[0] = 0;
        nalLengthData[1] = 0;
        nalLengthData[2] = 0;
        // A prefix shorter than 4 bytes is read into the tail of the 4-byte buffer, whose leading
        // bytes were zeroed above. With a 2-byte prefix, diff is 2 and bytes 2..3 are filled, so
        // 00 00 01 2C reads as 300.
        int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;

        if (metadataOutput != null) {
          // readSeiMetadata restores the position, so the loop below reads the same NAL units
          // again.
          readSeiMetadata(data, ts);
        }

        int size = 0;
        while (data.bytesLeft() > 0) {
          data.readBytes(nalLengthBuffer.getData(), nalUnitLengthFieldLengthDiff, nalLengthSize);
          nalLengthBuffer.setPosition(0);
          int len = nalLengthBuffer.readUnsignedIntToInt();
          // Write start code.
          nalStartCode.setPosition(0);
          trackOutput.sampleData(nalStartCode, 4);
          size += 4;
          // Write NAL unit.
          trackOutput.sampleData(data, len);
          size += len;
        }
        // Flag 1 marks the sample as a keyframe. size counts every start code and NAL unit
        // written.
        trackOutput.sampleMetadata(ts, isKeyframe ? 1 : 0, size, 0, null);
        sampleWritten = true;
        return true;
      }
    }
    return false;
  }

  public final void readSeiMetadata(ParsableByteArray nalBuffer, long timeUs) {
    int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
    int position = nalBuffer.getPosition();
    while (nalBuffer.bytesLeft() >= nalLengthSize && nalBuffer.bytesLeft() > 0) {
      nalBuffer.readBytes(nalLengthBuffer.getData(), nalUnitLengthFieldLengthDiff, nalLengthSize);
      nalLengthBuffer.setPosition(0);
      int length = nalLengthBuffer.readUnsignedIntToInt();
      // A partial prefix ends the scan through the loop condition, and a declared length beyond
      // the remaining bytes breaks out here.
      if (length > nalBuffer.bytesLeft()) {
        break;
      }
      if (length > 0) {
        byte[] nalUnit = new byte[length];
        nalBuffer.readBytes(nalUnit, 0, length);
        // A first byte of exactly 6 is taken as SEI. The copy drops its first three bytes and its
        // last byte before handing it on.
        if (nalUnit[0] == 6 && nalUnit.length >= 4) {
          byte[] seiNal = Arrays.copyOfRange(nalUnit, 3, nalUnit.length - 1);
          if (metadataOutput != null) {
            metadataOutput.onSeiData(seiNal, timeUs);
          }
        }
      }
    }
    nalBuffer.setPosition(position);
  }
}
