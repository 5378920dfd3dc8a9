/*
 * Each function here is a thin named wrapper that passes its receiver and arguments to one
 * standard-library collection operation, and it holds no state of its own. The wrappers cover
 * filtering in place, adding, removing, binary search, joining and small queries. Apart from z,
 * which removes an element, any exceptions and results come straight from the wrapped call. In p
 * and q, the extra defaultMask argument chooses, bit by bit, between a caller's value and the
 * standard default.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import java.io.Serializable
import kotlin.ExperimentalStdlibApi
import kotlin.WasExperimental
import kotlin.sequences.Sequence

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> PersistentSet.Builder<T>.A(elements: Iterable<T>): Unit {
    // The builder keeps only elements that also appear in elements; every other element is removed
    // from the builder itself.
    this.retainAll(elements)
}

public fun <T> MutableSet<T>.B(predicate: (T) -> Boolean): Boolean {
    return this.retainAll(predicate)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> List<T>.C(): List<T> {
    return this.reversed()
}

public fun <T : Comparable<T>> List<T>.D(): List<T> {
    return this.sorted()
}

public fun <T> List<T>.E(count: Int): List<T> {
    return this.take(count)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun List<Int>.F(): IntArray {
    return this.toIntArray()
}

/**
 * With a window size of 2 and step 1, transform sees each pair of neighbours in iteration order,
 * so for {1, 3, 5} it gets [1, 3] and then [3, 5]; a set with fewer than two elements gives no
 * calls.
 */
public fun <T, R> java.util.TreeSet<T>.G(transform: (List<T>) -> R) {
    this.windowed(2, transform = transform)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T, R> List<T>.H(other: java.util.ArrayList<R>): List<kotlin.Pair<T, R>> {
    return this.zip(other)
}

public fun <T> MutableCollection<T>.a(elements: Iterable<T>) {
    this.addAll(elements)
}

public fun <T> MutableCollection<T>.b(elements: Sequence<T>) {
    this.addAll(elements)
}

public fun <T> MutableCollection<T>.c(elements: Array<out T>) {
    this.addAll(elements)
}

/**
 * The list must already be sorted ascending. A miss returns minus the insertion point minus one,
 * so searching 4 in [1, 3, 5] gives -(2) - 1 = -3.
 */
public fun <T : Comparable<T>> List<T>.d(element: T): Int {
    return this.binarySearch(element)
}

/**
 * comparison must return zero for the wanted element, a negative number for elements before it and
 * a positive number for elements after it.
 */
public fun <T> List<T>.e(comparison: (T) -> Int): Int {
    return this.binarySearch(comparison = comparison)
}

@PublishedApi
internal fun <T> Iterable<T>.f(): Int {
    // A Collection reports its exact size, while any other Iterable gets the fixed value 10.
    return when (this) {
        is Collection<T> -> this.size
        else -> 10
    }
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T : Serializable> Iterable<T>.g(element: T): Boolean {
    return this.contains(element)
}

public fun <T> Collection<T>.h(): List<T> {
    return this.distinct()
}

public fun <T> List<T>.i(count: Int): List<T> {
    return this.drop(count)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> List<T>.j(): List<T> {
    return this.dropLast(1)
}

public fun <T> Collection<T>.k(): T {
    // An empty collection throws IndexOutOfBoundsException here, whereas m returns null.
    return this.elementAt(0)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T : Any> List<T?>.l(): List<T> {
    return this.filterNotNull()
}

public fun <T> Collection<T>.m(): T? {
    return this.firstOrNull()
}

public fun <T> Collection<Iterable<T>>.n(): List<T> {
    return this.flatten()
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> List<T>.o(other: List<T>): Set<T> {
    // The result keeps the receiver's order and drops duplicates, so [3, 1, 3] with [1, 3] gives
    // {3, 1}.
    return this.intersect(other)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun <T> Iterable<T>.p(buffer: StringBuilder, separator: String, transform: ((T) -> CharSequence)?, defaultMask: Int): Appendable {
    // Bit 2 restores ", " as the separator and bit 64 drops transform, so a mask of 66 joins plain
    // toString forms with ", ".
    return this.joinTo(
        buffer = buffer,
        separator = if ((defaultMask and 2) != 0) ", " else separator,
        transform = if ((defaultMask and 64) != 0) null else transform
    )
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun <T> Collection<T>.q(separator: String, prefix: String, postfix: String, transform: ((T) -> CharSequence)?, defaultMask: Int): String {
    // Bits 1, 2, 4 and 32 reset separator, prefix, postfix and transform. For example, a mask of 6
    // keeps the caller's separator but uses no prefix or postfix.
    return joinToString(
        separator = if ((defaultMask and 1) != 0) ", " else separator,
        prefix = if ((defaultMask and 2) != 0) "" else prefix,
        postfix = if ((defaultMask and 4) != 0) "" else postfix,
        transform = if ((defaultMask and 32) != 0) null else transform
    )
}

public fun Float?.r(): List<Float> {
    return if (this != null) listOf(this) else emptyList()
}

@SinceKotlin("1.4")
public fun <T : Comparable<T>> List<T>.s(): T? {
    return this.maxOrNull()
}

@SinceKotlin("1.4")
public fun <T : Comparable<T>> java.util.ArrayList<T>.t(): T? {
    return this.minOrNull()
}

public fun <T> MutableCollection<T>.u(elements: Iterable<T>) {
    this.removeAll(elements)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> MutableCollection<T>.v(elements: Sequence<T>) {
    this.removeAll(elements)
}

public fun <T> MutableCollection<T>.w(elements: Array<out T>) {
    this.removeAll(elements)
}

public fun <T> MutableList<T>.x(predicate: (T) -> Boolean) {
    this.removeAll(predicate)
}

public fun <T> MutableCollection<T>.y(predicate: (T) -> Boolean): Boolean {
    return this.removeAll(predicate)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T> java.util.ArrayList<T>.z() {
    // An empty list is left as it is instead of throwing, and the removed element is not returned.
    this.removeLastOrNull()
}
