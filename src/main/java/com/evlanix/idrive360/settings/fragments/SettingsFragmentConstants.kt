/*
 * Defines string keys for the schedule and charge backup confirmations.
 */
package com.evlanix.idrive360.settings.fragments

private const val SCHEDULE_BACKUP_CONFIRMATION = "SCHEDULE_BACKUP_CONFIRMATION"

private const val CHARGE_BACKUP_CONFIRMATION = "CHARGE_BACKUP_CONFIRMATION"
