/*
 * Holds one Consumer<Invisible> callback, passed to the constructor or set through Builder; build
 * goes through buildInternal, which hands over the builder's current consumer, or null if
 * setInvisible was never called.
 */
package unnamed;

import com.vallenix.android.moment.invisible.Invisible;
import androidx.core.util.Consumer;

public class InvisibleHolder {

    public Consumer<Invisible> invisible;

    public InvisibleHolder(Consumer<Invisible> c){
        this.invisible = c;
    }

    public static class Builder {
        public Consumer<Invisible> invisible;

        public Builder setInvisible(Consumer<Invisible> invisible) {
            this.invisible = invisible;
            return this;
        }
        public final InvisibleHolder buildInternal() {
            return new InvisibleHolder(
                    this.invisible);
        }

        public InvisibleHolder build(){
            return buildInternal();
        }
    }
}
