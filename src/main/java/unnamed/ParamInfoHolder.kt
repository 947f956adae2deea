/*
 * Pairs optional info with a list of parameter entries, empty by default.
 */
package unnamed

internal class ParamInfoHolder(val info: DataMapHolder? = null, val parametersInfo: List<DataMapHolder> = emptyList())
