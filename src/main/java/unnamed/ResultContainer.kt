package unnamed

/**
 * A sealed result of named entries, either a SingleResult or a MultiResult; map transforms each
 * value while keeping its name and the variant.
 */
public sealed class ResultContainer<out Type : ItemInfo> {

    public abstract val entries: List<Pair<Name, Type>>

    public fun <Other : ItemInfo> map(transform: UnaryFunction<Type, Other>): ResultContainer<Other> {
        return when (this) {
            is SingleResult ->
                SingleResult(name, transform.invoke(value))
            is MultiResult ->
                MultiResult(entries.map { it.first to transform.invoke(it.second) })
        }
    }
}
