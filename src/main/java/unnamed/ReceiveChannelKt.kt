/*
 * Offers kotlinx.coroutines channel operations as extension functions on ReceiveChannel. Each one
 * takes the continuation as an explicit last argument and returns the target's result untyped.
 * cancelConsumed and toListResult forward to ChannelsKt__Channels_commonKt. The other twenty
 * forward to ChannelsKt__DeprecatedKt members lettered a through t, in declaration order. The
 * wrappers keep no state and add no checks, so suspension, consumption of the channel and handling
 * of bad arguments all depend on the target functions.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelsKt__Channels_commonKt
import kotlinx.coroutines.channels.ChannelsKt__DeprecatedKt
import kotlinx.coroutines.channels.ReceiveChannel

// Each function hands the channel and its continuation to the matching channel implementation.

public fun ReceiveChannel<*>.consumeEach(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.a(this, continuation)

/**
 * The only wrapper that takes no continuation and returns nothing; cause, including null, is
 * passed through unchanged.
 */
public fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    ChannelsKt__Channels_commonKt.a(this, cause)
}

public fun ReceiveChannel<*>.all(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.b(this, continuation)

/**
 * The index goes through unchanged; what happens when it is negative or past the end is up to the
 * target.
 */
public fun ReceiveChannel<*>.elementAt(index: Int, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.c(this, index, continuation)

public fun ReceiveChannel<*>.elementAtOrNull(index: Int, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.d(this, index, continuation)

public fun ReceiveChannel<*>.toChannelSink(destination: wpf<*>, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.e(this, destination, continuation)

public fun ReceiveChannel<*>.toCollectionTarget(destination: Collection<*>, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.f(this, destination, continuation)

public fun ReceiveChannel<*>.first(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.g(this, continuation)

public fun ReceiveChannel<*>.firstOrNull(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.h(this, continuation)

public fun ReceiveChannel<*>.indexOf(element: Any?, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.i(this, element, continuation)

public fun ReceiveChannel<*>.last(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.j(this, continuation)

public fun ReceiveChannel<*>.lastIndexOf(element: Any?, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.k(this, element, continuation)

public fun ReceiveChannel<*>.lastOrNull(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.l(this, continuation)

/**
 * The comparator is untyped here, so no element-type check happens at this level.
 */
public fun ReceiveChannel<*>.maxWith(comparator: Comparator<*>, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.m(this, comparator, continuation)

public fun ReceiveChannel<*>.minWith(comparator: Comparator<*>, continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.n(this, comparator, continuation)

public fun ReceiveChannel<*>.none(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.o(this, continuation)

public fun ReceiveChannel<*>.count(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.p(this, continuation)

public fun ReceiveChannel<*>.any(continuation: gz2<*>): Any? =
    ChannelsKt__DeprecatedKt.q(this, continuation)

/**
 * Typed form of the sink copy: C must accept E, and the continuation is typed to C, unlike the
 * untyped toChannelSink.
 */
public fun <E, C : wpf<in E>> ReceiveChannel<E>.toSendTarget(destination: C, continuation: gz2<in C>): Any? =
    ChannelsKt__DeprecatedKt.r(this, destination, continuation)

/**
 * Typed counterpart of toCollectionTarget, requiring a mutable collection that accepts E.
 */
public fun <E, C : MutableCollection<in E>> ReceiveChannel<E>.toMutableCollectionTarget(destination: C, continuation: gz2<in C>): Any? =
    ChannelsKt__DeprecatedKt.s(this, destination, continuation)

/**
 * Unlike most of the typed forms, this one forwards to Channels_commonKt.d, and its continuation
 * is typed to List<E>.
 */
public fun <E> ReceiveChannel<E>.toListResult(continuation: gz2<in List<E>>): Any? =
    ChannelsKt__Channels_commonKt.d(this, continuation)

/**
 * Works only on channels of pairs; keys and values must fit the destination map's types.
 */
public fun <K, V, M : MutableMap<in K, in V>> ReceiveChannel<Pair<K, V>>.toMapTarget(destination: M, continuation: gz2<in M>): Any? =
    ChannelsKt__DeprecatedKt.t(this, destination, continuation)
