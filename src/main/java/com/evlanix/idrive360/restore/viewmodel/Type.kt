/*
 * Lists kinds of fields, such as name, phone, email and address.
 */
package com.evlanix.idrive360.restore.viewmodel

enum class Type {
    NAME, PHONE, EMAIL, IM, ADDRESS, NICK, ORGANISATION, NOTE, WEBSITE
}
