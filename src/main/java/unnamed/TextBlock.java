package unnamed;

import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

/**
 * The plain-text block of a content fragment: its display text.
 */
public class TextBlock extends PlainTextSource {

    public TextBlock(PostContentFrag frag) {
        super(frag.getDisplay());
    }
}
