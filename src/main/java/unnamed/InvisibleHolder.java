package unnamed;

import com.vallenix.android.moment.invisible.Invisible;

public class InvisibleHolder {

    public Consumer3<Invisible> invisible;

    public InvisibleHolder(Consumer3<Invisible> c){
        this.invisible = c;
    }

    /**
     * invisible stays null unless setInvisible is called.
     */
    public static class Builder {
        public Consumer3<Invisible> invisible;

        public Builder setInvisible(Consumer3<Invisible> invisible) {
            this.invisible = invisible;
            return this;
        }
        public final InvisibleHolder buildInternal() {
            return new InvisibleHolder(
                    this.invisible);
        }

        /**
         * Delegates to buildInternal.
         */
        public InvisibleHolder build(){
            return buildInternal();
        }
    }
}
