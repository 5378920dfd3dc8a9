@file:JvmName("ArraysKt")

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

@SinceKotlin("1.3")
public fun CharArray.a(destination: CharArray, destinationOffset: Int, start: Int, end: Int) {
    this.copyInto(destination, destinationOffset, start, end)
}

@SinceKotlin("1.3")
public fun IntArray.c(destination: IntArray, destinationOffset: Int, start: Int, end: Int) {
    this.copyInto(destination, destinationOffset, start, end)
}

@SinceKotlin("1.3")
public fun FloatArray.b(destination: FloatArray, start: Int, end: Int) {
    this.copyInto(destination, 0, start, end)
}

@SinceKotlin("1.3")
public fun LongArray.d(destination: LongArray, destinationOffset: Int, start: Int, end: Int) {
    this.copyInto(destination, destinationOffset, start, end)
}

@SinceKotlin("1.3")
public fun ShortArray.e(destination: ShortArray, destinationOffset: Int, start: Int, end: Int) {
    this.copyInto(destination, destinationOffset, start, end)
}

public fun ByteArray.f(destination: ByteArray, start: Int, end: Int) {
    this.copyInto(destination, 0, start, end)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun IntArray.h(destination: IntArray, destinationOffset: Int, end: Int, defaultMask: Int): IntArray {
    // Bit 2 resets destinationOffset to 0 and bit 8 resets end to size; the copy always starts at
    // source index 0, so h(dst, 5, 3, 0) copies elements 0..2 to dst[5..7].
    return this.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultMask and 8) != 0) size else end
    )
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun FloatArray.g(destination: FloatArray, end: Int, defaultMask: Int): FloatArray {
    // Only bit 8 is honoured: it widens the copy to the whole array, so a source of 4 floats needs
    // a destination of at least 4.
    return this.copyInto(destination, 0, 0, if ((defaultMask and 8) != 0) size else end)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun <T> Array<T>.i(destination: Array<T>, destinationOffset: Int, start: Int, end: Int, defaultMask: Int): Array<T> {
    // Bits 2, 4 and 8 reset destinationOffset, start and end in turn; with mask 14 the whole array
    // is copied to index 0.
    return this.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        if ((defaultMask and 4) != 0) 0 else start,
        if ((defaultMask and 8) != 0) size else end
    )
}

public fun <T> Array<T>.j(): List<T> {
    // Fewer than two elements give an empty list, never an exception.
    return this.drop(2)
}

public fun FloatArray.k() {
    this.fill(0f)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun IntArray.l(value: Int, end: Int, defaultMask: Int) {
    // Bit 4 widens the fill to the whole array; otherwise indices 0 until end are set, so end
    // above size throws.
    this.fill(value, 0, if ((defaultMask and 4) != 0) size else end)
}

public fun Array<Any?>.m(value: Symbol) {
    this.fill(value)
}

public fun IntArray.n(): Int? {
    // An empty array gives null rather than throwing.
    return this.getOrNull(0)
}

public fun <T> Array<out T>.o(buffer: StringBuilder, transform: ((T) -> CharSequence)?) {
    // The default ", " separator applies; a null transform falls back to each element's own string
    // form, e.g. "<1, 2>".
    this.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

public fun <T> Array<out T>.p(comparator: Comparator<in T>, end: Int) {
    // Only indices 0 until end are sorted; the rest keeps its order.
    this.sortWith(comparator, 0, end)
}

public fun <T> Array<T>.q(comparator: Comparator<in T>): List<T> {
    return this.sortedWith(comparator)
}
