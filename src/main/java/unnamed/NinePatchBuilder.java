/*
 * Builds the serialized chunk that Android's NinePatch takes, so a plain bitmap can be drawn as a
 * stretchable drawable. Stretch ranges are given in pixels or as a fraction of the width. Each add
 * call appends a start and an end divider, and padding is set on the public Rect. toBytes, used by
 * createPatch and createDrawable, writes the header, the dividers and one word per region. An axis
 * with no ranges gets a single range from 0 to full size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;

public class NinePatchBuilder {

    public final int width, height;
    /**
     * Dividers come in start/end pairs and are written in the order they were added, with no
     * sorting.
     */
    public final List<Integer> xDivs = new LinkedList<>();
    public final List<Integer> yDivs = new LinkedList<>();
    public final Rect padding = new Rect();

    public NinePatchBuilder(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public NinePatchBuilder addXPercentStretch(float xPercent, int width) {
        // The fraction of the bitmap width is truncated: width 100 and 0.333 give a start of 33.
        // The width parameter here is the stretch length, not the field.
        int x = (int) (this.width * xPercent);
        xDivs.add(x);
        xDivs.add(x + width);
        return this;
    }

    public NinePatchBuilder addXStretch(int x, int width) {
        xDivs.add(x);
        xDivs.add(x + width);
        return this;
    }

    public NinePatchBuilder addYStretch(int y, int height) {
        yDivs.add(y);
        yDivs.add(y + height);
        return this;
    }

    /**
     * 构造9Patch
     *
     * @param bmp 图片源
     * @return 构造出来的NinePatch
     */
    @NonNull
    public NinePatch createPatch(@NonNull Bitmap bmp) {
        byte[] chunk = toBytes();
        return new NinePatch(bmp, chunk, null);
    }

    /**
     * 构造9Patch，生成一个Drawable
     *
     * @param res 资源
     * @param bmp 图片源
     * @return 构造出来的NinePatchDrawable
     */
    @NonNull
    public NinePatchDrawable createDrawable(@NonNull Resources res, @NonNull Bitmap bmp) {
        NinePatch patch = createPatch(bmp);
        return new NinePatchDrawable(res, patch);
    }

    public byte[] toBytes() {
        // Filling in the defaults changes the lists, so later calls see them as already set.
        if (xDivs.isEmpty()) {
            xDivs.add(0);
            xDivs.add(width);
        }

        if (yDivs.isEmpty()) {
            yDivs.add(0);
            yDivs.add(height);
        }

        // The 32-byte header is four count bytes and seven ints, followed by 4 bytes per divider
        // and 4 per region. Example: width 100, height 50 and addXStretch(40, 20) give xDivs 40,60
        // and yDivs 0,50. That is 3 x 1 regions, so 32 + 8 + 8 + 12 = 60 bytes.
        int byteSize = 32 + xDivs.size() * 4 + yDivs.size() * 4;
        byteSize += countStretchRegions(xDivs, width) * countStretchRegions(yDivs, height) * 4;
        ByteBuffer buffer = ByteBuffer.allocate(byteSize).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) 0x01);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) (countStretchRegions(xDivs, width) * countStretchRegions(yDivs, height)));
        // These two ints are the byte offsets where the x dividers and the y dividers begin, right
        // after the header.
        buffer.putInt(32);
        buffer.putInt(32 + xDivs.size() * 4);

        //上下左右的padding值
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);

        // Byte offset of the per-region words, which follow both divider lists.
        buffer.putInt(32 + xDivs.size() * 4 + yDivs.size() * 4);

        for (Integer div : xDivs) {
            buffer.putInt(div);
        }
        for (Integer div : yDivs) {
            buffer.putInt(div);
        }
        for (int i = 0, n = countStretchRegions(xDivs, width) * countStretchRegions(yDivs, height); i < n; i++) {
            buffer.putInt(0x00000001);
        }
        return buffer.array();
    }

    /**
     * Counts the segments along one axis. It starts at 1 and adds one for each divider strictly
     * between 0 and max, so dividers on an edge split nothing. Dividers 40 and 60 in a width of
     * 100 give 3.
     */
    public static int countStretchRegions(List<Integer> divs, int max) {
        int n = 1;
        for (int i = 0; i < divs.size(); i++) {
            if (divs.get(i) > 0 && divs.get(i) < max) {
                n++;
            }
        }
        return n;
    }

}
