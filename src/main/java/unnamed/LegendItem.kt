package unnamed

/**
 * A legend entry: its weight, name and color.
 */
class LegendItem(
  val weight: Float,
  val name: String,
  val color: Int
)
