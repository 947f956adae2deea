/*
 * Combines two Positioned2 children into one boolean node: evaluate gives their short-circuit
 * or/and, and emitTo and emitFalseTo pass the children's true or false values to a
 * PositionVisitor, the first through visit and the second through visitNext. Types other than 101
 * and 102 are rejected at construction and again by each method.
 */
package unnamed;

// Node type 101 combines both sides with "or", 102 with "and".
public class ChoiceNode extends Positioned2 {
    public Positioned2 left;
    public Positioned2 right;

    public ChoiceNode(int nodeType, Positioned2 valNode, Positioned2 on) {
        super(nodeType);
        // The type is checked only after super has stored it, so an unsupported node is never
        // built.
        if (getType() != 101 && getType() != 102) {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
        this.left = valNode;
        this.right = on;
    }

    @Override
    public void emitTo(PositionVisitor tddPositionVisitor) {
        int i = getType();
        if (i == 101) {
            tddPositionVisitor.visit(this.left.getTrueValue());
        } else if (i == 102) {
            tddPositionVisitor.visit(this.left.getTrueValue());
            // For and, the right side's true value follows only when the left evaluates true; for
            // or, it always follows.
            if (!this.left.evaluate()) {
                return;
            }
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
        tddPositionVisitor.visitNext(this.right.getTrueValue());
    }

    @Override
    public void emitFalseTo(PositionVisitor tddPositionVisitor) {
        Positioned2 tdd;
        int i = getType();
        if (i == 101) {
            tddPositionVisitor.visit(this.left.getFalseValue());
            tdd = this.right;
        } else if (i == 102) {
            // For and, false values go right first, and the left's is added only when the right
            // evaluates true; for or, both always go, left then right.
            tddPositionVisitor.visit(this.right.getFalseValue());
            if (!this.right.evaluate()) {
                return;
            }
            tdd = this.left;
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
        tddPositionVisitor.visitNext(tdd.getFalseValue());
    }

    @Override
    public boolean evaluate() {
        int i = getType();
        boolean z = true;
        if (i == 101) {
            if (!this.left.evaluate() && !this.right.evaluate()) {
                z = false;
            }
            return z;
        } else if (i == 102) {
            if (!this.left.evaluate() || !this.right.evaluate()) {
                z = false;
            }
            return z;
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
    }

    public final Positioned2 getLeft() {
        return this.left;
    }

    public final Positioned2 getRight() {
        return this.right;
    }
}
