/*
 * Holds its own attribute set, filled from the given request, together with an optional position
 * where -1 means none. Applying it in either direction tells the visitor to append at the end when
 * the position is unset, or to add at the stored position otherwise.
 */
package unnamed;

public class PositionedRequest extends Positioned2 {

    public final AttributeSet2 request = new AttributeSet2();
    /**
     * The value -1 marks an unset position, and toString shows the position only when it is 0 or
     * more.
     */
    public int position = -1;

    public PositionedRequest(AttributeSet2 req) {
        super(0);
        request.copyFrom(req);
    }

    public PositionedRequest(AttributeSet2 req, int position) {
        super(0);
        request.copyFrom(req);
        this.position = position;
    }

    @Override
    public void applyTo(PositionVisitor tracker) {
        if (position == -1) {
            tracker.addLast();
        }
        else tracker.addAt(position);
    }

    @Override
    public void applyInverse(PositionVisitor tracker) {
        if (position == -1) {
            tracker.addLast();
        }
        else tracker.addAt(position);
    }

    @Override
    public boolean isPositionUnset() {
        return (position == -1);
    }

    public final AttributeSet2 getRequest() {
        return request;
    }

    public final void setPosition(int pos) {
        this.position = pos;
    }

    @Override
    public String toString() {
        // The output is the request text, then its first and second values in parentheses, then,
        // with position 3 for example, a trailing (Pos:3).
        StringBuffer s = new StringBuffer(request.toString());
        s.append(" (");
        s.append(request.first);
        s.append(',');
        s.append(request.second);
        s.append(')');
        if (position >=0) {
            s.append(" (Pos:");
            s.append(Integer.toString(position));
            s.append(')');
        }

        return s.toString();
    }
}
