/*
 * Each helper wraps one root view; every setter looks its child up with findViewById on each call,
 * with no caching, applies one property and returns the same helper so calls chain. of and with
 * are the same factory, and findView, b, n, setClickListener, setOnClick, onClick, setClick and
 * setImage each only forward to one other method. Root listeners are set on the root itself, not a
 * child.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.ubb.UbbView;

/**
 * Finds the views of a root by id and sets them up in a chain: texts, colors, images,
 * visibility, clicks.
 */
public class ViewHelper2 {

    private final View root;

    public ViewHelper2(View root) {
        this.root = root;
    }

    public static ViewHelper2 of(View root) {
        return new ViewHelper2(root);
    }

    public static ViewHelper2 with(View root) {
        return new ViewHelper2(root);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // The cast is unchecked, so the type comes from the caller's assignment; an id not found
        // under the root gives null.
        return (T) root.findViewById(id);
    }

    public <T extends View> T findView(int id) {
        return getView(id);
    }

    public <T extends View> T b(int id) {
        return getView(id);
    }

    /** A UbbView (a row's description) takes the text as its ubb. */
    public ViewHelper2 setText(int id, CharSequence text) {
        View view = getView(id);
        // The UbbView test comes first because every other view is cast to TextView.
        if (view instanceof UbbView) {
            ((UbbView) view).setUbb(String.valueOf(text));
        } else {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ViewHelper2 n(int id, CharSequence text) {
        return setText(id, text);
    }

    public ViewHelper2 setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public ViewHelper2 setTypeface(int id, Typeface typeface) {
        ((TextView) getView(id)).setTypeface(typeface);
        return this;
    }

    public ViewHelper2 setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    public ViewHelper2 setBackground(int id, Drawable drawable) {
        getView(id).setBackground(drawable);
        return this;
    }

    public ViewHelper2 setBackground(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    public ViewHelper2 setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /** Shown when true, gone when false. */
    public ViewHelper2 setVisible(int id, boolean visible) {
        return setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the view with this id, cast to the type the action takes, to the action.
     */
    public <T extends View> ViewHelper2 apply(int id, Consumer<T> action) {
        action.accept(getView(id));
        return this;
    }

    public ViewHelper2 setOnLongClick(View.OnLongClickListener listener) {
        // Set on the root, not on a child found by id.
        root.setOnLongClickListener(listener);
        return this;
    }

    public ViewHelper2 setEnabled(int id, boolean enabled) {
        getView(id).setEnabled(enabled);
        return this;
    }

    public ViewHelper2 setOnRootClickListener(View.OnClickListener listener) {
        root.setOnClickListener(listener);
        return this;
    }

    public ViewHelper2 setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public ViewHelper2 setClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public ViewHelper2 setOnClick(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public ViewHelper2 onClick(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public ViewHelper2 setClick(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    /** Loads the image url into the image view; the placeholder shows while loading and on failure. */
    public ViewHelper2 loadImage(int id, String url, int placeholder, boolean circle) {
        ImageView imageView = getView(id);
        RequestOptions options = new RequestOptions();
        // A placeholder of 0 means none: loadImage(id, url) passes 0 and false, so no placeholder,
        // error drawable or crop is applied.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (circle) {
            // Circle crop is applied to the loaded image on top of any placeholder options.
            options = options.circleCrop();
        }
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).apply(options);
        // Glide.with(imageView) ties the request to the view's host lifecycle, and into replaces
        // any earlier request on the same view, so rebinding a recycled row loads only the latest
        // url.
        request.into(imageView);
        return this;
    }

    public ViewHelper2 loadImage(int id, String url, int placeholder) {
        return loadImage(id, url, placeholder, false);
    }

    public ViewHelper2 loadImage(int id, String url) {
        return loadImage(id, url, 0, false);
    }

    public ViewHelper2 setImage(int id, String url, int placeholder, boolean circle) {
        return loadImage(id, url, placeholder, circle);
    }
}
