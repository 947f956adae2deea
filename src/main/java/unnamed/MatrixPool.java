package unnamed;

import android.graphics.Matrix;

import java.util.ArrayDeque;

/**
 * Reuses Matrix objects for hit tests. obtain gives a reset matrix; recycle hands it back.
 */
public class MatrixPool {

    private static final int MAX_SIZE = 8;
    private static final ArrayDeque<Matrix> POOL = new ArrayDeque<>();

    public static synchronized Matrix obtain() {
        Matrix matrix = POOL.poll();
        if (matrix == null) {
            return new Matrix();
        }
        matrix.reset();
        return matrix;
    }

    public static synchronized void recycle(Matrix matrix) {
        if (matrix != null && POOL.size() < MAX_SIZE) {
            POOL.push(matrix);
        }
    }
}
