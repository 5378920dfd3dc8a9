/*
 * Asks the system to hand the default SMS role back to the SMS app saved in the user repository,
 * and shows a short message telling the user to revert to their usual messaging app.
 */
package com.evlanix.idrive360.restore.sms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony
import android.widget.Toast
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ComposeSmsActivity:Activity() {

    @Inject
    lateinit var userRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain Activity gets no Hilt injection: the application's repository is handed in.
        ComposeSmsActivity_MembersInjector.injectUserRepo(this, (application as IDrive360App).userRepo)
        val defaultSms = Telephony.Sms.getDefaultSmsPackage(applicationContext)
        val packageName = applicationContext.packageName
        // The role change is requested only while this app itself holds the default SMS role.
        if (defaultSms != null && defaultSms == packageName) {
            CoroutineScope(Dispatchers.Main).launch {
                // The saved app is read once; if nothing was saved, the extra carries a null
                // package name.
                val smsApp = userRepo.getDefaultSMSApp().firstOrNull()
                val intent =
                    Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).apply {
                        putExtra(
                            Telephony.Sms.Intents.EXTRA_PACKAGE_NAME,
                            smsApp
                        )
                    }
                // The request runs after the saved value is read, so it comes after the toast
                // below.
                startActivityForResult(intent, 201)
            }
        }
        // The toast is shown every time, whether or not the role change was requested.
        Toast.makeText(applicationContext, R.string.MESG_REVERT_TO_DEFAULT_MEES_APP, Toast.LENGTH_SHORT).show()
    }
}
