package com.zalbezo.app.sound;

/** The sounds of the quiz. */
public enum TYPE_SOUND {
    QUESTION, RESULT, TAP, CORRECT, WRONG, OUT, OUT_TAP, REVIVE
}
