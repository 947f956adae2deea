/*
 * Builds a Transition2 for R from Glide's DataSource and a first-load flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface s4i<R> {
    Transition2<R> a(DataSource dataSource, boolean isFirst);
}
