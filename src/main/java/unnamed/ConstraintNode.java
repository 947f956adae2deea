/*
 * Wraps another Positioned node under an operation code and takes its min and max straight from
 * that inner node.
 */
package unnamed;

public class ConstraintNode extends Positioned {
    public Positioned inner;

    public ConstraintNode(int operation, Positioned inner) {
        super(operation);
        // Only operation codes 4, 5 and 6 are accepted; any other code throws a RuntimeException
        // before inner is stored.
        if (getOperation() != 5 && getOperation() != 4 && getOperation() != 6) {
            throw new RuntimeException("ImplementationMessages.VAL_UST");
        }
        this.inner = inner;
    }

    public final Positioned getInner() {
        return this.inner;
    }

    @Override
    public void emitMin(PositionVisitor visitor) {
        visitor.visit(this.inner.getMin());
    }

    @Override
    public void emitMax(PositionVisitor visitor) {
        visitor.visit(this.inner.getMax());
    }

    @Override
    public boolean isValid() {
        // Only operation 6 depends on the inner node's validity; codes 4 and 5 are always valid.
        if (getOperation() == 6) {
            return this.inner.isValid();
        }
        return true;
    }
}
