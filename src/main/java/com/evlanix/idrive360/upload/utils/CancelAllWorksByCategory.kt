/*
 * Delegates all cancellation of upload work to cleanUpResources, adding no logic.
 */
package com.evlanix.idrive360.upload.utils

import com.evlanix.idrive360.common.utility.cleanUpResources

internal fun cancelAllWorksByCategory() {
    cleanUpResources()
}
