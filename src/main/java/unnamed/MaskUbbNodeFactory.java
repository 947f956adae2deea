/*
 * Picks a renderer for each UBB node. Mask line renderers tied to the shared MaskUbbView come
 * first, then blank renderers for text, and the superclass handles everything else.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.ubb.MaskUbbView;

public class MaskUbbNodeFactory extends DefaultUbbTagHandler {
    public MaskUbbView maskView;

    public MaskUbbNodeFactory(MaskUbbView maskView) {
        this.maskView = maskView;
    }

    @Override
    public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
        // Checked before TextNode, so a node matching both types gets the mask renderer.
        if (node instanceof RichTextBuilder) {
            return new MaskUbbLineRenderer(maskView, node);
        } else if (node instanceof TextNode) {
            return new BlankRenderer(ubbView, node);
        }
        return super.renderUbb(ubbView, node);
    }
}
