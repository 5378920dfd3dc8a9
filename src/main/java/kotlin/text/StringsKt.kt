/*
 * Each function delegates one string task to a kotlin.text call, fixing a delimiter, case rule or
 * padding character where the call allows one. The tasks include searching, prefix and suffix
 * tests, cutting text around a delimiter, replacing and padding. l, m and n take a defaultMask,
 * and its bit 2 swaps the given start index for the default one. No function depends on another,
 * so they can be called in any order.
 */
@file:JvmName("StringsKt")

package kotlin.text

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection
import kotlin.ranges.IntRange

public fun String.A(oldValue: String, newValue: String): String {
    // Only the first case-sensitive match is replaced, and text with no match comes back
    // unchanged.
    return this.replaceFirst(oldValue, newValue, ignoreCase = false)
}

public fun CharSequence.B(vararg delimiters: Char): List<String> {
    // A limit of 0 means no limit, and empty parts are kept, so "a,,b" split on ',' gives ["a",
    // "", "b"].
    return this.split(*delimiters, ignoreCase = false, limit = 0)
}

public fun CharSequence.C(vararg delimiters: String): List<String> {
    return this.split(*delimiters, ignoreCase = false, limit = 0)
}

public fun String.D(prefix: String, startIndex: Int): Boolean {
    // The comparison ignores case and starts at startIndex, so "xABc" with "ab" at index 1
    // matches.
    return this.startsWith(prefix, startIndex, ignoreCase = true)
}

public fun CharSequence.E(): Boolean {
    return this.startsWith('-')
}

public fun String.F(prefix: String): Boolean {
    return this.startsWith(prefix)
}

public fun String.G(prefix: String, startIndex: Int): Boolean {
    return this.startsWith(prefix, startIndex)
}

public fun String.H(): String {
    // When the string contains no '$', the whole string is returned.
    return this.substringAfter('$')
}

public fun String.I(delimiter: String): String {
    return this.substringAfter(delimiter)
}

public fun String.J(): String {
    // With no '.', J returns "" while K returns the whole string. "a.tar.gz" gives "gz" from both.
    return this.substringAfterLast('.', "")
}

public fun String.K(): String {
    return this.substringAfterLast('.')
}

public fun String.L(delimiter: String): String {
    return this.substringAfterLast(delimiter)
}

public fun String.M(): String {
    return this.substringBefore('!')
}

public fun String.N(): String {
    return this.substringBefore("#")
}

public fun String.O(delimiter: String): String {
    return this.substringBeforeLast(delimiter)
}

public fun CharSequence.P(destination: PersistentCollection.Builder<Char>) {
    this.toCollection(destination)
}

public fun String.Q(): String {
    // On each line, leading whitespace followed by '|' is removed, and a blank first or last line
    // is dropped.
    return this.trimMargin(marginPrefix = "|")
}

public fun CharSequence.a(other: String): Boolean {
    return this.contains(other, true)
}

public fun CharSequence.b(char: Char): Boolean {
    return this.contains(char)
}

public fun CharSequence.c(other: String): Boolean {
    return this.contains(other)
}

@SinceKotlin("1.5")
public fun String?.d(other: String?): Boolean {
    // Two null values count as equal, while null against any string does not.
    return this.contentEquals(other)
}

public fun String.e(): String {
    return this.drop(1)
}

public fun String.f(): Boolean {
    return this.endsWith(".class", ignoreCase = true)
}

public fun CharSequence.g(): Boolean {
    return this.endsWith(".xml")
}

public fun CharSequence.h(char: Char): Boolean {
    return this.endsWith(char)
}

public fun String.i(suffix: String): Boolean {
    return this.endsWith(suffix)
}

public fun String.j(other: String): Boolean {
    return this.equals(other, ignoreCase = false)
}

public fun String.k(): IntRange {
    return this.indices
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun CharSequence.l(char: Char, startIndex: Int, defaultMask: Int): Int {
    return this.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun CharSequence.m(other: String, startIndex: Int, defaultMask: Int): Int {
    return this.indexOf(other, if ((defaultMask and 2) != 0) 0 else startIndex)
}

// Each set bit of defaultMask makes the matching argument fall back to its default value.
public fun CharSequence.n(char: Char, startIndex: Int, defaultMask: Int): Int {
    // When bit 2 is set, the search starts at lastIndex and covers the whole string, so "a.b.c"
    // with mask 2 finds '.' at 3.
    return this.lastIndexOf(char, if ((defaultMask and 2) != 0) lastIndex else startIndex)
}

public fun CharSequence.o(other: String): Int {
    return this.lastIndexOf(other)
}

public fun String.p(length: Int): String {
    // "7" padded to length 3 becomes "007". A string that is already long enough is returned
    // unchanged.
    return this.padStart(length, '0')
}

public fun String.q(offset: Int, count: Int): Boolean {
    // The first count characters of "Infinity" are compared without case, so "-inf" at offset 1
    // with count 3 matches.
    return this.regionMatches(offset, "Infinity", 0, count, ignoreCase = true)
}

public fun String.r(offset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    return this.regionMatches(offset, other, otherOffset, length, ignoreCase = false)
}

public fun String.s(prefix: String): String {
    return this.removePrefix(prefix)
}

public fun String.t(suffix: String): String {
    return this.removeSuffix(suffix)
}

public fun String.u(): String {
    // Quotes are removed only when the string both starts and ends with one, so "\"ab\"" becomes
    // ab, but a lone quote stays.
    return this.removeSurrounding("\"")
}

public fun String.v(n: Int): String {
    return this.repeat(n)
}

public fun String.w(oldChar: Char, newChar: Char): String {
    return this.replace(oldChar, newChar, false)
}

public fun String.x(oldValue: String, newValue: String): String {
    return this.replace(oldValue, newValue, false)
}

public fun String.y(): String {
    // "a/b/c" becomes "a/b/", and a string without '/' is returned as it is.
    return this.replaceAfterLast("/", "")
}

public fun String.z(): String {
    // "a/b/c" becomes "/c", and a string without '/' is returned unchanged.
    return this.replaceBeforeLast("/", "")
}
