package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.moment_base.R;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

/**
 * A link in the text (fragment types 5 and 10). It shows in blue; a tap opens the fragment's url
 * and hands the url to the listener, when there is one.
 */
public class ClickableTextBlock extends DisplayBlock {

    public final PostContentFrag frag;
    public final ValueConsumer<String> listener;

    public ClickableTextBlock(PostContentFrag frag, ValueConsumer<String> listener) {
        super(frag.getDisplay());
        this.frag = frag;
        this.listener = listener;
    }

    @Override
    public CharSequence getText() {
        int color = com.blankj.utilcode.util.Utils.getApp().getResources().getColor(R.color.fb_blue);
        return new SpanUtils().append(display).setClickSpan(color, false, this::onClick).create();
    }

    private void onClick(View view) {
        if (!TextUtils.isEmpty(frag.getUrl())) {
            Router.getInstance().open(view.getContext(), frag.getUrl());
        }
        if (listener != null) {
            listener.accept(frag.getUrl());
        }
    }
}
