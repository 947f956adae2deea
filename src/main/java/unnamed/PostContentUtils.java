/*
 * Converts posts between PostContentFrag lists and BlockEditEngine documents. Frags map to block
 * types by their type code, and blocks turn back into frags, with adjacent text merged. A post
 * without frags is treated as one text frag holding its content. Other helpers prepend the
 * author's name or crop text ahead of a highlight and report how far that highlight moved.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PostContentUtils {

    public static BlockEditEngine postToDocument(Post post, ValueConsumer<String> onUserNameClickListener) {
        return fragsToDocument(getContentFrags(post), onUserNameClickListener);
    }

    public static BlockEditEngine prependUserName(BlockEditEngine document, Post post) {

        if (post != null && post.getUserInfo() != null && !TextUtils.isEmpty(post.getUserInfo().getDisplayName())) {
            final PostContentFrag colon = new PostContentFrag();
            colon.setDisplay(":");
            colon.setType(1);
            document.insertBlock(0, new TextBlock(colon));

            final PostContentFrag userNameFrag = new PostContentFrag();
            userNameFrag.setDisplay("@" + post.getUserInfo().getDisplayName());
            userNameFrag.setType(2);
            userNameFrag.setPostId(post.getId());
            userNameFrag.setUserId(post.getUserInfo().getUserId());
            document.insertBlock(0, new UserNameBlock(userNameFrag));

            final PostContentFrag splashSplash = new PostContentFrag();
            splashSplash.setDisplay("//");
            splashSplash.setType(1);
            document.insertBlock(0, new TextBlock(splashSplash));
        }

        return document;
    }

    /**
     * Crops the content before the highlight and prepends an ellipsis.
     */
    public static OffsetDocument cropAroundHighlight(Post post, ValueConsumer<String> onUserNameClickListener) {
        // -1 when there is no highlight. Then no cropping happens and the offset is 0.
        final int offset = getHighlightOffset(post);

        final String ellipsis = getEllipsis();
        final BlockEditEngine document = new BlockEditEngine();
        final List<PostContentFrag> frags = getContentFrags(post);

        int croppedOffset = 0;
        if (frags != null) {
            int count = 0;
            for (PostContentFrag frag : frags) {
                TextSource2 block = fragToBlock(frag, onUserNameClickListener);

                // Cropping happens only when the highlight starts after more than six characters,
                // the ellipsis length. Blocks that end at or before the highlight are dropped. The
                // text block holding the highlight is trimmed from its start.
                if (offset > ellipsis.length() && CollectionUtils.isNotEmpty(block.getText())) {
                    count += block.getText().length();
                    if (count <= offset) {
                        croppedOffset = count;
                        continue;
                    } else if (block instanceof TextBlock && offset < count && offset > count - block.getText().length()) {

                        final int removed = (offset - (count - block.getText().length()));
                        block = block.subSequence(removed, block.length() - removed);
                        croppedOffset += removed;
                    }
                }
                document.appendBlock(block);
            }

            // The returned offset is how far the highlight moved left. For blocks "hello " and
            // "world foo" with a highlight at 8, the first block is dropped, 2 characters are cut,
            // and croppedOffset goes from 8 to 2 after the ellipsis is added, so the highlight now
            // starts at 8 - 2 = 6.
            if (croppedOffset > 0) {
                final PostContentFrag dots = new PostContentFrag();
                dots.setDisplay(ellipsis);
                dots.setType(1);
                document.insertBlock(0, new TextBlock(dots));
                croppedOffset -= ellipsis.length();
            }
        }

        final OffsetDocument result = new OffsetDocument();
        result.document = document;
        result.offset = croppedOffset;

        return result;
    }

    /**
     * Returns six dots.
     */
    public static String getEllipsis() {
        String ellipsis = "";

        for (int i = 0; i < 6; i++) {
            ellipsis = ellipsis + ".";
        }

        return ellipsis;
    }

    public static class OffsetDocument {
        public BlockEditEngine document;
        public int offset;
    }

    // handle serialization
    public static List<PostContentFrag> documentToFrags(BlockEditEngine document) {
        // Returns a new empty LinkedList for a null document or one with no blocks.
        if (document == null || CollectionUtils.isEmpty(document.getBlocks())) {
            return new LinkedList<>();
        }

        return blocksToFrags(document.getBlocks());
    }

    /**
     * Uses only the first highlight and only when it is a pair, returning its start index. A post
     * without highlights gives -1. The post itself must be non-null.
     */
    public static int getHighlightOffset(Post post) {
        if (CollectionUtils.isNotEmpty(post.getHighlights())) {
            final int[] indices = post.getHighlights()[0];
            if (CollectionUtils.isNotEmpty(indices) && indices.length == 2) {
                return indices[0];
            }
        }

        return -1;
    }

    /**
     * Topic and user-name blocks keep their own frag objects. Non-empty text blocks are appended
     * to the previous frag when it has type 1, which changes that frag; otherwise they start a new
     * type-1 frag. Other block types and empty text are dropped. Text "a", text "b", a user name,
     * text "c" gives ["ab", user name, "c"].
     */
    public static List<PostContentFrag> blocksToFrags(List<TextSource2> blocks) {
        final List<PostContentFrag> frags = new LinkedList<>();
        PostContentFrag lastFrag = null;
        for (TextSource2 block : blocks) {
            if (block instanceof TopicBlock) {
                frags.add((lastFrag = ((TopicBlock) block).getFrag()));
            } else if (block instanceof UserNameBlock) {
                frags.add((lastFrag = ((UserNameBlock) block).getFrag()));
            } else if ((block instanceof TextBlock || block instanceof PlainTextSource) && block.length() > 0) {
                if (lastFrag != null && lastFrag.getType() == 1) {
                    lastFrag.setDisplay(lastFrag.getDisplay() + block.getText());
                } else {
                    lastFrag = new PostContentFrag();
                    lastFrag.setType(1);
                    lastFrag.setDisplay(String.valueOf(block.getText()));
                    frags.add(lastFrag);
                }
            }
        }

        return frags;
    }

    /**
     * The fallback list holds one element and cannot be modified.
     */
    public static List<PostContentFrag> getContentFrags(Post post) {
        if (!CollectionUtils.isEmpty(post.getContentFrags())) {
            return post.getContentFrags();
        } else {
            final PostContentFrag frag = new PostContentFrag();
            frag.setDisplay(post.getContent());
            frag.setType(1);

            return Collections.singletonList(frag);
        }
    }

    // handle rendering
    public static BlockEditEngine toPlainDocument(Post post) {
        return postToDocument(post, null);
    }

    public static BlockEditEngine fragsToPlainDocument(List<PostContentFrag> frags) {
        return fragsToDocument(frags, null);
    }

    public static BlockEditEngine fragsToDocument(List<PostContentFrag> frags,
                                                  ValueConsumer<String> onUserNameClickListener) {
        final BlockEditEngine document = new BlockEditEngine();

        // A null list gives an empty document.
        if (frags != null) {
            for (PostContentFrag frag : frags) {
                document.appendBlock(fragToBlock(frag, onUserNameClickListener));
            }
        }
        return document;
    }

    @NonNull
    public static TextSource2 fragToBlock(PostContentFrag frag, ValueConsumer<String> onUserNameClickListener) {
        final BlockEditEngine document = new BlockEditEngine();

        // Types 2 and 4 become user-name blocks and 3 a topic. Types 5 and 10 become clickable
        // text with the listener, which is null in the plain variants. Type 6 becomes a picture
        // span, and any other type becomes plain text.
        switch (frag.getType()) {
            case 2:
            case 4:
                return new UserNameBlock(frag);
            case 3:
                return new TopicBlock(frag);
            case 5:
            case 10:
                return new ClickableTextBlock(frag, onUserNameClickListener);
            case 6:
                return new ViewPicSpan(frag);
            default:
                document.appendBlock(new TextBlock(frag));
                break;
        }

        return new TextBlock(frag);
    }
}
