package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * View公共抽象
 */
public class ViewHelper {

    public final View root;

    public ViewHelper(View root) {
        this.root = root;
    }

    /**
     * Each setter looks up the id under root, silently skips a view that is missing, and returns
     * this so that calls can be chained.
     */
    public ViewHelper setOnClickListener(int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHelper setText(int id, CharSequence text) {
        View view = root.findViewById(id);
        // Views that are not TextView are left untouched.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ViewHelper setVisibility(int id, int visibility) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * Loads the image at url into the ImageView with this id; views that are not ImageView are left
     * untouched.
     */
    public ViewHelper loadImage(int id, String url) {
        View view = root.findViewById(id);
        if (view instanceof ImageView) {
            Glide.with(view).load(url).into((ImageView) view);
        }
        return this;
    }

    /** Fails fast when a skin view is handed no view. */
    public static void checkView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("view == null");
        }
    }

    public static ViewHelper of(View root) {
        return new ViewHelper(root);
    }

    /** Adds child full width and as tall as its content, with the parent's own kind of params. */
    public static void addView(ViewGroup parent, View child) {
        parent.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
