/*
 * Plain holder for an enabled flag, a list of picked images and a block editor, all set by the
 * constructor and left public and mutable.
 */
package unnamed;

import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.pickimage.Image;

import java.util.List;

public class BlockImageData {
    public boolean enabled;
    public List<Image> images;

    public BlockEditEngine editor;

    public BlockImageData(boolean enabled, List<Image> images,BlockEditEngine editor) {
        this.enabled = enabled;
        this.images = images;
        this.editor = editor;
    }
}
