package com.evlanix.idrive360.common.utility.extensions

import java.net.URLEncoder

private const val DELIMITER = "#"

fun String.encode(): String {
    return URLEncoder.encode(this, "UTF-8")
}

@JvmName("encodeValue")
fun encode(value: String): String = value.encode()

fun String.startsWith(inputList: Array<String>, ignoreCase: Boolean = false): Boolean {
    for (eachInput in inputList) {
        if (startsWith(eachInput, ignoreCase)) {
            return true
        }
    }
    return false
}

// Orientation 1 (portrait) allows 20 characters, any other orientation 75
fun String.canApplyCustomEllipsis(orientation: Int): Boolean {
    // Matches the truncation point used by customEllipsis so the two agree.
    return this.length > (if (orientation == 1) 20 else 75)
}

fun String.customEllipsis(orientation: Int): String {
    val truncatePoint = if (orientation == 1) 20 else 75
    var text = this

    if (text.length > truncatePoint) {
        // Keep the extension plus three characters before it when that fits, else the last five chars
        val dotIndex = text.lastIndexOf('.')
        val suffix = text.substring(
            if (dotIndex >= maxOf(3, text.length + 6 - truncatePoint)) dotIndex - 3 else text.length - 5
        )
        // Result is truncatePoint long, e.g. a 30-char name ending "abc.jpg" in portrait gives 10
        // chars + "..." + "abc.jpg".
        text = text.substring(0, truncatePoint - suffix.length - 3) + "..." + suffix
    }
    return text
}

fun String.mask(): String {
    return if (!this.isMasked())
        // The value is trimmed before wrapping, so unmask returns the trimmed text.
        PREFIX + this.trim() + SUFFIX
    else this
}

fun String.isMasked(): Boolean {
    return this.startsWith(PREFIX) && this.endsWith(SUFFIX)
}

fun String.unmask(): String {
    return if (this.isMasked()) {
        // Everything between the prefix and the suffix, so a value holding the delimiter comes back whole.
        this.removePrefix(PREFIX).removeSuffix(SUFFIX)
    } else this
}

private const val PREFIX = "IDrive360#"
private const val SUFFIX = "#Mask"
