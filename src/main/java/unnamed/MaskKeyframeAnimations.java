/*
 * Holds a list of Lottie masks and two parallel lists built from it, one path animation and one
 * opacity animation per mask. All three lists share indexes, so entry i of each refers to the same
 * mask. The mask list is stored by reference as passed in.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframeAnimations {
    public final List<Mask> masks;
    public final List<kf0<lvf, Path>> maskPathAnimations;
    public final List<kf0<Integer, Integer>> opacityAnimations;

    public MaskKeyframeAnimations(List<Mask> masks) {
        this.masks = masks;
        maskPathAnimations = new ArrayList<>(masks.size());
        opacityAnimations = new ArrayList<>(masks.size());
        // The results of m() on each mask's path and opacity are appended in mask order, which
        // keeps the three lists aligned.
        for (int i = 0; i < masks.size(); i++) {
            maskPathAnimations.add(masks.get(i).getMaskPath().m());
            opacityAnimations.add(masks.get(i).getOpacity().m());
        }
    }

    public List<kf0<lvf, Path>> getMaskPathAnimations() {
        return maskPathAnimations;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<kf0<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
