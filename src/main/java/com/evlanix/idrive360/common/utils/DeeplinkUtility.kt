/*
 * Builds PendingIntents that open MainActivity at one destination of the dashboard navigation
 * graph: backup-all, downloads, settings or dashboard. Each function chains NavDeepLinkBuilder in
 * the same way and differs only in the destination id. createPendingIntent builds a back stack
 * from the graph, so Back moves up through parent destinations.
 */
package com.evlanix.idrive360.common.utils

import android.app.PendingIntent
import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.MainActivity

@SuppressWarnings("SpreadOperator")
fun getBackupAllPendingIntent(
    context: Context
) = NavDeepLinkBuilder(context)
    .setGraph(R.navigation.idrive360_dashboard_navigation)
    .setDestination(R.id.backup_all_fragment)
    .setComponentName(MainActivity::class.java)
    .createPendingIntent()

fun getDownloadsPendingIntent(
    context: Context
) = NavDeepLinkBuilder(context)
    .setGraph(R.navigation.idrive360_dashboard_navigation)
    .setDestination(R.id.downloads_fragment)
    .setComponentName(MainActivity::class.java)
    .createPendingIntent()

fun getSettingsPendingIntent(
    context: Context
) = NavDeepLinkBuilder(context)
    .setGraph(R.navigation.idrive360_dashboard_navigation)
    .setDestination(R.id.settings_fragment)
    .setComponentName(MainActivity::class.java)
    .createPendingIntent()

fun getDashBoardPendingIntent(
    context: Context
) = NavDeepLinkBuilder(context)
    .setGraph(R.navigation.idrive360_dashboard_navigation)
    .setDestination(R.id.dashboard_fragment)
    .setComponentName(MainActivity::class.java)
    .createPendingIntent()
