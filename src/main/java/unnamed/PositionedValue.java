package unnamed;

public class PositionedValue extends Positioned2{

	public final Object value;

	/**
	 * Returns the value for this positioned value.
	 *
	 * @return
	 * 		The value.
	 */
	public final Object getValue() {
		return value;
	}

	public int order;

	/**
	 * Returns the order for this positioned value.
	 *
	 * @return
	 * 		The order.
	 */
	public final int getOrder() {
		return order;
	}

	public int position;

	/**
	 * Returns the position for this positioned value.
	 *
	 * @return
	 * 		The position.
	 */
	public final int getPosition() {
		return position;
	}

	/**
	 * A position of -1 marks the value as unset.
	 */
	public PositionedValue(int recordOrder, Object value, int order, int position) {
		super(recordOrder);
		this.value = value;

		this.order = order;
		this.position = position;
	}

	@Override
	public void applyPosition(PositionVisitor visitor) {
		// Only -1 counts as unset. Any other value, even a negative one, is passed to
		// visitPosition.
		if(position == -1)
			visitor.visitUnset();
		else
			visitor.visitPosition(position);
	}

	@Override
	public boolean isPositionUnset() {
		return this.position == -1;
	}

	/**
	 * Behaves exactly like applyPosition.
	 */
	@Override public void applyPositionAlternate(PositionVisitor visitor) {
		if(position == -1)
			visitor.visitUnset();
		else
			visitor.visitPosition(position);
	}

	@Override
	public String toString() {
		// value must be non-null. For example, value "x" at position 3 prints "x (Pos:3)".
		// Negative positions print the value alone.
		final StringBuffer buffer = new StringBuffer(value.toString());
		if(position >= 0) {
			buffer.append(" (Pos:");
			buffer.append(Integer.toString(position));
			buffer.append(')');
		}
		return buffer.toString();
	}

}
