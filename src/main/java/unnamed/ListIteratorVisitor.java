/*
 * Callback that receives a ListIterator over Lottie Content objects to walk or modify.
 */
package unnamed;

import java.util.ListIterator;
import com.airbnb.lottie.animation.content.Content;

public interface ListIteratorVisitor {
    void visit(ListIterator<Content> it);
}
