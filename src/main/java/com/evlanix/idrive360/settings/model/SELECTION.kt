/*
 * Tri-state selection mark for auto-backup rows, with PARTIAL lying between ALL and NONE.
 */
package com.evlanix.idrive360.settings.model

enum class SELECTION {
    ALL, PARTIAL, NONE
}
