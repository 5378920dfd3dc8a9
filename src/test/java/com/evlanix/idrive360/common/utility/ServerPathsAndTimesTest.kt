/*
 * Unit tests for the server-path and time helpers: category lookup from folder and full file
 * paths, folder icons, UTC-to-local time conversion, title shortening, and the mask/unmask round
 * trip.
 */
package com.evlanix.idrive360.common.utility

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.customEllipsis
import com.evlanix.idrive360.common.utility.extensions.mask
import com.evlanix.idrive360.common.utility.extensions.unmask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.TimeZone

class ServerPathsAndTimesTest {

    @Test
    fun categoryOfServerPaths() {
        assertEquals(Category.PHOTOS, getCategoryForPath("/Photos"))
        assertEquals(Category.CALL_LOGS, getCategoryForPath("/Call Logs/"))
        // A folder one level below a category is not a category itself, and an unknown top folder
        // gives null.
        assertNull(getCategoryForPath("/Photos/DCIM"))
        assertNull(getCategoryForPath("/Backups/"))
        assertEquals(Category.OTHER_FILES, getCategoryFromFullPath("/Other Files/Internal Storage/a.pdf"))
        assertEquals(Category.SMS, getCategoryFromFullPath("/SMS/sms.xml"))
        // Matching is by whole folder name: "/Photoshop" starts like "Photos" but falls back to
        // ROOT.
        assertEquals(Category.ROOT, getCategoryFromFullPath("/Photoshop/x.psd"))
        assertEquals(R.drawable.contact_icon_backup_all_screen, getDirIcon("/", "Contacts"))
        assertEquals(R.drawable.folder_icon, getDirIcon("/Contacts/", "Old"))
    }

    @Test
    fun serverTimesShownInLocalTime() {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, so 18:45:10 UTC on Jan 31 becomes 00:15:10 on Feb 1. The previous
        // default zone is put back in finally so other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals("2024/02/01 00:15:10", convertUtcToLocalTime("2024/01/31 18:45:10"))
            // Input that is not a date comes back unchanged.
            assertEquals("yesterday", convertUtcToLocalTime("yesterday"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun longTitlesShortenInPortraitAndMaskedUrisComeBackWhole() {
        assertEquals("holiday at...use.jpg", "holiday at the lake house.jpg".customEllipsis(1))
        assertEquals("Dr.Ann Lee o...linic", "Dr.Ann Lee of the city clinic".customEllipsis(1))
        assertEquals("notes.backup...-year", "notes.backup-of-the-whole-year".customEllipsis(1))
        assertEquals("content://media/x#1", "content://media/x#1".mask().unmask())
    }
}
