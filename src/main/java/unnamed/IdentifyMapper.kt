/*
 * Converts an identifier by type: type 1 goes through groupId, type 2 through c2cId, and any other
 * type is returned unchanged.
 */
package unnamed

class IdentifyMapper {

    companion object {

        fun convert(identify: String, type: Int): String {
            return when (type) {
                1 -> {
                    groupId(identify)
                }
                2 -> {
                    c2cId(identify)
                }
                else -> identify
            }
        }
    }
}
