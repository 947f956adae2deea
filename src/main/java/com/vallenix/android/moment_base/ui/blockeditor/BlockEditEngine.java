/*
 * Keeps an editable text as an ordered list of blocks and rewrites that list when a range of
 * characters is replaced. replaceRangeNotifying walks the blocks with a running character offset
 * and hands each one to splitBlock, which cuts away the part inside the range and places the new
 * content where the range starts. It then swaps in the rebuilt list. The cursor field is set
 * during that walk and read afterwards through getCursor.
 */
package com.vallenix.android.moment_base.ui.blockeditor;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TextSource2;

/**
 * 文本编辑器引擎，将一串文本拆分成不同的文本块，
 * 实现新内容的插入、已有内容的删除等
 */
public class BlockEditEngine {

    /**
     * Positions are sums of block lengths: each block starts where the blocks before it end.
     */
    public List<TextSource2> blocks = new LinkedList<>();

    public int cursor;

    public final List<TextSource2> splitBlock(TextSource2 oldBlock, int blockSplitPoint,
            int exStart, int exEnd, TextSource2 newBlock) {
        // A block whose span ends at or before exStart, or starts after exEnd, is kept whole; a
        // block at 10 of length 5 with range 15..18 is kept, since 5 + 10 <= 15.
        if (oldBlock.length() + blockSplitPoint <= exStart || blockSplitPoint > exEnd) {
            return Collections.singletonList(oldBlock);
        }
        List<TextSource2> newBlocks = new LinkedList<>();
        TextSource2 sliceStart = oldBlock.subSequence(0, exStart - blockSplitPoint);
        if (sliceStart != null && sliceStart.length() > 0) {
            newBlocks.add(sliceStart);
        }
        // Only the block that contains exStart takes the new content and moves the cursor, so the
        // content is inserted once however many blocks the range crosses.
        boolean inBlock = exStart >= blockSplitPoint && exStart < blockSplitPoint + oldBlock.length();
        if (newBlock != null && newBlock.length() > 0 && inBlock) {
            newBlocks.add(newBlock);
        }
        if (inBlock) {
            // Block start 10, kept head 3 and new content 2 put the cursor at 15.
            cursor = blockSplitPoint + (sliceStart != null ? sliceStart.length() : 0) + (
                    newBlock != null ? newBlock.length() : 0);
        }

        TextSource2 sliceEnd = oldBlock.subSequence(exEnd - blockSplitPoint, blockSplitPoint + oldBlock.length() - exEnd);
        if (sliceEnd != null && sliceEnd.length() > 0) {
            newBlocks.add(sliceEnd);
        }
        return newBlocks;
    }

    public Spannable toSpannable() {
        SpannableStringBuilder clippedContent = new SpannableStringBuilder();
        for (TextSource2 b : blocks) {
            if (b != null && CollectionUtils.isNotEmpty(b.getText())) {
                clippedContent.append(b.getText());
            }
        }
        return clippedContent;
    }

    /**
     * Runs both ends through each block with that block's start offset, stopping once the blocks
     * seen reach past selEnd.
     */
    public Pair<Integer, Integer> mapSelection(int selStart, int selEnd) {
        int offset = 0;
        for (TextSource2 tb : blocks) {
            selStart = tb.getCodePoint(offset, selStart);
            selEnd = tb.getCodePoint(offset, selEnd);
            offset += tb.length();
            if (offset > selEnd) {
                break;
            }
        }
        return new Pair<>(selStart, selEnd);
    }

    public BlockEditEngine replaceRangeNotifying(int start, int count,
            TextSource2 content, BlockEditText.OnTextDeleteListener listener) {
        // Stays at start unless some block, or the append below, places the content.
        cursor = start;

        int end = start + count;
        int offset = 0;
        List<TextSource2> newBlocks = new LinkedList<>();
        for (TextSource2 tb : blocks) {
            List<TextSource2> newTbs = splitBlock(tb, offset, start, end, content);
            // just in case that no new blocks splitted from old block,
            // notify the deletion
            if ((newTbs == null || newTbs.isEmpty()) && listener != null) {
                listener.onTextDeleted(tb);
            }
            newBlocks.addAll(newTbs);
            offset += tb.length();
        }

        // If no block contains start, the content is appended: blocks totalling 20 characters,
        // start 20 and a 3-character insert leave the cursor at 23.
        if (start >= offset && content != null && content.length() > 0) {
            newBlocks.add(content);
            cursor = offset + content.length();
        }

        // Refilling the same list keeps references from getBlocks() current.
        blocks.clear();
        blocks.addAll(newBlocks);

        return this;
    }

    public BlockEditEngine replaceRange(int start, int count, TextSource2 content) {
        return replaceRangeNotifying(start, count, content, null);
    }

    public BlockEditEngine insertBlock(int pos, TextSource2 block) {
        // Any pos at or past the end appends.
        blocks.add(Math.min(pos, blocks.size()), block);
        return this;
    }

    public BlockEditEngine appendBlock(TextSource2 block) {
        return insertBlock(blocks.size(), block);
    }

    public List<TextSource2> getBlocks() {
        return blocks;
    }

    public int getCursor() {
        return cursor;
    }
}
