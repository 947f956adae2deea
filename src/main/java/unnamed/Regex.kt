/*
 * Wraps java.util.regex Matcher results as Kotlin MatchResult values, either found from an offset
 * or matched against the whole input, with null on failure. Also turns match and group bounds into
 * ranges and combines flag values with OR starting from zero.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

import kotlin.text.MatcherMatchResult

fun Matcher.findResultFrom(from: Int, input: CharSequence): kotlin.text.MatchResult? = findFrom(from, input)

fun Matcher.matchResult(input: CharSequence): kotlin.text.MatchResult? = matchWhole(input)

fun MatchResult.rangeOf(): IntRange = toRange()

fun MatchResult.groupRangeAt(groupIndex: Int): IntRange = toGroupRange(groupIndex)

fun Iterable<ValueFlag>.combineFlagsAny(): Int = combineFlags()

/**
 * An empty iterable gives 0; values 1 and 4 give 5.
 */
private fun Iterable<ValueFlag>.combineFlags(): Int = fold(0) { acc, option -> acc or option.value }

private fun Matcher.findFrom(from: Int, input: CharSequence): kotlin.text.MatchResult? =
    if (!find(from)) null else MatcherMatchResult(this, input)

private fun Matcher.matchWhole(input: CharSequence): kotlin.text.MatchResult? =
    if (!matches()) null else MatcherMatchResult(this, input)

/**
 * end() is exclusive, so start 2 and end 5 give 2 until 5, covering indexes 2 to 4.
 */
private fun MatchResult.toRange(): IntRange = start() until end()

private fun MatchResult.toGroupRange(groupIndex: Int): IntRange = start(groupIndex) until end(groupIndex)
