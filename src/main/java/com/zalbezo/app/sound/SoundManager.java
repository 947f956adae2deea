/*
 * Keeps one process-wide ToneGenerator. init creates it if absent and clears the pause flag, play
 * beeps, and release frees it so that a later init can build a new one.
 */
package com.zalbezo.app.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the quiz sounds. There are no sound files, so each sound is a short system tone; nothing
 * plays while paused.
 */
public class SoundManager {
    private static final SoundManager INSTANCE = new SoundManager();

    private ToneGenerator toneGenerator;
    private boolean paused;

    public static SoundManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (toneGenerator == null) {
            // The constructor can throw if the audio system refuses a generator; the field then
            // stays null, and play stays silent instead of crashing.
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
            } catch (RuntimeException e) {
                toneGenerator = null;
            }
        }
        paused = false;
    }

    public void play(TYPE_SOUND type) {
        if (paused) {
            return;
        }
        if (toneGenerator != null) {
            // Only WRONG, OUT and OUT_TAP get the negative tone, while QUESTION, RESULT, TAP,
            // CORRECT and REVIVE get the positive one, each lasting 150 ms.
            int tone = type == TYPE_SOUND.WRONG || type == TYPE_SOUND.OUT || type == TYPE_SOUND.OUT_TAP
                    ? ToneGenerator.TONE_PROP_NACK : ToneGenerator.TONE_PROP_ACK;
            toneGenerator.startTone(tone, 150);
        }
    }


    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
