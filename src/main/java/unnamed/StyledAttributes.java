/*
 * Reads attributes from a TypedArray only when the XML tag being parsed names them in the android
 * namespace. Each getNamed helper first asks hasAttribute on the same parser. It returns its
 * default, or null, when the attribute is absent, and only otherwise reads the TypedArray at the
 * given styleable index. obtainAttributes builds that TypedArray, themed when a theme is given.
 * The color helpers also accept resource references and turn them into a ColorStateList or a
 * ComplexColor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

import org.xmlpull.v1.XmlPullParser;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class StyledAttributes {

    public static boolean hasAttribute(@NonNull XmlPullParser parser, @NonNull String name) {
        // Only the android namespace is checked, so an attribute written under another prefix
        // counts as absent here.
        return !(parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null);
    }

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources resources, @Nullable Resources.Theme theme,
                                              @NonNull AttributeSet set,
                                              @NonNull int[] attrs) {
        // With no theme, the plain Resources call is used. With a theme, no default style
        // attribute or style resource is applied (0, 0).
        return theme == null
                ? resources.obtainAttributes(set, attrs)
                : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean getNamedBoolean(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                          @StyleableRes int index, boolean defaultValue) {
        // Because of this check, a value coming from a style or theme is ignored when the tag
        // itself omits the attribute; the default is returned instead.
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getBoolean(index, defaultValue);
    }

    @Nullable
    public static String getNamedString(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                        @StyleableRes int index) {
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        return array.getString(index);
    }

    @AnyRes
    public static int getNamedResourceId(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                         @StyleableRes int index, @AnyRes int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getResourceId(index, defaultValue);
    }

    public static float getNamedFloat(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                      @StyleableRes int index, float defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getFloat(index, defaultValue);
    }

    public static int getNamedInt(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                  @StyleableRes int index, int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getInt(index, defaultValue);
    }

    @ColorInt
    public static int getNamedColor(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                    @StyleableRes int index, @ColorInt int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getColor(index, defaultValue);
    }

    @NonNull
    public static ColorStateList toColorStateList(@NonNull TypedValue value) {
        // Wraps the raw color int held in data as a single-color list with no state-dependent
        // variants.
        return ColorStateList.valueOf(value.data);
    }

    @Nullable
    public static ColorStateList getNamedColorStateList(@NonNull TypedArray array, @NonNull XmlPullParser parser, @Nullable Resources.Theme theme,
                                                        @NonNull String attrName, @StyleableRes int index) {
        ColorStateList result = null;
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            // An unresolved theme attribute reference cannot become a color here, so it throws
            // with the index and the value in the message.
            if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException(
                        "Failed to resolve attribute at index " + index + ": " + value);
            }
            // Inline color literals have types in the range TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT, and their color int is read directly from data.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                result = toColorStateList(value);
            } else {
                // Any other value is treated as a resource reference; getResourceId gives 0 when
                // the value is not one.
                result = ColorStateLists.fromResource(array.getResources(),
                        array.getResourceId(index, 0), theme);
            }
        }
        // Stays null when the tag omits the attribute, because result starts as null.
        return result;
    }

    public static ComplexColor getNamedComplexColor(@NonNull TypedArray array, @NonNull XmlPullParser parser, @Nullable Resources.Theme theme,
                                                    @NonNull String attrName, @StyleableRes int index, @ColorInt int defaultValue) {
        if (hasAttribute(parser, attrName)) {
            final TypedValue value = new TypedValue();
            array.getValue(index, value);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // A plain color value is wrapped directly.
                return ComplexColor.fromColor(value.data);
            }

            // A reference that yields no ComplexColor falls through to the default, just like an
            // absent attribute.
            ComplexColor complexColor = ComplexColor.fromResource(array.getResources(), array.getResourceId(index, 0), theme);
            if (complexColor != null) {
                return complexColor;
            }
        }
        return ComplexColor.fromColor(defaultValue);
    }

    @Nullable
    public static TypedValue peekNamedValue(@NonNull TypedArray array, @NonNull XmlPullParser parser, @NonNull String attrName,
                                            int index) {
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        // Gives null when the tag omits the attribute; otherwise it returns whatever peekValue
        // gives for that index.
        return array.peekValue(index);
    }

}
