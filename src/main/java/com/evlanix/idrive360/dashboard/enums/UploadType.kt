/*
 * Names four upload kinds: selective, auto camera, charge and schedule.
 */
package com.evlanix.idrive360.dashboard.enums

enum class UploadType {
    SELECTIVE_UPLOAD,
    AUTO_CAMERA_UPLOAD,
    CHARGE_UPLOAD,
    SCHEDULE_UPLOAD
}
