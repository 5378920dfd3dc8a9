package com.evlanix.idrive360.upload.parser

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactsUtilsTest {

    @Test
    fun emailAndPhoneFormats() {
        assertTrue(ContactsUtils.validateEmail("first+tag.last@mail.example.com"))
        assertFalse(ContactsUtils.validateEmail("first.last@example"))
        assertFalse(ContactsUtils.validateEmail("no at sign.com"))
        listOf("1234567890", "123.456.7890", "123-456-7890 x1234", "(123)-456-7890", "+1 234 5678")
            .forEach { assertTrue(it, ContactsUtils.validatePhoneNumber(it)) }
        listOf("12345", "AT&T", null).forEach { assertFalse("$it", ContactsUtils.validatePhoneNumber(it)) }
    }
}
