/*
 * Contract through which the audio list adapter, which receives the settings screen as its host,
 * reports a tapped item and asks for that item's state.
 */
package com.vallenix.android.setting.base.welcome;

import com.vallenix.android.setting.base.welcome.WelcomeAudioGroup.WelcomeAudio;

public interface WelcomeAudioHost {
    void selectAudio(WelcomeAudio audio);

    boolean isSelected(WelcomeAudio item);

    boolean isPlaying(WelcomeAudio item);

    boolean isDownloaded(WelcomeAudio item);

    boolean canPlay(WelcomeAudio item);
}
