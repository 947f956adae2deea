/*
 * Audio accessory with a url, an id and an int duration as public fields, typed 185 at
 * construction and serialized through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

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
