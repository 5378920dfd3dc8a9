/*
 * Lists the three states a Resource can carry: success, error, loading.
 */
package com.evlanix.idrive360.common.utility

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
