package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parses a continuous AVC byte stream and extracts individual frames. */
@UnstableApi
public final class AvcReader implements ElementaryStreamReader {

  /**
   * These fields keep NAL parsing state between consume calls. seek() resets it but keeps the
   * created track and hasOutputFormat.
   */
  public final SeiReader seiReader;
  public final boolean allowSei;
  public final boolean idrKeyframesOnly;
  public final boolean[] prefixFlags;

  public final NalUnitTargetBuffer spsBuffer;
  public final NalUnitTargetBuffer ppsBuffer;
  public final NalUnitTargetBuffer seiBuffer;
  public final ParsableByteArray scratch;

  public long totalBytesWritten;
  public boolean hasOutputFormat;

  @Nullable public String formatId;
  @Nullable public SampleTrackOutput sampleTrackOutput;
  @Nullable public SampleReader sampleReader;
  public long pesTimeUs;
  public boolean isKeyframe;

  /**
   * Constructs a new reader of H.264 elementary streams.
   *
   * @param seiReader The reader to which SEI data is output.
   * @param allowNonIdrKeyframes Whether to treat samples consisting of non-IDR I slices as
   *     synchronization samples (key-frames).
   * @param detectAccessUnits Whether to split the input stream into access units (samples) based on
   *     slice headers.
   */
  public AvcReader(SeiReader seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
    this.seiReader = seiReader;
    this.allowSei = allowNonIdrKeyframes;
    this.idrKeyframesOnly = detectAccessUnits;
    // Carries a start code that is split across consume calls into the next scan.
    prefixFlags = new boolean[3];
    // NAL unit types 7 (SPS), 8 (PPS) and 6 (SEI).
    spsBuffer = new NalUnitTargetBuffer(7, 128);
    ppsBuffer = new NalUnitTargetBuffer(8, 128);
    seiBuffer = new NalUnitTargetBuffer(6, 128);
    // packetStarted ignores this same value, and outputSample skips samples whose time equals it.
    pesTimeUs = -9223372036854775807L;
    scratch = new ParsableByteArray();
  }

  @Override
  public void seek() {
    // Clears all parsing state so the next data is read as a fresh stream. The format already
    // output stays, since hasOutputFormat is not reset.
    totalBytesWritten = 0;
    isKeyframe = false;
    pesTimeUs = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    spsBuffer.reset();
    ppsBuffer.reset();
    seiBuffer.reset();
    if (sampleReader != null) {
      sampleReader.reset();
    }
  }

  @Override
  public void packetStarted(
      long pesTimeUs, int flags) {
    // A packet without a timestamp keeps the previous one for the NAL units that follow.
    if (pesTimeUs != -9223372036854775807L) {
      this.pesTimeUs = pesTimeUs;
    }
    // Flag value 2 is a keyframe hint. It accumulates across packets until a committed keyframe
    // sample clears it in processPes.
    isKeyframe |= (flags & 2) != 0;
  }

  @Override
  public void consume(ParsableByteArray data) {
    ensureInitialized();

    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();

    // Append the data to the buffer.
    totalBytesWritten += data.bytesLeft();
    // All bytes go to the output before scanning. Samples are later committed by size and by
    // offset from the written end, so totalBytesWritten must already include them.
    sampleTrackOutput.appendBytes(data, data.bytesLeft());

    // Scan the appended data, processing NAL units as they are encountered.
    while (true) {
      // After each found unit the scan resumes 3 bytes further, just past its start code, so the
      // same start code is not found again.
      int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
      if (nalUnitOffset == limit) {
        // We've scanned to the end of the data.
        appendToBuffers(dataArray, offset, limit);
        return;
      }

      // We've seen the start of a NAL unit of the following type.
      int nalUnitType = NalUnitUtil.getNalUnitType(dataArray, nalUnitOffset);

      // Bytes between the current offset and the start of the next NAL unit.
      int lengthToNalUnit = nalUnitOffset - offset;
      if (lengthToNalUnit > 0) {
        appendToBuffers(dataArray, offset, nalUnitOffset);
      }
      // This is the number of bytes from the current offset to the end of the NAL unit.
      int bytesWrittenPastPosition = limit - nalUnitOffset;
      // Example: 1000 bytes written and a chunk of 200 with a unit at index 50 gives 150 bytes
      // past it and an absolute position of 850.
      long absolutePosition = totalBytesWritten - bytesWrittenPastPosition;
      // A negative length means too many bytes were appended; that many are discarded.
      processPes(
          absolutePosition,
          bytesWrittenPastPosition,
          lengthToNalUnit < 0 ? -lengthToNalUnit : 0,
          pesTimeUs);

      // This must follow processPes, so that the previous unit is ended and flushed before the
      // buffers restart for the new type.
      endNalUnit(absolutePosition, nalUnitType, pesTimeUs);

      // Continue scanning the data.
      offset = nalUnitOffset + 3;
    }
  }

  @Override
  public void packetFinished(boolean isEndOfInput) {
    ensureInitialized();
    if (isEndOfInput) {
      // At end of input the pending sample is flushed so that it ends at the last written byte.
      sampleReader.startSeek(totalBytesWritten);
    }
  }

  @Override
  public void createTrack(Controller2 output, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    formatId = idGenerator.getFormatId();
    // Track type 2 is video.
    sampleTrackOutput = output.layoutRange(idGenerator.getTrackId(), 2);
    sampleReader = new SampleReader(sampleTrackOutput, allowSei, idrKeyframesOnly);
    seiReader.createTracks(output, idGenerator);
  }

  public final void ensureInitialized() {
    Assertions.checkStateNotNull(sampleTrackOutput);
    MathUtil.castNonNull(sampleReader);
  }

  public final void processPes(
      long position,
      int offset,
      int discardPadding,
      long pesTimeUs) {
    // SPS and PPS are collected only until the format is output. When isSeiEnabled, later ones
    // keep updating the slice-header parser. endNalUnit and appendToBuffers use the same condition
    // and must stay in step.
    if (!hasOutputFormat || sampleReader.isSeiEnabled()) {
      spsBuffer.endNalUnit(discardPadding);
      ppsBuffer.endNalUnit(discardPadding);
      if (hasOutputFormat) {
        // Once the format is out, at most one parameter set is taken per call, and the SPS wins if
        // both completed.
        if (spsBuffer.isCompleted()) {
          NalUnitUtil.SpsData spsData =
              NalUnitUtil.parseSpsNalUnitPayload(spsBuffer.nalData, 3,
                  spsBuffer.nalLength);
          sampleReader.putSps(spsData);
          spsBuffer.reset();
        } else if (ppsBuffer.isCompleted()) {
          NalUnitUtil.PpsData ppsData =
              NalUnitUtil.parsePpsNalUnitPayload(ppsBuffer.nalData, 3, ppsBuffer.nalLength);
          sampleReader.putPps(ppsData);
          ppsBuffer.reset();
        }
      } else if (spsBuffer.isCompleted() && ppsBuffer.isCompleted()) {
        // The format needs both an SPS and a PPS. Each unit is copied from index 0, so its start
        // code stays in the initialization data.
        List<byte[]> initializationData = new ArrayList<>();
        initializationData.add(Arrays.copyOf(spsBuffer.nalData, spsBuffer.nalLength));
        initializationData.add(Arrays.copyOf(ppsBuffer.nalData, ppsBuffer.nalLength));
        // Payloads start after the 3-byte start code.
        NalUnitUtil.SpsData spsData =
            NalUnitUtil.parseSpsNalUnitPayload(spsBuffer.nalData, 3, spsBuffer.nalLength);
        NalUnitUtil.PpsData ppsData =
            NalUnitUtil.parsePpsNalUnitPayload(ppsBuffer.nalData, 3, ppsBuffer.nalLength);
        String codecs = CodecSpecificDataUtil.buildAvcCodecString(
            spsData.profileIdc, spsData.constraintsFlagsAndReservedZero2Bits, spsData.levelIdc);
        // Bit depths are stored minus 8, so a stored 0 gives 8-bit luma and chroma.
        Format format =
            new Format.Builder()
                .setId(formatId)
                .setSampleMimeType("video/avc")
                .setCodecs(codecs)
                .setWidth(spsData.width)
                .setHeight(spsData.height)
                .setColorInfo(
                    new ColorInfo.Builder()
                        .setColorSpace(spsData.colorSpace)
                        .setColorRange(spsData.colorRange)
                        .setColorTransfer(spsData.colorTransfer)
                        .setLumaBitdepth(spsData.bitDepthLumaMinus8 + 8)
                        .setChromaBitdepth(spsData.bitDepthChromaMinus8 + 8)
                        .build())
                .setPixelWidthHeightRatio(spsData.pixelWidthHeightRatio)
                .setInitializationData(initializationData)
                .build();
        sampleTrackOutput.setFormat(format);
        // Nothing in this reader clears this flag, so the format is built only once.
        hasOutputFormat = true;
        // The sample reader needs both sets before it can decode slice headers that refer to them.
        sampleReader.putSps(spsData);
        sampleReader.putPps(ppsData);
        spsBuffer.reset();
        ppsBuffer.reset();
      }
    }

    // Removing emulation prevention bytes shortens the payload, so the unescaped length bounds the
    // scratch view.
    if (seiBuffer.endNalUnit(discardPadding)) {
      int unescapedLength =
          NalUnitUtil.unescapeStream(seiBuffer.nalData, seiBuffer.nalLength);
      scratch.reset(seiBuffer.nalData, unescapedLength);
      scratch.setPosition(4); // NAL prefix and nal unit tag.
      seiReader.consume(pesTimeUs, scratch);
    }

    // Clearing the flag limits the packet keyframe hint to the sample it arrived with.
    if (sampleReader.commitSample(position, offset, hasOutputFormat, isKeyframe)) {
      isKeyframe = false;
    }
  }

  /**
   * Opens the unit that starts at position in every active buffer and in the sample reader.
   */
  public final void endNalUnit(
      long position,
      int type,
      long pesTimeUs) {
    if (!hasOutputFormat || sampleReader.isSeiEnabled()) {
      spsBuffer.startNalUnit(type);
      ppsBuffer.startNalUnit(type);
    }
    seiBuffer.startNalUnit(type);

    sampleReader.onNalStart(position, type, pesTimeUs);
  }

  public final void appendToBuffers(byte[] dataArray, int offset, int limit) {
    // Data goes only to the buffers that endNalUnit opened under the same condition.
    if (!hasOutputFormat || sampleReader.isSeiEnabled()) {
      spsBuffer.appendToNalUnit(dataArray, offset, limit);
      ppsBuffer.appendToNalUnit(dataArray, offset, limit);
    }
    seiBuffer.appendToNalUnit(dataArray, offset, limit);
    sampleReader.appendAndParse(dataArray, offset, limit);
  }

  /**
   * Follows NAL units to find sample boundaries and keyframes, and commits each sample to the
   * output by byte position and size.
   */
  public static final class SampleReader {

    public final SampleTrackOutput output;
    public final boolean idrKeyframesOnly;
    public final boolean allowSei;
    public final SparseArray<NalUnitUtil.SpsData> sps;
    public final SparseArray<NalUnitUtil.PpsData> pps;
    public final BitReader2 bitArray;

    public byte[] buffer;
    public int bufferLength;

    public long pendingTimeUs;
    public boolean looksLikeOnlyContainsOneSample;
    public long samplePosition;
    public long sampleTimeUs;
    public long nalUnitTimeUs;
    public boolean isFirstNalUnitOfPicture;
    public int nalUnitType;
    public boolean isKeyframe;
    public SliceHeader previousSliceHeader;
    public SliceHeader sliceHeader;

    public SampleReader(
        SampleTrackOutput output,
        boolean idrKeyframesOnly,
        boolean allowSei) {
      this.output = output;
      this.idrKeyframesOnly = idrKeyframesOnly;
      this.allowSei = allowSei;
      sps = new SparseArray<>();
      pps = new SparseArray<>();
      sliceHeader = new SliceHeader();
      previousSliceHeader = new SliceHeader();
      // Grows on demand in appendAndParse; 128 is only the starting size.
      buffer = new byte[128];
      bitArray = new BitReader2(buffer, 0, 0);
      reset();
    }

    public void reset() {
      looksLikeOnlyContainsOneSample = false;
      isFirstNalUnitOfPicture = false;
      previousSliceHeader.clear();
    }

    /**
     * Signals a new NAL unit to be parsed and consumed.
     *
     * @param position Position of the NAL unit in the data, in bytes.
     * @param type Type of the NAL unit.
     * @param pesTimeUs Presentation time of the NAL unit.
     */
    public void onNalStart(
        long position,
        int type,
        long pesTimeUs) {
      nalUnitType = type;
      nalUnitTimeUs = pesTimeUs;
      // Stores the unit's byte position. commitSample and outputSample subtract other positions
      // from it.
      pendingTimeUs = position;
      // Types 1 (non-IDR slice), 5 (IDR slice) and 2 (slice data partition A).
      if ((idrKeyframesOnly && nalUnitType == 1)
          || (allowSei
              && (nalUnitType == 5
              || nalUnitType == 1
              || nalUnitType == 2))) {
        // Swap the headers and start filling a cleared one.
        SliceHeader tmp = previousSliceHeader;
        previousSliceHeader = sliceHeader;
        sliceHeader = tmp;
        // After the swap, previousSliceHeader is the cleared header that appendAndParse fills, and
        // sliceHeader keeps the last parsed one for comparison.
        previousSliceHeader.clear();
        bufferLength = 0;
        // Keeps appendAndParse active for this unit until its header is parsed or given up.
        looksLikeOnlyContainsOneSample = true;
      }
    }

    /**
     * Notifies the reader that data belonging to the current NAL unit has been read.
     *
     * @param data The buffer containing sample data.
     * @param offset The offset of the sample data in the buffer.
     * @param limit The limit (exclusive) of the sample data in the buffer.
     */
    public void appendAndParse(byte[] data, int offset, int limit) {
      // Parsing restarts from the buffer start on every call, so a header split over several calls
      // is read once enough bytes have arrived.
      if (!looksLikeOnlyContainsOneSample) {
        return;
      }

      int readLength = limit - offset;
      if (buffer.length < bufferLength + readLength) {
        // Example: 100 buffered bytes plus 60 new ones exceed 128, so the buffer grows to 320.
        buffer = Arrays.copyOf(buffer, (bufferLength + readLength) * 2);
      }
      System.arraycopy(data, offset, buffer, bufferLength, readLength);
      bufferLength += readLength;

      bitArray.reset(buffer, 0, bufferLength);
      if (!bitArray.canSkipBits(8)) {
        // Not enough data to read the NAL unit header.
        return;
      }
      bitArray.advanceBit(); // forbidden_zero_bit
      int nalRefIdc = bitArray.readBits(2); // nal_ref_idc
      bitArray.skipBits(5); // nal_unit_type

      if (!bitArray.hasMoreRbspData()) {
        // Not enough data to read first_mb_in_slice.
        return;
      }
      bitArray.readUeValue(); // first_mb_in_slice
      if (!bitArray.hasMoreRbspData()) {
        // Not enough data to read slice_type
        return;
      }
      int sliceType = bitArray.readUeValue();
      if (!allowSei) {
        // Without allowSei only the slice type is needed, so parsing stops here.
        looksLikeOnlyContainsOneSample = false;
        previousSliceHeader.setSliceType(sliceType);
        return;
      }
      if (!bitArray.hasMoreRbspData()) {
        // Not enough data to read pic_parameter_set_id.
        return;
      }
      int picParameterSetId = bitArray.readUeValue();
      if (pps.indexOfKey(picParameterSetId) < 0) {
        // We have not seen the PPS yet, so don't try to decode the slice header.
        looksLikeOnlyContainsOneSample = false;
        return;
      }
      NalUnitUtil.PpsData picParameterSet = pps.get(picParameterSetId);
      NalUnitUtil.SpsData sequenceParameterSet =
          sps.get(picParameterSet.seqParameterSetId);

      if (sequenceParameterSet.separateColorPlaneFlag) {
        if (!bitArray.canSkipBits(2)) {
          // Not enough data to read colour_plane_id.
          return;
        }
        bitArray.skipBits(2); // colour_plane_id
      }
      if (!bitArray.canSkipBits(sequenceParameterSet.frameNumLength)) {
        // Not enough data to read frame_num
        return;
      }
      int frameNum = bitArray.readBits(sequenceParameterSet.frameNumLength); // frame_num
      boolean fieldPicFlag = false;
      boolean bottomFieldFlag = false;
      boolean bottomFieldFlagPresent = false;
      if (!sequenceParameterSet.frameMbsOnlyFlag) {
        if (!bitArray.canSkipBits(1)) {
          // Not enough data to read field_pic_flag.
          return;
        }
        fieldPicFlag = bitArray.readBit(); // field_pic_flag
        if (fieldPicFlag) {
          if (!bitArray.canSkipBits(1)) {
            // Not enough data to read bottom_field_flag.
            return;
          }
          bottomFieldFlagPresent = true;
          bottomFieldFlag = bitArray.readBit(); // bottom_field_flag
        }
      }
      boolean isIdrNalUnit = nalUnitType == 5;
      int idrPicId = 0;
      if (isIdrNalUnit) {
        if (!bitArray.hasMoreRbspData()) {
          // Not enough data to read idr_pic_id.
          return;
        }
        idrPicId = bitArray.readUeValue();
      }
      int picOrderCntLsb = 0;
      int deltaPicOrderCntBottom = 0;
      int deltaPicOrderCnt0 = 0;
      int deltaPicOrderCnt1 = 0;
      if (sequenceParameterSet.picOrderCountType == 0) {
        if (!bitArray.canSkipBits(sequenceParameterSet.picOrderCntLsbLength)) {
          // Not enough data to read pic_order_cnt_lsb.
          return;
        }
        picOrderCntLsb = bitArray.readBits(sequenceParameterSet.picOrderCntLsbLength);
        if (picParameterSet.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          if (!bitArray.hasMoreRbspData()) {
            // Not enough data to read delta_pic_order_cnt_bottom.
            return;
          }
          deltaPicOrderCntBottom = bitArray.readSe();
        }
      } else if (sequenceParameterSet.picOrderCountType == 1
          && !sequenceParameterSet.deltaPicOrderAlwaysZeroFlag) {
        if (!bitArray.hasMoreRbspData()) {
          // Not enough data to read delta_pic_order_cnt[0].
          return;
        }
        deltaPicOrderCnt0 = bitArray.readSe();
        if (picParameterSet.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
          if (!bitArray.hasMoreRbspData()) {
            // Not enough data to read delta_pic_order_cnt[1].
            return;
          }
          deltaPicOrderCnt1 = bitArray.readSe();
        }
      }

      // Any early return above leaves the header unready and parsing active, so the next append
      // retries from the start.
      previousSliceHeader.set(sequenceParameterSet, nalRefIdc, sliceType,
          frameNum, picParameterSetId, fieldPicFlag, bottomFieldFlagPresent,
          bottomFieldFlag, isIdrNalUnit, idrPicId, picOrderCntLsb,
          deltaPicOrderCntBottom, deltaPicOrderCnt0, deltaPicOrderCnt1);

      looksLikeOnlyContainsOneSample = false;
    }

    /**
     * Called when a new pps is read.
     *
     * @param pps The nal unit of a new pps.
     */
    public void putPps(NalUnitUtil.PpsData pps) {
      // The SparseArray is keyed by id, so a later set with the same id replaces the earlier one.
      this.pps.append(pps.picParameterSetId, pps);
    }

    /**
     * Called when a new sps is read.
     *
     * @param sps The nal unit of a new sps.
     */
    public void putSps(NalUnitUtil.SpsData sps) {
      // A later SPS with the same id replaces the earlier one.
      this.sps.append(sps.seqParameterSetId, sps);
    }

    public boolean isSeiEnabled() {
      return allowSei;
    }

    /** Outputs the pending sample, which ends at the given position. */
    public void startSeek(long pesTimeUs) {
      // Ends the sample at the given byte position with no trailing bytes. Clearing
      // isFirstNalUnitOfPicture stops commitSample from outputting the same sample again.
      pendingTimeUs = pesTimeUs;
      outputSample(/* offset= */ 0);
      isFirstNalUnitOfPicture = false;
    }

    /** Returns whether the current sample is a keyframe. */
    public boolean commitSample(
        long position,
        int offset,
        boolean hasOutputFormat,
        boolean isKeyframeAssistedByPtsHint) {
      // Type 9 is an access unit delimiter.
      if (nalUnitType == 9
          || (allowSei && previousSliceHeader.isDifferent(sliceHeader))) {
        // This AUD or the SliceHeader changed, so the current sample is ending and a new one
        // is starting.
        if (hasOutputFormat && isFirstNalUnitOfPicture) {
          // Example: a unit at byte 800, the next at 850 with 150 bytes after it, gives offset
          // 200. These are the bytes written after the sample's end at 800.
          int nalUnitLength = (int) (position - pendingTimeUs);
          outputSample(offset + nalUnitLength);
        }
        // The next sample starts at this unit and takes its time.
        samplePosition = pendingTimeUs;
        sampleTimeUs = nalUnitTimeUs;
        isKeyframe = false;
        isFirstNalUnitOfPicture = true;
      }
      // With idrKeyframesOnly the parsed slice type decides; otherwise the packet hint does.
      boolean treatIFrameAsKeyframe =
          idrKeyframesOnly ? previousSliceHeader.isKeyframe() : isKeyframeAssistedByPtsHint;
      // Accumulates over the sample's units until a new sample starts.
      isKeyframe |=
          nalUnitType == 5
              || (treatIFrameAsKeyframe && nalUnitType == 1);
      return isKeyframe;
    }

    public final void outputSample(int offset) {
      if (sampleTimeUs == -9223372036854775807L) {
        // Ignore this sample.
        return;
      }
      // Flag 1 marks a keyframe.
      int flags = isKeyframe ? 1 : 0;
      // Size is in bytes. Example: positions 1000 to 1800 give 800.
      int size = (int) (pendingTimeUs - samplePosition);
      output.commitSample(sampleTimeUs, flags, size, offset, null);
    }

    public static final class SliceHeader {

      public boolean hasSlice;

      // Decoded from slice header.
      public int frameNum;
      public int picParameterSetId;
      public boolean fieldPicFlag;
      public boolean bottomFieldFlagPresent;
      public boolean bottomFieldFlag;
      public boolean idrPicFlag;
      public int idrPicId;
      public int picOrderCntLsb;
      public int deltaPicOrderCntBottom;
      public int deltaPicOrderCnt0;
      public int deltaPicOrderCnt1;

      @Nullable public NalUnitUtil.SpsData sps;
      public int sliceType;
      public int nalRefIdc;

      public boolean ready;

      /**
       * Only the flags are cleared. Field values stay but are ignored until set marks the header
       * ready again.
       */
      public void clear() {
        hasSlice = false;
        ready = false;
      }

      /**
       * Returns false until this header is fully parsed, and true if only the other one is
       * unparsed. nal_ref_idc counts only when one of the two is zero.
       */
      public final boolean isDifferent(SliceHeader other) {
        if (!ready) {
          return false;
        }
        if (!other.ready) {
          return true;
        }
        NalUnitUtil.SpsData sps = Assertions.checkStateNotNull(this.sps);
        NalUnitUtil.SpsData otherSps = Assertions.checkStateNotNull(other.sps);
        return frameNum != other.frameNum
            || picParameterSetId != other.picParameterSetId
            || fieldPicFlag != other.fieldPicFlag
            || (bottomFieldFlagPresent
                && other.bottomFieldFlagPresent
                && bottomFieldFlag != other.bottomFieldFlag)
            || (nalRefIdc != other.nalRefIdc
                && (nalRefIdc == 0 || other.nalRefIdc == 0))
            || (sps.picOrderCountType == 0
                && otherSps.picOrderCountType == 0
                && (picOrderCntLsb != other.picOrderCntLsb
                    || deltaPicOrderCntBottom != other.deltaPicOrderCntBottom))
            || (sps.picOrderCountType == 1
                && otherSps.picOrderCountType == 1
                && (deltaPicOrderCnt0 != other.deltaPicOrderCnt0
                    || deltaPicOrderCnt1 != other.deltaPicOrderCnt1))
            || idrPicFlag != other.idrPicFlag
            || (idrPicFlag && other.idrPicFlag && idrPicId != other.idrPicId);
      }

      public boolean isKeyframe() {
        // Slice types 7 and 2 are I slices.
        return hasSlice
            && (sliceType == 7
                || sliceType == 2);
      }

      /**
       * Marks a slice without making the header ready, so isDifferent still returns false for it.
       */
      public void setSliceType(int sliceType) {
        this.sliceType = sliceType;
        hasSlice = true;
      }

      public void set(
          NalUnitUtil.SpsData sps,
          int nalRefIdc,
          int sliceType,
          int frameNum,
          int picParameterSetId,
          boolean fieldPicFlag,
          boolean bottomFieldFlagPresent,
          boolean bottomFieldFlag,
          boolean idrPicFlag,
          int idrPicId,
          int picOrderCntLsb,
          int deltaPicOrderCntBottom,
          int deltaPicOrderCnt0,
          int deltaPicOrderCnt1) {
        this.sps = sps;
        this.nalRefIdc = nalRefIdc;
        this.sliceType = sliceType;
        this.frameNum = frameNum;
        this.picParameterSetId = picParameterSetId;
        this.fieldPicFlag = fieldPicFlag;
        this.bottomFieldFlagPresent = bottomFieldFlagPresent;
        this.bottomFieldFlag = bottomFieldFlag;
        this.idrPicFlag = idrPicFlag;
        this.idrPicId = idrPicId;
        this.picOrderCntLsb = picOrderCntLsb;
        this.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
        this.deltaPicOrderCnt0 = deltaPicOrderCnt0;
        this.deltaPicOrderCnt1 = deltaPicOrderCnt1;
        ready = true;
        hasSlice = true;
      }
    }
  }
}
