/*
 * Hosts the login screens: onCreate shows the splash screen, inflates the data-bound layout and
 * binds it to the activity-scoped LoginViewModel, while onBackPressed closes the app from the
 * first destination.
 */
package com.evlanix.idrive360.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.databinding.LoginActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Login Activity
 *
 * */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: LoginActivityBinding

    @Inject
    lateinit var userRepo: UserRepo

    private val loginVM: LoginViewModel by viewModels()

    /**
     * Overriding the back button click
     * */
    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // A null previous entry means the current destination is the first in the back stack, so
        // there is nowhere to pop to.
        if (navController.previousBackStackEntry == null) {
            finishAffinity()
            // Ends the process after finishing every activity in the task.
            exitProcess(0)
        } else
            super.onBackPressed()
    }

    /**
     * Activity Initialization
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginViewModel = loginVM


    }
}
