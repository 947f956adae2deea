package unnamed;

/**
 * An IntHolder contains one field of primitive <code>int</code>.
  */
public final class IntHolder {

	public final int value;
	
	public IntHolder(int value) {
		this.value = value;
	}
	
	public final int getValue() {
		return value;
	}
	
	/**
	 * Keeps only the low 16 bits, so 70000 becomes 4464.
	 */
	public final short getShortValue() {
		return (short) value;
	}
	
	@Override
	public String toString() {
		return Integer.toString(value);
	}
}
