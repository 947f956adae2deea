package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * The yingyu home activity as its tabs see it: the floating effect view, the "mine" tab button and
 * the container that task views are added to.
 */
public interface HomeTabHost {
    SVGAImageView getSvgaImageView();

    View getMineTabView();

    ViewGroup getTaskContainer();
}
