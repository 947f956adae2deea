/*
 * Describes a property through its getter, which points back to the property via PropertyHolder,
 * together with lateinit and const flags.
 */
package unnamed

/**
 * **Property information.**
 */
public interface PropertyInfo<V> : CallableInfo<V> {
	
	public val getter : Getter<V>
	
	public interface Getter<V> : PropertyHolder<V>, FunctionInfo<V>
	
	public interface PropertyHolder<V> {
		public val property: PropertyInfo<V>
	}
	
	public val isLateinit : Boolean
	public val isConst : Boolean
}
