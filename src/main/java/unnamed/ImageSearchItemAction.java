/*
 * Passes a search item's image content to ImagePage.ImageAdapter.saveImageFromContent when
 * openImagePage is called, along with the stored context and the boolean argument unchanged.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.im.search.chat.ImagePage;
import com.vallenix.android.im.search.chat.SearchItem;

public final class ImageSearchItemAction implements FeedbackCallback{
    public final Context context;
    public final SearchItem.ItemContent itemContent;

    public ImageSearchItemAction(Context context, SearchItem.ItemContent itemContent) {
        this.context = context;
        this.itemContent = itemContent;
    }

    @Override
    public final void openImagePage(boolean z) {
        ImagePage.ImageAdapter.saveImageFromContent(this.context, this.itemContent, z);
    }
}
