package com.evlanix.idrive360.common

object Constants {
    const val SUPPORT_MAIL_ID = "support@cloudbackup.example"
}
