/*
 * Parses UBB text into a node tree and shows it in a UbbView, recoloring text when the hosting
 * activity is in local night mode. setUbbContent drives the flow: isNightMode decides whether to
 * recolor, and remapColors walks the tree applying adjustColor. adjustColor keeps a color only
 * when ensureContrastColor finds enough contrast against the content background.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbColorUtils {
    public static int ensureContrastColor(Resources resources, int color) {
        int rgb = resources.getColor(R.color.content_bg);
        int alpha = Color.alpha(rgb);
        // Forced opaque because ColorUtils.calculateContrast throws for a translucent background.
        if (alpha != 0xff) {
            rgb = Color.rgb(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        }
        // A contrast ratio above 2.0 keeps the color; at or below it, fb_black is returned
        // instead.
        if (ColorUtils.calculateContrast(color, rgb) > 2.0) {
            return color;
        }
        return resources.getColor(R.color.fb_black);
    }

    public static boolean isNightMode(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        // Only an AppCompatActivity whose delegate's local mode is MODE_NIGHT_YES counts; any
        // other local setting returns false.
        return activity instanceof AppCompatActivity &&
                (((AppCompatActivity) activity).getDelegate().getLocalNightMode() ==
                        AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void remapColors(List<CategoryNode> nodes, androidx.arch.core.util.Function<Integer, Integer> colorMap) {
        if (CollectionUtils.isEmpty(nodes)) {
            return;
        }
        // Recurses into CompositeNode children and rewrites colors only in RichTextBuilder
        // attributes; other node types are left as they are.
        for (CategoryNode node : nodes) {
            if (node instanceof CompositeNode) {
                remapColors(((CompositeNode) node).getChildren(), colorMap);
            } else if (node instanceof RichTextBuilder) {
                TextStyle3 attr = ((RichTextBuilder) node).getAttributes();
                if (attr != null) {
                    attr.setColor(colorMap.apply(attr.getColor()));
                }
            }
        }
    }

    public static void setUbbContent(UbbView ubbView, String content,
                                     UbbView.ImageProcessor2 imageProcessor,
                                     UbbMarkProcessor mark) {
        NodeTree tree = new TextParser().parse(content);
        final boolean isNight = isNightMode(ubbView);
        // Colors are remapped before setUbb, so the view receives the adjusted tree.
        if (isNight) {
            remapColors(tree.getNodes(), integer -> adjustColor(ubbView, integer));
        }
        ubbView.setUbb(tree, new UbbRenderer2(ubbView));
        ubbView.setImageProcessor(imageProcessor);
        if (mark != null) {
            mark.bindView(ubbView);
        }
    }

    public static Integer adjustColor(UbbView ubbView, Integer object) {
        return ensureContrastColor(ubbView.getResources(), object);
    }
}
