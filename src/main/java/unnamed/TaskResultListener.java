/*
 * Single-method callback that hands a LayoutBuilder to onResult.
 */
package unnamed;

public interface TaskResultListener{
        void onResult(LayoutBuilder layoutBuilder);
    }
