/*
 * Writes the sign-out description text into the shared reference. The fragment must be attached
 * for the string resource to resolve.
 */
package com.evlanix.idrive360.settings.fragments

import com.evlanix.idrive360.R
import kotlin.jvm.internal.Ref

private suspend fun loadSignOutDescription(
  description: Ref.ObjectRef<String>,
  fragment: PasscodeFragment
) {
  description.element = fragment.getString(R.string.sign_out_description_upload_restore)
}
