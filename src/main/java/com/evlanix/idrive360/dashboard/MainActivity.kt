/*
 * Hosts the app's single navigation graph and locks the app behind a passcode screen whenever it
 * returns from the background. A process-wide lifecycle observer records that the app went to the
 * background, and onResume checks that record together with the passcode setting from
 * MainViewModel before it opens passcode_fragment. Before that navigation, the allowBackButton
 * flag is stored in UserRepo, and onBackPressed reads it to decide whether back is passed on. A
 * destination listener switches the toolbar, logo, settings button and drawer lock for each
 * screen.
 */
package com.evlanix.idrive360.dashboard

import android.os.Bundle
import android.view.View
import android.content.Intent
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.extensions.getBundleSize
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.dashboard.fragments.DashboardFragmentDirections
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: MainActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Mirrors the ViewModel's isPasscodeEnabled LiveData, with null read as false; it stays false
     * until the first value arrives.
     */
    private var isLockEnabled : Boolean = false

    /**
     * The observer is on the process lifecycle, so ON_STOP fires only when the whole app leaves
     * the foreground, not when this activity alone stops.
     */
    private val appLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) wasInBackground = true
    }

    @Inject
    lateinit var userRepo: UserRepo

    override fun onBackPressed() {

        // Blocks the main thread until the first value of the flow arrives. While the flag is
        // true, the back press is swallowed.
        val allowBackButton = runBlocking { userRepo.getAllowBackButton().first() }

        if (!allowBackButton) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is copied only on a fresh start, so after recreation the ViewModel keeps its
        // own value.
        if (savedInstanceState == null) {
            viewModel.isFreshLogin = CommonData.isFreshLogin
        }

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        viewModel.isPasscodeEnabled.observe(this) { isLockEnabled = it ?: false }
        // Registered here and removed in onDestroy, because the process lifecycle outlives this
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)

        // The upload status is observed without being displayed
        viewModel.uploadingStatus.observe(this) {
        }

        // 1. create simple appBarConfiguration
        appBarConfiguration = AppBarConfiguration
            .Builder(setOf(R.id.dashboard_fragment))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Only dashboard_fragment is top level in the configuration above, so it gets no Up arrow.
        // With no openable layout, the navigation icon never opens the drawer.
        navController.graph.setStartDestination(R.id.dashboard_fragment)

        // 2. bind the action bar to the nav controller
        setupActionBarWithNavController(navController, appBarConfiguration)

        // 3. setup navigation view with navgraph
        navView.setupWithNavController(navController)

        // Uses an action generated for the dashboard. The listener below shows this button only
        // there.
        binding.appBarMain.idSettingsMenu.setOnClickListener {
            navController.navigate(DashboardFragmentDirections.dashboardToSettings())
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.dashboard_fragment -> {
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.appBarMain.logo.visibility = View.VISIBLE
                    binding.appBarMain.idSettingsMenu.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                // Toolbar visibility is left as the previous destination set it.
                R.id.access_restore_fragment -> {
                    binding.appBarMain.logo.visibility = View.VISIBLE
                    binding.appBarMain.idSettingsMenu.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                // Only the toolbar changes here; the logo, settings button and drawer lock keep
                // their previous state.
                R.id.passcode_fragment -> {
                    binding.appBarMain.toolbar.visibility = View.GONE
                }

                else -> {
                    binding.appBarMain.logo.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.appBarMain.idSettingsMenu.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that later getIntent calls see the new one, then lets the
        // nav controller route any deep link in it.
        setIntent(intent)
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        navController.handleDeepLink(intent)


    }


    override fun onResume() {
        super.onResume()
        val appLifecycle = ProcessLifecycleOwner.get().lifecycle.currentState
        // Skips the check if the app as a whole is not at least STARTED.
        if (appLifecycle == Lifecycle.State.RESUMED || appLifecycle == Lifecycle.State.STARTED ) {
            val currentId = findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id
            // The current-destination check keeps the passcode screen from being pushed twice.
            if (isLockEnabled && wasInBackground && currentId != R.id.passcode_fragment) {
                navigateToPasscodePreferenceScreen()
            }
        }
        // Reset on every resume, so only the next trip to the background can trigger the lock
        // again.
        wasInBackground = false
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        super.onDestroy()
    }

    companion object {
        /**
         * The field is shared by all instances and starts true. So the first onResume in a new
         * process counts as a return from background, and the lock shows if passcode is already
         * enabled.
         */
        private var wasInBackground = true
    }

    /** navigate to passcode screen every single time when application goes background - foreground */
    private fun navigateToPasscodePreferenceScreen() {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        lifecycleScope.launch {
            // Setting the flag makes onBackPressed swallow back presses while the passcode screen
            // is shown. The write runs asynchronously and may finish after the navigation.
            userRepo.saveAllowBackButton(true)
        }
        navController.navigate(
            R.id.passcode_fragment, Bundle().apply {
                putSerializable("categories", "")
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Block navigating up if callbacks are enabled on onBackPressedDispatcher, navigate back instead
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // At the top-level dashboard, navigateUp returns false, so the call falls through to the
        // default handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the size of the saved state is larger than 300KB, discard it.
        if (outState.getBundleSize() > 300 * 1024)
            // Clearing the bundle drops all saved state for the activity, including navigation and
            // fragment state.
            outState.clear()
    }


}
