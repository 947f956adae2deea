/*
 * Builds the query parameters for requesting an image at a given size, always including the strict
 * flag.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.upload;

import com.vallenix.android.network.form.BaseForm;

public class GetImageForm extends BaseForm {

    private static final String PARAM_HEIGHT = "height";
    private static final String PARAM_WIDTH = "width";
    private static final String PARAM_STRICT = "strict";

    /**
     * Sends the single side as the width only, and no height parameter is added.
     */
    public GetImageForm(int side, boolean strict) {
        addParam(PARAM_WIDTH, side);
        addParam(PARAM_STRICT, strict);
    }

    public GetImageForm(int width, int height, boolean strict) {
        addParam(PARAM_WIDTH, width);
        addParam(PARAM_HEIGHT, height);
        addParam(PARAM_STRICT, strict);
    }
}
