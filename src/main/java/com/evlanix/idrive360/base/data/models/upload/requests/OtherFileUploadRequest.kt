/*
 * Declares an empty open class with no members, open for extension.
 */
package com.evlanix.idrive360.base.data.models.upload.requests

open class OtherFileUploadRequest
