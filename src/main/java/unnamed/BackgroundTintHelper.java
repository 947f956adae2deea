/*
 * Keeps tint state for a view's background from three sources and applies one of them to the
 * background drawable. The sources are the tint the view itself reports through ViewCompatUtils,
 * an explicit tint set through setBackgroundTintList or setBackgroundTintMode, and an internal
 * tint that the drawable manager supplies for the background resource. loadFromAttributes seeds
 * these from XML. Each setter and background change ends in applySupportBackgroundTint, which
 * tries the view's tint first when shouldApplyFrameworkTint allows it, then the explicit tint,
 * then the internal tint. The TintState objects are created lazily and mutated in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class BackgroundTintHelper
{

    /**
     * Tint set explicitly through setBackgroundTintList or setBackgroundTintMode; it takes
     * precedence over internalBackgroundTint.
     */
    public TintState backgroundTint;
    /**
     * Tint looked up from the drawable manager for the background resource; null when that
     * resource has none.
     */
    public TintState internalBackgroundTint;
    @NonNull
    public final View view;
    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId;
    public final TintDrawableManager drawableManager;
    /**
     * Reused scratch object, so applyFrameworkTint does not allocate on every call.
     */
    public TintState tmpTintInfo;

    public BackgroundTintHelper(@NonNull View view)
    {
        backgroundResId = -1;
        this.view = view;
        drawableManager = TintDrawableManager.get();
    }

    /**
     * Copies the view's tint list and mode into the cleared scratch state and tints the background
     * with it. When the view reports neither, it returns false without touching the drawable, so
     * the caller falls back to the other sources.
     */
    public final boolean applyFrameworkTint(@NonNull Drawable background)
    {
        TintState info;
        label0:
        {
            if(tmpTintInfo == null)
                tmpTintInfo = new TintState();
            info = tmpTintInfo;
            info.clear();
            ColorStateList tintList = ViewCompatUtils.getBackgroundTintList(view);
            if(tintList != null)
            {
                info.hasTintList = true;
                info.tintList = tintList;
            }
            android.graphics.PorterDuff.Mode tintMode = ViewCompatUtils.getBackgroundTintMode(view);
            if(tintMode != null)
            {
                info.hasTintMode = true;
                info.tintMode = tintMode;
            }
            if(info.hasTintList || info.hasTintMode)
                break label0;
            return false;
        }
        TintDrawableManager.tintDrawable(background, info, view.getDrawableState());
        return true;
    }

    /**
     * Order of choice: the view's tint when shouldApplyFrameworkTint allows it and something was
     * found, then the explicit tint, then the internal tint. With no background, nothing happens.
     */
    public void applySupportBackgroundTint()
    {
        Drawable background = view.getBackground();
        if(background != null)
            if(shouldApplyFrameworkTint() && applyFrameworkTint(background));
            else
            if(backgroundTint != null)
                TintDrawableManager.tintDrawable(background, backgroundTint, view.getDrawableState());
            else
            if(internalBackgroundTint != null)
                TintDrawableManager.tintDrawable(background, internalBackgroundTint, view.getDrawableState());
    }

    /**
     * Reports only the explicit tint, and returns null until setBackgroundTintList or
     * setBackgroundTintMode has run.
     */
    public ColorStateList getBackgroundTintList()
    {
        ColorStateList colorstatelist;
        if(backgroundTint != null)
            colorstatelist = backgroundTint.tintList;
        else
            colorstatelist = null;
        return colorstatelist;
    }

    public android.graphics.PorterDuff.Mode getBackgroundTintMode()
    {
        android.graphics.PorterDuff.Mode mode;
        if(backgroundTint != null)
            mode = backgroundTint.tintMode;
        else
            mode = null;
        return mode;
    }

    /**
     * Reads the background, backgroundTint and backgroundTintMode attributes. The styled
     * attributes are recycled in finally, even if reading throws.
     */
    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr)
    {
        Context context = view.getContext();
        int attributesForTheme[] = R.styleable.ViewBackgroundHelper;
        StyledAttributes styled = StyledAttributes.obtain(context, attrs, attributesForTheme, defStyleAttr, 0);
        ViewCompatUtils.saveAttributeData(view, view.getContext(), attributesForTheme, attrs, styled.getTypedArray(), defStyleAttr, 0);
        try
        {
            int backgroundTintAttr = R.styleable.ViewBackgroundHelper_android_background;
            if(styled.hasValue(backgroundTintAttr))
            {
                backgroundResId = styled.getResourceId(backgroundTintAttr, -1);
                // The resource ID becomes backgroundResId, and its tint list, if the manager has
                // one, becomes the internal tint.
                ColorStateList colorstatelist = drawableManager.getTintList(view.getContext(), backgroundResId);
                if(colorstatelist != null)
                    setInternalBackgroundTint(colorstatelist);
            }
            int tintAttr = R.styleable.ViewBackgroundHelper_backgroundTint;
            if(styled.hasValue(tintAttr))
                ViewCompatUtils.setBackgroundTintList(view, styled.getColorStateList(tintAttr));
            int tintModeAttr = R.styleable.ViewBackgroundHelper_backgroundTintMode;
            if(styled.hasValue(tintModeAttr))
                ViewCompatUtils.setBackgroundTintMode(view, TintModeUtils.parseTintMode(styled.getInt(tintModeAttr, -1), null));
        }
        finally
        {
            styled.recycle();
        }
    }

    /**
     * A background set directly has no known resource, so the resource ID and internal tint are
     * dropped before tinting again.
     */
    public void onSetBackgroundResource(Drawable background)
    {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void setBackgroundResource(int resId)
    {
        backgroundResId = resId;
        ColorStateList colorstatelist = null;
        // Guarded against a null manager; in that case the internal tint is cleared.
        if(drawableManager != null)
            colorstatelist = drawableManager.getTintList(view.getContext(), resId);
        setInternalBackgroundTint(colorstatelist);
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tint)
    {
        if(backgroundTint == null)
            backgroundTint = new TintState();
        // hasTintList is set even when tint is null, so a null list still counts as set.
        backgroundTint.tintList = tint;
        backgroundTint.hasTintList = true;
        applySupportBackgroundTint();
    }

    public void setBackgroundTintMode(android.graphics.PorterDuff.Mode tintMode)
    {
        if(backgroundTint == null)
            backgroundTint = new TintState();
        backgroundTint.tintMode = tintMode;
        backgroundTint.hasTintMode = true;
        applySupportBackgroundTint();
    }

    /**
     * A null tint removes the internal state entirely rather than emptying it, so
     * applySupportBackgroundTint skips this source.
     */
    public void setInternalBackgroundTint(ColorStateList tint)
    {
        if(tint != null)
        {
            if(internalBackgroundTint == null)
                internalBackgroundTint = new TintState();
            internalBackgroundTint.tintList = tint;
            internalBackgroundTint.hasTintList = true;
        } else
        {
            internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * On API 21 this always returns true, and below 21 it always returns false. Above 21 it
     * returns true only when an internal tint exists; for example, API 23 with no internal tint
     * returns false.
     */
    public final boolean shouldApplyFrameworkTint()
    {
        int sdk = android.os.Build.VERSION.SDK_INT;
        boolean flag = true;
        if(sdk <= 21)
            if(sdk == 21)
                flag = true;
            else
                flag = false;
        else
        if(internalBackgroundTint == null)
            flag = false;
        return flag;
    }
}
