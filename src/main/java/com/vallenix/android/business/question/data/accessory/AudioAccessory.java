/*
 * Carries an audio clip's url, id and integer duration as public fields, sets type 185 on
 * construction, and serializes itself through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

public class AudioAccessory extends Accessory {

    public String url;

    public String audioId;

    public int duration;

    public AudioAccessory() {
        setType(185);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
