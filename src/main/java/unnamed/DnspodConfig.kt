/*
 * Holds an id and key pair; toString prints both values in full.
 */
package unnamed

data class DnspodConfig(
    val dnspodId: String,
    val dnspodKey: String
) {
    override fun toString(): String {
        return "Config(dnspodId=$dnspodId, dnspodKey=$dnspodKey)"
    }
}
