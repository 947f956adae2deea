/*
 * Wraps a PostContentFrag: the display text is taken from the frag in the constructor, while the
 * user id for the link is read from the frag at each tap.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.moment_base.R;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

/**
 * An "@name" mention. It shows in blue; a tap opens that user's home page.
 */
public class UserNameBlock extends DisplayBlock {

    public final PostContentFrag frag;

    public UserNameBlock(PostContentFrag frag) {
        super(frag.getDisplay());
        this.frag = frag;
    }

    public PostContentFrag getFrag() {
        return frag;
    }

    @Override
    public CharSequence getText() {
        int color = com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.fb_blue);
        // The false flag keeps the link text from being underlined, and the colour is looked up
        // again each time the text is built.
        return new SpanUtils().append(display).setClickSpan(color, false, this::onClick).create();
    }

    private void onClick(View view) {
        Router.getInstance().open(view.getContext(), "/moment/home/" + frag.getUserId());
    }
}
