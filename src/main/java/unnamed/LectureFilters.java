/*
 * Immutable pair of Lecture-to-Boolean functions, set through Builder and read from the two final
 * fields; the class itself never calls them.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Lecture;

public class LectureFilters {
    public final Function2<Lecture, Boolean> firstFilter;
    public final Function2<Lecture, Boolean> secondFilter;

    public LectureFilters(Function2<Lecture, Boolean> function2, Function2<Lecture, Boolean> function22) {
        this.firstFilter = function2;
        this.secondFilter = function22;
    }

    /**
     * Mutable setup object: each setter returns the builder so calls chain, and build copies the
     * current fields.
     */
    public static class Builder {
        public Function2<Lecture, Boolean> firstFilter;
        public Function2<Lecture, Boolean> secondFilter;

        public Builder setFirstFilter(Function2<Lecture, Boolean> function2) {
            this.firstFilter = function2;
            return this;
        }

        public Builder setSecondFilter(Function2<Lecture, Boolean> function2) {
            this.secondFilter = function2;
            return this;
        }

        /**
         * A filter never set is passed on as null.
         */
        public LectureFilters build() {
            return new LectureFilters(this.firstFilter, this.secondFilter);
        }
    }
}
