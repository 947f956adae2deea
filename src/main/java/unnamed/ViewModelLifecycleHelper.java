/*
 * Abstract lifecycle helper: create takes an object that is both a LifecycleOwner and h1j, and
 * passes it with its view model store to vc9; release and dump are left to subclasses.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelLifecycleHelper {

    @NonNull
    public static <T extends LifecycleOwner & h1j> ViewModelLifecycleHelper create(@NonNull T t) {
        return new vc9(t, ((h1j) t).getViewModelStore());
    }

    public abstract void release();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);
}
