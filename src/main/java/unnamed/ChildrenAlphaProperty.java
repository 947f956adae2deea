/*
 * Float property that animates the alpha of all of a ViewGroup's children at once. set stores the
 * value in a view tag and copies it to each child present at that moment. get reads the tag back
 * and gives 1 when nothing was set, so an animator can read the current value between frames.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override
    @NonNull
    public Float get(@NonNull ViewGroup object) {
        Object obj = object.getTag(R.id.mtrl_internal_children_alpha_tag);
        Float alpha = obj != null ? (Float) obj : 1;
        return alpha;
    }

    @Override
    public void set(@NonNull ViewGroup object, @NonNull Float alpha) {
        float f = alpha;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        for (int i = 0; i < object.getChildCount(); i += 1)
            object.getChildAt(i).setAlpha(f);
    }

    public ChildrenAlphaProperty(String s) {
        super(Float.class, s);
    }
}
