/*
 * Thin flow helpers: each extension or function hands its receiver and arguments to one library or
 * helper static and adds no logic. Callback2 plays the role of the flow type, and FlowCollector
 * the role of the emitting side. Functions that take a Continuation and return Any? follow the
 * suspending-call convention. The caller passes a Continuation and gets back either the result or
 * the suspension marker, and in the second case the result arrives later through the continuation.
 * The defaultsMask and marker variants are default-argument bridges for buffer and tick.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowKt__ChannelsKt
import kotlinx.coroutines.flow.FlowKt__CollectionKt
import kotlinx.coroutines.flow.FlowKt__CountKt
import kotlinx.coroutines.flow.FlowKt__DelayKt
import kotlinx.coroutines.flow.FlowKt__DistinctKt
import kotlinx.coroutines.flow.FlowKt__EmittersKt
import kotlinx.coroutines.flow.FlowKt__ErrorsKt
import kotlinx.coroutines.flow.FlowKt__MergeKt
import kotlinx.coroutines.flow.FlowKt__ReduceKt
import kotlin.jvm.functions.Function3

/**
 * The transform gets the collector as well as the element, so one input may emit zero or many R
 * values.
 */
fun <T, R> Callback2<out T>.flatMapMerge(
    transform: Function3<in FlowCollector<in R>, in T, in Continuation<in Unit>, out Any?>
): Callback2<R> = FlowKt__MergeKt.b(this, transform)

fun <T> Callback2<out T>.buffer(
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Callback2<T> = FlowBufferOps.buffer(this, capacity, onBufferOverflow)

/**
 * Default-argument variant of [buffer].
 */
fun Callback2<*>.bufferWithDefaults(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    defaultsMask: Int,
    marker: Any?
): Callback2<*> = FlowBufferOps.bufferWithDefaults(this, capacity, onBufferOverflow, defaultsMask, marker)

/**
 * The continuation is typed over Throwable, so the value it resumes with is a Throwable.
 */
fun <T> Callback2<out T>.catchErrors(
    collector: FlowCollector<in T>,
    continuation: Continuation<in Throwable>
): Any? = FlowKt__ErrorsKt.a(this, collector, continuation)

/**
 * No per-element action is passed here, and the call completes with Unit.
 */
fun Callback2<*>.drain(continuation: Continuation<in Unit>): Any? = FlowCollectOps.collect(this, continuation)

fun <T> Callback2<out T>.collectWith(
    action: BinaryFunction<in T, in Continuation<in Unit>, out Any?>,
    continuation: Continuation<in Unit>
): Any? = FlowCollectOps.collectWith(this, action, continuation)

fun <T> Callback2<out T>.count(continuation: Continuation<in Int>): Any? = FlowKt__CountKt.a(this, continuation)

/**
 * The predicate is itself suspending: it takes a Continuation of Boolean and may suspend for each
 * element.
 */
fun <T> Callback2<out T>.countWhere(
    predicate: BinaryFunction<in T, in Continuation<in Boolean>, out Any?>,
    continuation: Continuation<in Int>
): Any? = FlowKt__CountKt.b(this, predicate, continuation)

fun <T> Callback2<out T>.distinct(): Callback2<T> = FlowKt__DistinctKt.a(this)

fun <T> FlowCollector<in T>.emitAll(flow: Callback2<out T>, continuation: Continuation<in Unit>): Any? =
    FlowCollectOps.emitAll(this, flow, continuation)

fun <T> FlowCollector<in T>.emitAllFromChannel(
    channel: ReceiveChannel<out T>,
    continuation: Continuation<in Unit>
): Any? = FlowKt__ChannelsKt.b(this, channel, continuation)

fun FlowCollector<*>.emitNothing() = FlowKt__EmittersKt.b(this)

fun <T> Callback2<out T>.first(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.a(this, continuation)

/**
 * The predicate follows the same suspending shape as in countWhere.
 */
fun <T> Callback2<out T>.firstWhere(
    predicate: BinaryFunction<in T, in Continuation<in Boolean>, out Any?>,
    continuation: Continuation<in T>
): Any? = FlowKt__ReduceKt.b(this, predicate, continuation)

fun <T> Callback2<out T>.last(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.c(this, continuation)

fun <T> Callback2<out T>.lastWhere(
    predicate: BinaryFunction<in T, in Continuation<in Boolean>, out Any?>,
    continuation: Continuation<in T>
): Any? = FlowKt__ReduceKt.d(this, predicate, continuation)

/**
 * Returns a channel of Unit values driven by the given delay and initial delay on the receiver's
 * context.
 */
fun CoroutineContextProvider.tick(delay: Long, initialDelay: Long): ReceiveChannel<Unit> =
    FlowKt__DelayKt.a(this, delay, initialDelay)

/**
 * Default-argument variant of [tick].
 */
fun CoroutineContextProvider.tickWithDefaults(
    delay: Long,
    initialDelay: Long,
    defaultsMask: Int,
    marker: Any?
): ReceiveChannel<*> = FlowKt__DelayKt.b(this, delay, initialDelay, defaultsMask, marker)

/**
 * The block receives the collector it emits into, plus its own continuation.
 */
fun <T> flowBuilder(block: BinaryFunction<in FlowCollector<in T>, in Continuation<in Unit>, out Any?>): Callback2<T> =
    FlowBuilderOps.flow(block)

fun <T> flowOf(value: T): Callback2<T> = FlowBuilderOps.flowOf(value)

fun <T> Callback2<out T>.single(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.f(this, continuation)

fun <T> Callback2<out T>.singleOrNull(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.g(this, continuation)

fun <T, R> Callback2<out T>.transformMerge(
    transform: BinaryFunction<in T, in Continuation<in R>, out Any?>
): Callback2<R> = FlowKt__MergeKt.a(this, transform)

/**
 * The operation takes the accumulated S and the next T and yields a new S. Because T is a subtype
 * of S, elements already fit the accumulator type.
 */
fun <S, T : S> Callback2<out T>.fold(
    operation: Function3<in S, in T, in Continuation<in S>, out Any?>,
    continuation: Continuation<in S>
): Any? = FlowKt__ReduceKt.h(this, operation, continuation)

fun <T> Callback2<out T>.reduceFirst(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.i(this, continuation)

fun <T> Callback2<out T>.lastOrNull(continuation: Continuation<in T>): Any? = FlowKt__ReduceKt.j(this, continuation)

/**
 * The continuation is typed with the collection's own type C, so the caller keeps the concrete
 * collection type in the result.
 */
fun <T, C : MutableCollection<in T>> Callback2<out T>.toCollection(
    collection: C,
    continuation: Continuation<in C>
): Any? = FlowKt__CollectionKt.a(this, collection, continuation)
