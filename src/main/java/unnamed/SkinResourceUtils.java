/*
 * Resolves colours, drawables and dimensions through SkinManager when the context leads back to an
 * Activity, and through the context's own resources otherwise, then sets them on views and
 * blur-style builders. Every setter goes through getColor, getDrawable or getDimensionPixelSize,
 * so the choice between the two sources is made in one place, findActivity. Several public names
 * forward to the same setter, and the class keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.zhaojiao.common.skin.SkinManager;

/**
 * Applies a skin resource (colour, drawable, dimension, by the app's own resource id) to a view.
 * The skin manager answers with the skin package's resource of the same name, or the app's own
 * when skinning is off or the view is not in an activity.
 */
public final class SkinResourceUtils {

    private SkinResourceUtils() {
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. A view
     * whose context is a ContextThemeWrapper around an activity still finds that activity, while a
     * context that is not a wrapper gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // A null base context fails the instanceof test, so the loop ends and null is
            // returned.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getColor(Context context, int resId) {
        Activity activity = findActivity(context);
        return activity != null ? SkinManager.instance.getSkinColor(activity, resId)
                : ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        Activity activity = findActivity(context);
        return activity != null ? SkinManager.instance.getSkinDrawable(activity, resId)
                : ContextCompat.getDrawable(context, resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        Activity activity = findActivity(context);
        // The float is cast, which truncates, unlike Resources.getDimensionPixelSize, which
        // rounds: 12.7 px becomes 12, and a nonzero value under 1 px becomes 0.
        return (int) (activity != null ? SkinManager.instance.getSkinDimension(activity, resId)
                : context.getResources().getDimension(resId));
    }

    public static void setBackground(View view, int resId) {
        view.setBackground(getDrawable(view.getContext(), resId));
    }

    /**
     * setBackgroundRes and setBackgroundSkin are aliases with no behaviour of their own.
     */
    public static void setBackgroundRes(View view, int resId) {
        setBackground(view, resId);
    }

    public static void setBackgroundSkin(View view, int resId) {
        setBackground(view, resId);
    }

    /** Fills the view's background shape with the colour; a view with no shape gets a plain colour. */
    public static void setSoldColor(View view, int resId) {
        int color = getColor(view.getContext(), resId);
        Drawable background = view.getBackground();
        // mutate() gives this view its own drawable state, so the new colour does not spread to
        // other views sharing the same drawable.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setTextColor(TextView view, int resId) {
        view.setTextColor(getColor(view.getContext(), resId));
    }

    public static void setTextColorRes(TextView view, int resId) {
        setTextColor(view, resId);
    }

    public static void setTextColorHint(TextView view, int resId) {
        // The hint colour becomes a single-colour list, so the hint looks the same in every state,
        // disabled included.
        view.setHintTextColor(ColorStateList.valueOf(getColor(view.getContext(), resId)));
    }

    public static void setUbbTextColor(UbbView view, int resId) {
        view.setTextColor(getColor(view.getContext(), resId));
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageDrawable(getDrawable(view.getContext(), resId));
    }

    public static void setImageSkin(ImageView view, int resId) {
        setSrc(view, resId);
    }

    public static void setBgColor(BlurStyleBuilder builder, int resId) {
        // A builder that is not a View has no context to resolve against and is left unchanged.
        if (builder instanceof View) {
            builder.setColor(getColor(((View) builder).getContext(), resId));
        }
    }

    public static void setBorderWidth(BlurStyleBuilder builder, int resId) {
        if (builder instanceof View) {
            builder.setStrokeWidth(getDimensionPixelSize(((View) builder).getContext(), resId));
        }
    }

    /** The builder has no border colour of its own; the shadow views take it directly. */
    public static void setBorderColor(BlurStyleBuilder builder, int resId) {
        if (!(builder instanceof View)) {
            return;
        }
        int color = getColor(((View) builder).getContext(), resId);
        // Only these three shadow types are handled; any other View builder gets no border colour.
        if (builder instanceof ShadowButton) {
            ((ShadowButton) builder).setBorderColor(color);
        } else if (builder instanceof ShadowConstraintLayout) {
            ((ShadowConstraintLayout) builder).setBorderColor(color);
        } else if (builder instanceof ShadowView) {
            ((ShadowView) builder).setBorderColor(color);
        }
    }
}
