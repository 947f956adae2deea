/*
 * Node that wraps one other positioned node and reports the wrapped node's start and end positions
 * as its own.
 */
package unnamed;

public class UnaryTypeNode extends Positioned2 {

    public final Positioned2 wrapped;

    public UnaryTypeNode(int t, Positioned2 n) {
        super(t);
        // Only kinds 1, 2 and 3 are accepted; any other value makes the constructor throw.
        if (getKind() != 1
                && getKind() != 2
                && getKind() != 3) {
            throw new RuntimeException("ImplementationMessages.VAL_UST");
        }
        wrapped = n;
    }

    @Override
    public void encodeStart(PositionVisitor lv) {
        lv.visit(wrapped.getStart());
    }

    @Override
    public void encodeEnd(PositionVisitor lv) {
        lv.visit(wrapped.getEnd());
    }

    @Override
    public boolean isNested() {
        // Kind 3 takes nesting from the wrapped node; kinds 1 and 2 always count as nested.
        return getKind() == 3 ? wrapped.isNested() : true;
    }

    public final Positioned2 getWrapped() {
        return wrapped;
    }

}
