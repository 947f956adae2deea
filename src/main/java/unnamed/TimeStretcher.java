/*
 * Changes tempo and pitch of interleaved frames in two stages. putInput appends frames to
 * inputBuffer and calls flushSamples, which either copies them to outputBuffer or stretches them
 * by copying and cross-fading whole pitch periods. The period comes from findPitchPeriod. The
 * newly written output is then resampled through pitchBuffer when pitch times stepScale is not 1.
 * drainOutput hands finished frames to the caller and shifts the rest down, and flush pads silence
 * to push out the tail. Counts are in frames; array offsets multiply them by channels.
 */
package unnamed;

import java.nio.ShortBuffer;
import java.util.Arrays;
import androidx.media3.common.util.Assertions;

/**
 * Time stretches and pitch shifts interleaved 16-bit PCM samples.
 */
public final class TimeStretcher {

  public final int sampleRate;
  public final int channels;
  public final int maxPeriod;
  public final int minPeriod;
  public final int overlapLength;
  /**
   * Input rate over output rate; for example, 48000 Hz in and 44100 Hz out gives about 1.088,
   * which is folded into the resampling ratio.
   */
  public final float stepScale;

  public final float tempo;
  public final float pitch;
  /**
   * Mono scratch array of overlapLength values that downsample fills for the period search.
   */
  public final short[] midBuffer;
  /**
   * Holds pendingInput frames; ensureCapacity may replace it with a larger copy.
   */
  public short[] inputBuffer;
  /**
   * Holds outputFrames frames ready for drainOutput.
   */
  public short[] outputBuffer;
  /**
   * Holds pitchCount frames waiting to be resampled; the last one is kept between calls because
   * interpolate reads one frame ahead.
   */
  public short[] pitchBuffer;
  /**
   * The number of input frames available for processing.
   */
  public int pendingInput;
  public int outputFrames;
  public int pitchCount;
  /**
   * phase counts input frames and slope counts output frames within one resampling cycle of
   * oldSampleRate input frames; both go back to 0 when the cycle ends.
   */
  public int phase;
  public int slope;
  /**
   * Frames still to be copied unchanged before the next period search; insertCompressed and
   * insertOverlap set it so the average rate matches speedup.
   */
  public int skipFrames;
  /**
   * Period from the last search, returned again when isGoodMatch accepts it.
   */
  public int prevPeriod;
  /**
   * Holds the lastCorr of the previous search, for isGoodMatch to compare against.
   */
  public int prevStep;
  /**
   * Average absolute difference at the best period (lastCorr) and at the worst period (lastEnergy)
   * of the latest range search.
   */
  public int lastCorr;
  public int lastEnergy;

  /**
   * Creates a new time stretcher.
   *
   * @param sampleRateHz The sample rate of the input samples, in Hz.
   * @param channelCount The number of channels per frame of input samples.
   * @param tempo The rate at which to speed up the input, or 1.0f for no effect.
   * @param pitch The pitch factor by which the pitch should be adjusted.
   * @param newSampleRate The sample rate of the output samples, in Hz.
   */
  public TimeStretcher(int sampleRateHz, int channelCount, float tempo, float pitch, int newSampleRate) {
    sampleRate = sampleRateHz;
    channels = channelCount;
    this.tempo = tempo;
    this.pitch = pitch;
    stepScale = (float) sampleRateHz / newSampleRate;
    // Period bounds in frames for pitches from 400 Hz down to 65 Hz; at 44100 Hz that is 110 to
    // 678 frames.
    minPeriod = sampleRateHz / 400;
    maxPeriod = sampleRateHz / 65;
    // Twice the largest period, the span one period search reads: 1356 frames at 44100 Hz. Every
    // buffer starts at this many frames.
    overlapLength = maxPeriod * 2;
    midBuffer = new short[overlapLength];
    inputBuffer = new short[overlapLength * channelCount];
    outputBuffer = new short[overlapLength * channelCount];
    pitchBuffer = new short[overlapLength * channelCount];
  }

  /**
   * Clears state in preparation for receiving a new stream of input buffers.
   */
  public void clear() {
    // Only counters are reset; old buffer contents stay and are overwritten as new frames arrive.
    pendingInput = 0;
    outputFrames = 0;
    pitchCount = 0;
    phase = 0;
    slope = 0;
    skipFrames = 0;
    prevPeriod = 0;
    prevStep = 0;
    lastCorr = 0;
    lastEnergy = 0;
  }

  /**
   * Time stretches the pending input frames and removes the consumed ones from the input buffer.
   */
  public void stretchInput(float speedup) {
    // The period search reads overlapLength frames from inputIndex, so nothing runs until that
    // many frames are pending.
    if (pendingInput < overlapLength) {
      return;
    }
    int inputIndex = 0;

    // The loop stops once fewer than overlapLength frames remain after inputIndex; those frames
    // wait for the next call.
    do {
      int samplesConsumed;
      // Frames owed from an earlier pass are copied verbatim before any new period is searched.
      if (skipFrames > 0) {
        samplesConsumed = skipSamples(inputIndex);
      } else {
        int period = findPitchPeriod(inputBuffer, inputIndex);

        // Speeding up consumes the period plus the frames that insertCompressed writes. Slowing
        // down consumes only what insertOverlap returns, because that method writes the period
        // again.
        if (speedup > 1.0){
          samplesConsumed = period + insertCompressed(inputBuffer, inputIndex, speedup, period);
        } else {
          samplesConsumed = insertOverlap(inputBuffer, inputIndex, speedup, period);
        }
      }

      inputIndex += samplesConsumed;
    } while (inputIndex + overlapLength <= pendingInput);

    // Shifts the unconsumed frames to the front of inputBuffer.
    trimInput(inputIndex);
  }

  public void flushSamples() {
    // Output frames present before this call; only frames after this index are resampled.
    int beasestart = outputFrames;
    // Tempo is divided by pitch because resampling by pitch afterwards changes the length again:
    // tempo 2 with pitch 2 gives speedup 1, a plain copy, followed by halving in adjustPitch.
    float speedup = tempo / pitch;
    float newRatio = pitch * stepScale;

    // Within 0.00001 of 1, the input is copied unchanged and every pending frame is consumed.
    if (speedup > 1.00001 || speedup < 0.99999) {
      stretchInput(speedup);
    } else {
      appendSamples(inputBuffer, 0, pendingInput);
      pendingInput = 0;
    }
    if (newRatio != 1.0f) {
      adjustPitch(newRatio, beasestart);
    }
  }

  public int skipSamples(int inputIndex) {
    // At most overlapLength frames per pass, so a large skip is spread over several passes and the
    // copy stays within pendingInput.
    int count = Math.min(overlapLength, skipFrames);
    appendSamples(inputBuffer, inputIndex, count);
    skipFrames -= count;
    return count;
  }

  public void appendSamples(short[] samples, int inputIndex, int numSamples) {
    // ensureCapacity may return a new array, so the field is reassigned before the copy.
    outputBuffer = ensureCapacity(outputBuffer, outputFrames, numSamples);
    System.arraycopy(samples, inputIndex * channels, outputBuffer, outputFrames * channels,
        numSamples * channels);
    outputFrames += numSamples;
  }

  public int insertCompressed(short[] samples, int inputIndex, float speedup, int period) {
    int numSamples;

    // From speedup 2 up, each pass merges two periods into period / (speedup - 1) frames: speedup
    // 3 with period 100 writes 50 frames for 150 consumed.
    if (speedup >= 2.0f) {
      numSamples = (int) (period / (speedup - 1.0f));
    } else {
      numSamples = period;
      // Below speedup 2, the fade is a full period and skipFrames adds verbatim frames: speedup
      // 1.5 with period 100 fades 100 frames and copies 100 more for 300 consumed, a ratio of 1.5.
      skipFrames = (int) (period * (2.0f - speedup) / (speedup - 1.0f));
    }
    outputBuffer = ensureCapacity(outputBuffer, outputFrames, numSamples);
    // Fades from the period at inputIndex into the period that follows it.
    crossFade(numSamples, channels, outputBuffer, outputFrames, samples, inputIndex,
            samples, inputIndex + period);
    outputFrames += numSamples;
    return numSamples;
  }

  /**
   * Blends frame inputOffset with the next frame of the same channel, weighted by phase and slope.
   * width always equals newSampleRate, and the caller must leave one frame after inputOffset.
   */
  public short interpolate(short[] in, int inputOffset, int oldSampleRate, int newSampleRate) {
    short left = in[inputOffset];
    short right = in[inputOffset + channels];
    int position = phase * newSampleRate;
    int leftPosition = slope * oldSampleRate;
    int rightPosition = (phase + 1) * newSampleRate;
    int ratio = rightPosition - leftPosition;
    int width = rightPosition - position;

    return (short) ((ratio * left + (width - ratio) * right) / width);
  }

  /**
   * Resamples the frames written since originalOutputFrames, turning each oldSampleRate input
   * frames into newSampleRate output frames; a pitch of 2 halves the frame count.
   */
  public void adjustPitch(float pitch, int originalOutputFrames) {
    // Nothing new was produced, so phase and slope keep their values.
    if (outputFrames == originalOutputFrames) {
      return;
    }
    int oldSampleRate = sampleRate;
    int newSampleRate = (int) (oldSampleRate / pitch);
    // Halving both rates keeps their ratio while keeping the phase and slope products within int
    // range: 44100 Hz with pitch 2 ends at 11025 and 5512.
    while (newSampleRate > (1 << 14) || oldSampleRate > (1 << 14)) {
      newSampleRate >>= 1;
      oldSampleRate >>= 1;
    }
    // Moves those frames out and rewinds outputFrames, so the resampled frames overwrite them.
    moveToPitchBuffer(originalOutputFrames);

    // Stops one frame short because interpolate reads frame i + 1.
    for (int i = 0; i < pitchCount - 1; i++) {
      // Writes output frames for input frame i until slope times oldSampleRate reaches phase + 1
      // times newSampleRate.
      while ((phase + 1) * newSampleRate > slope * oldSampleRate) {
        outputBuffer = ensureCapacity(outputBuffer, outputFrames, 1);
        for (int k = 0; k < channels; k++) {
          outputBuffer[outputFrames * channels + k] =
                  interpolate(pitchBuffer, channels * i + k, oldSampleRate, newSampleRate);
        }
        slope++;
        outputFrames++;
      }
      phase++;
      // After a full cycle, slope must equal newSampleRate; both counters then restart at 0.
      if (phase == oldSampleRate) {
        phase = 0;
        Assertions.checkState(slope == newSampleRate);
        slope = 0;
      }
    }
    // Keeps only the last frame, which is the right neighbour for the next call.
    trimPitchBuffer(pitchCount - 1);
  }

  /**
   * Returns the distance in samples between two pitch periods beginning at {@code position}.
   */
  public int findPitchPeriod(short[] samples, int position) {
    int period;
    int retPeriod;

    // Decimation factor that brings the coarse search near 4000 Hz; 44100 Hz gives 11.
    int skip = sampleRate > 4000 ? sampleRate / 4000 : 1;

    // Mono input at 4000 Hz or below is searched directly.
    if (channels == 1 && skip == 1) {
      period = findPitchPeriodInRange(samples, position, minPeriod, maxPeriod);
    } else {
      // Otherwise the input is averaged over channels and skip frames into midBuffer: at 44100 Hz,
      // 1356 frames become 123 values, searched over periods 10 to 61.
      downsample(samples, position, skip);
      period = findPitchPeriodInRange(midBuffer, 0, minPeriod / skip, maxPeriod / skip);
      if (skip != 1) {
        // Scales the coarse period back up and refines it within 4 * skip frames on either side,
        // clamped to minPeriod and maxPeriod.
        period *= skip;
        int minP = period - (skip << 2);
        int maxP = period + (skip << 2);
        if (minP < minPeriod) {
          minP = minPeriod;
        }
        if (maxP > maxPeriod) {
          maxP = maxPeriod;
        }
        if (channels == 1){
          period = findPitchPeriodInRange(samples, position, minP, maxP);
        } else {
          downsample(samples, position, 1);
          period = findPitchPeriodInRange(midBuffer, 0, minP, maxP);
        }

      }
    }
    // The previous period is returned instead of the new one when isGoodMatch accepts the latest
    // differences.
    if (isGoodMatch(lastCorr, lastEnergy)){
      retPeriod = prevPeriod;
    } else {
      retPeriod = period;
    }
    // Saved after the check, so the next call compares against this search.
    prevStep = lastCorr;
    prevPeriod = period;
    return retPeriod;
  }

  /**
   * True only when there is a previous period, lastCorr is nonzero, lastEnergy is at most three
   * times lastCorr, and lastCorr exceeds 1.5 times prevStep.
   */
  public boolean isGoodMatch(int lastCorr, int lastEnergy) {
    if (lastCorr == 0 || prevPeriod == 0) {
      return false;
    }
    if (lastEnergy > lastCorr * 3){
      return false;
    }
    if (lastCorr * 2 > prevStep * 3){
      return true;
    } else {
      return false;
    }
  }

  /**
   * Scores each candidate period i by the summed absolute difference between i samples and the i
   * samples after them in this mono array. It reads up to position + 2 * maxPeriod, and is given
   * raw samples only when channels is 1.
   */
  public int findPitchPeriodInRange(short[] samples, int position, int minPeriod, int maxPeriod) {
    int bestPeriod = 0;
    // bestPeriod starting at 0 lets the first candidate win the first test; worstPeriod 255 with
    // maxDiff 0 lets any nonzero difference win the second.
    int worstPeriod = 255;
    int minDiff = 1;
    int maxDiff = 0;

    // Find the periods with the smallest and largest average absolute difference.
    position *= channels;
    for (int i = minPeriod; i <= maxPeriod; i++){
      int diff = 0;
      for (int j = 0; j < i; j++) {
        int val1 = samples[position + j];
        int val2 = samples[position + i + j];
        diff += Math.abs(val1 - val2);
      }
      // Compares the averages diff / i and minDiff / bestPeriod by cross-multiplying, with no
      // division.
      if (diff * bestPeriod < minDiff * i){
        minDiff = diff;
        bestPeriod = i;
      }
      if(diff * worstPeriod > maxDiff * i ){
        maxDiff = diff;
        worstPeriod = i;
      }
    }
    // Per-sample averages, read later by isGoodMatch.
    lastCorr = minDiff / bestPeriod;
    lastEnergy = maxDiff / worstPeriod;
    return bestPeriod;
  }

  /**
   * Fills midBuffer with overlapLength / skip mono values, each the average of skip frames across
   * all channels.
   */
  public void downsample(short[] in, int position, int skip) {
    int outSampleCount = overlapLength / skip;
    int inSampleStep = skip * channels;
    int inChannelIndex = position * channels;
    for (int i = 0; i < outSampleCount; i++) {
      int value = 0;
      for (int j = 0; j < inSampleStep; j++) {
        value += in[(i * inSampleStep) + inChannelIndex + j];
      }
      value /= inSampleStep;
      midBuffer[i] = (short) value;
    }
  }

  /**
   * Capacity is counted in frames. When the needed frames do not fit, the array grows to 1.5 times
   * its size plus additionalFrames: 1356 frames that need 2000 more become 4034. The returned
   * array must replace the caller's.
   */
  public final short[] ensureCapacity(short[] array, int frames, int additionalFrames) {
    int newSize = array.length / channels;
    if (frames + additionalFrames <= newSize) {
      return array;
    } else {
      newSize = (newSize * 3) / 2 + additionalFrames;
      newSize *= channels;
      return Arrays.copyOf(array, newSize);
    }
  }

  public int insertOverlap(short[] samples, int position, float speedup, int period) {
    int numSamples;

    // Below speedup 0.5, each pass writes period + numSamples frames for numSamples consumed:
    // speedup 0.25 with period 120 consumes 40 and writes 160.
    if (speedup < 0.5f) {
      numSamples = (int) (period * speedup / (1.0f - speedup));
    } else {
      numSamples = period;
      // From 0.5 up to 1, numSamples is the period and skipFrames adds verbatim frames: speedup
      // 0.75 with period 100 consumes 300 in total and writes 400.
      skipFrames = (int) (period * (2.0f * speedup - 1.0f) / (1.0f - speedup));
    }

    // Makes room for the copied period plus the cross-fade after it.
    outputBuffer = ensureCapacity(outputBuffer, outputFrames, numSamples + period);
    System.arraycopy(samples, position * channels, outputBuffer, outputFrames * channels,
            period * channels);
    // After the copied period comes a fade from the next period back into the one at position,
    // which repeats one period of sound.
    crossFade(numSamples, channels, outputBuffer, outputFrames + period,
            samples, position + period, samples, position);
    outputFrames += numSamples + period;
    return numSamples;
  }

  /**
   * Linear blend per channel: the weight of fromArray1 falls from 1 toward 1 / numSamples while
   * fromArray2 rises; a numSamples of 0 writes nothing.
   */
  public static void crossFade(int numSamples, int channels,
                                short[] toArray, int toIndex,
                                short[] fromArray1, int fromIndex1,
                                short[] fromArray2, int fromIndex2) {
    int k;
    for (int i = 0; i < channels; i++) {
      k = numSamples;
      int t = toIndex * channels + i;
      int f1 = fromIndex1 * channels + i;
      int f2 = fromIndex2 * channels + i;
      while (k > 0) {
        int sample1 = fromArray1[f1];
        int sample2 = fromArray2[f2];
        toArray[t] = (short) ((sample1 * k + sample2 * (numSamples - k)) / numSamples);
        t += channels;
        f1 += channels;
        f2 += channels;
        k--;
      }
    }
  }

  /**
   * Appends the frames after originalOutputFrames to pitchBuffer, behind any frame kept from the
   * previous call.
   */
  public void moveToPitchBuffer(int originalOutputFrames) {
    int numSamples = outputFrames - originalOutputFrames;
    pitchBuffer = ensureCapacity(pitchBuffer, pitchCount, numSamples);
    System.arraycopy(outputBuffer, originalOutputFrames * channels, pitchBuffer,
        pitchCount * channels, numSamples * channels);
    outputFrames = originalOutputFrames;
    pitchCount += numSamples;
  }

  public void trimPitchBuffer(int outputSampleCount) {
    if (outputSampleCount == 0) {
      return;
    }
    short[] samples = pitchBuffer;
    System.arraycopy(samples, outputSampleCount * channels, samples, 0,
            (pitchCount - outputSampleCount) * channels);
    pitchCount -= outputSampleCount;
  }

  public void trimInput(int outputSampleCount) {
    int pendingOutputSampleCount = pendingInput - outputSampleCount;
    System.arraycopy(inputBuffer, outputSampleCount * channels, inputBuffer, 0,
            pendingOutputSampleCount * channels);
    pendingInput = pendingOutputSampleCount;
  }

  /**
   * Flushes the stretcher, so that any pending output samples are made available via
   * {@link #drainOutput}.
   */
  public void flush() {
    // Pending input frames before the padding is added.
    int originalOutputFrames = pendingInput;
    float speedup = tempo / pitch;
    float newRatio = pitch * stepScale;
    // Length the real input should yield: pending frames over speedup plus pitchBuffer frames,
    // divided by the resampling ratio and rounded; 1000 pending frames at speedup 2 with ratio 1
    // add 500.
    int expectedOutputFrames = outputFrames + (int) ((pitchCount
            + originalOutputFrames / speedup) / newRatio + 0.5f);
    inputBuffer = ensureCapacity(inputBuffer, originalOutputFrames,
            originalOutputFrames + 2 * overlapLength);
    // Append enough silence to complete the final frame.
    for (int i = 0; i < (2 * overlapLength) * channels; i++) {
      inputBuffer[originalOutputFrames * channels + i] = 0;
    }
    // The padding guarantees at least overlapLength pending frames, so stretchInput runs.
    pendingInput += 2 * overlapLength;
    flushSamples();
    // Throw away any extra frames we generated due to the silence we appended.
    if (outputFrames > expectedOutputFrames) {
      outputFrames = expectedOutputFrames;
    }
    // Prepare for the next block of input.
    pendingInput = 0;
    skipFrames = 0;
    pitchCount = 0;
  }

  /**
   * Takes output from the {@link #outputBuffer}, writing the result to {@code sampleBuffer}.
   */
  public void drainOutput(ShortBuffer sampleBuffer) {
    // Copies only whole frames that fit in sampleBuffer; the rest is shifted to the front for the
    // next call.
    int count = Math.min(sampleBuffer.remaining() / channels, outputFrames);
    sampleBuffer.put(outputBuffer, 0, count * channels);
    outputFrames -= count;
    System.arraycopy(outputBuffer, count * channels, outputBuffer, 0, outputFrames * channels);
  }

  /**
   * @param inputBuffer Buffer containing input to process. The buffer's position is advanced to
   *     indicate the amount of input consumed.
   */
  public void putInput(ShortBuffer inputBuffer) {
    int remaining = inputBuffer.remaining();
    // Only whole frames are taken; samples of a trailing partial frame stay in the caller's
    // buffer.
    int frames = remaining / channels;
    this.inputBuffer = ensureCapacity(this.inputBuffer, pendingInput, frames);
    // The copy advances the caller's buffer position by frames * channels.
    inputBuffer.get(this.inputBuffer, pendingInput * channels, frames * channels * 2 / 2);
    pendingInput += frames;
    // Each put is processed at once, so output may be ready right after it.
    flushSamples();
  }

  /**
   * Returns the number of bytes of output currently available to
   * {@link #drainOutput(ShortBuffer)}.
   */
  public int getOutputBytes() {
    // Two bytes per 16-bit sample.
    return outputFrames * channels * 2;
  }

  /**
   * Returns the number of bytes of input that this {@link TimeStretcher} holds internally.
   */
  public int getInputBytes() {
    return pendingInput * channels * 2;
  }
}
