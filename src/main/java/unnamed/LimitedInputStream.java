/*
 * Caps how many bytes can be read or skipped after mark: mark(n) sets the allowance to n, each
 * read and skip deducts what it actually consumed, and reset removes the cap. Integer.MIN_VALUE
 * marks the unlimited state, in which every request passes through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 设置了剩余字节的输入流，有限输入流
 *
 */
public class LimitedInputStream extends FilterInputStream {
    // 剩余字节
    public int remaining = Integer.MIN_VALUE; // 剩余，默认不做限制

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    @Override
    public int available() throws IOException {
        // Without a cap the wrapped stream's estimate is used; with one, the smaller of the
        // allowance and that estimate.
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(remaining, super.available());
        }
    }

    public final void consume(long readValue) {
        // A -1 end-of-stream result is not deducted, and the unlimited state is never decremented.
        if (remaining != Integer.MIN_VALUE && readValue != -1) {
            remaining -= readValue;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.remaining = readlimit;
    }

    @Override
    public int read() throws IOException {
        // One byte is asked for; a used-up allowance reports end of stream without touching the
        // wrapped stream.
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToRemaining(byteCount);
        // skip reports 0 bytes skipped instead of -1 when the allowance is used up.
        if (byteCount == -1) {
            return 0;
        }
        long result = super.skip(byteCount);
        consume(result);
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // With 3 bytes left, a request for 10 reads at most 3, the allowance drops to 0, and the
        // next call returns -1.
        byteCount = (int) clampToRemaining(byteCount);
        if (byteCount == -1) {
            return -1;
        }
        int result = super.read(buffer, byteOffset, byteCount);
        consume(result);
        return result;
    }

    /**
     * 在最大读取字符数设置的情况下，调整请求的字节数。<br>
     * {@link #read()}方法，会传入1到这里;<br>
     * {@link #skip(long)}方法，传入允许跳过的字节数到这里;<br>
     * {@link #read(byte[], int, int)}方法，传入允许读取的字节数到这里。<br>
     *
     * @param request The number of bytes requested.
     * @return The number of bytes that can actually be safely read or skipped, or -1 when nothing remains.
     */
    public final long clampToRemaining(long request) {
        // 当前剩余可读字节数
        int remaining = this.remaining;
        if (remaining == 0) {
            // 当剩余为0时，内部输入流已读完，返回-1
            return -1;
        }
        if (remaining == Integer.MIN_VALUE) {
            return request;
        }
        return request > remaining ? remaining : request;
    }
}
