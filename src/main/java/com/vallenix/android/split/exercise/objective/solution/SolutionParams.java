/*
 * Route arguments for the solution screen, filled from a Bundle by Router.inject according to the
 * @PathVariable and @RequestParam annotations on each field.
 */
package com.vallenix.android.split.exercise.objective.solution;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;
import java.util.List;

import unnamed.Router;

public class SolutionParams implements Serializable {
    private static final long serialVersionUID = 7202232090956639185L;

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long exerciseId;
    @RequestParam
    public List<Long> questionIds;
    @RequestParam(alternate = "gotoIndex")
    public int index = -1;
    @RequestParam
    public boolean hideSolution;
    @RequestParam
    public boolean onlyError;

    @RequestParam
    public int from;
    @RequestParam
    public boolean supportTxyVideo;

    @RequestParam
    public String token;

    @RequestParam
    public boolean downloadEnable = true;

    public SolutionParams(@NonNull Bundle bundle) {
        Router.getInstance().inject(bundle, this);
    }

    public boolean isTxy() {
        // True when from equals 22 or supportTxyVideo is set; either condition alone is enough.
        return from == 22 || supportTxyVideo;
    }

}
