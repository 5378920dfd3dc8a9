/*
 * Drives a four-digit passcode keypad that, depending on the category navigation argument, sets a
 * passcode, changes it, turns it off, confirms the erase-data setting, or unlocks the screen. Key
 * presses reach onClick, which appends digits to one of three strings and fills four indicator
 * circles; filling the fourth circle schedules validate half a second later and blocks further
 * keys until then. validate compares the typed strings with each other or with the stored
 * passcode, writes results through UserRepo, and then moves to the next stage, resets the circles,
 * or counts a failure. Failures raise wrongPasscodeCount, which is saved on pause and reloaded on
 * resume; a counted failure that finds the count already at nine logs the user out.
 */
package com.evlanix.idrive360.settings.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.displayToast
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppConstants
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.PasscodeLockLayoutBinding
import com.evlanix.idrive360.login.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PasscodeFragment: Hilt_PasscodeFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateView; every method that touches the circles or the prompt reads it, and
     * reading a lateinit before it is set throws.
     */
    private lateinit var binding: PasscodeLockLayoutBinding
    /**
     * Failure count read by increaseCount and shown by showToast as 10 minus this value; reloaded
     * in onResume, written back in onPause and reset to 0 after a correct unlock.
     */
    internal var wrongPasscodeCount: Int = 0
    /**
     * These four flags record which indicator circles are solid; they fill in order 1 to 4 and
     * empty in order 4 to 1, so the number set matches the digits typed at the current stage.
     */
    private var circle1Filled = false
    private var circle2Filled = false
    private var circle3Filled = false
    private var circle4Filled = false
    /**
     * Digits of the first stage: the passcode to set for turn_on, the current passcode in every
     * other flow.
     */
    private var firstPasscode: String = ""
    /**
     * Digits of the second stage: the repeat of the passcode for turn_on, or the proposed new
     * passcode when changing it.
     */
    private var secondPasscode: String = ""
    /**
     * Only the change flow uses this: the repeat of the new passcode, compared with
     * secondPasscode.
     */
    private var newPassCode: String = ""
    /**
     * While true, onClick drops every key, including back; it is set when the fourth circle fills,
     * so no digit lands during the wait before validate.
     */
    private var shouldDisable = false
    /**
     * Selects the flow. It is compared with the change_passcode_key, turn_on and turn_off strings,
     * the literal "erase_data", and the empty string, which is the unlock case.
     */
    private var category: String? = null
    /**
     * In the change flow this becomes true once the new passcode is taken, and it routes further
     * digits into newPassCode.
     */
    private var changePasswordCalled = false
    /**
     * Becomes true after the first stage succeeds; it routes digits to the second string and
     * changes how callOnBackClickCircleButtonChange clears circles.
     */
    var secondAttempt = false
    /**
     * Created by showToast on first use and then reused, with only its text replaced.
     */
    var mesg: Toast? = null
    private val args: PasscodeFragmentArgs by navArgs()
    /**
     * Set in onStop for the change and unlock categories; cleared after a correct unlock passcode.
     */
    internal var checkLock = false
    /**
     * Holds the same text as the prompt each time the prompt changes.
     */
    private var titleText: String? = null

    @Inject
    lateinit var userRepo: UserRepo
    /**
     * Scoped to this fragment; used only for getDashboardData when building the logout message.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()
    /**
     * Shared with the host activity; used for logout cleanup and for saveAllowBackButtonState
     * after unlocking.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var shouldStart = true

    // this screen has no base view model
    override fun getBaseViewModel(): Nothing? {
        return null
    }


    // called when any of the key listener clicked
    private fun callFillCircleButtonChange(passcodeButtonClickedValue: String) {
        //if first attempt had just being clicked
        if (firstPasscode.isEmpty() && !secondAttempt) {
            // Before secondAttempt, digits go to firstPasscode. After it, they go to
            // secondPasscode until changePasswordCalled and to newPassCode from then on. Example
            // in the change flow: typing 1234, 5678, 5678 fills the three strings in turn.
            firstPasscode = passcodeButtonClickedValue
        }
        //fills the passcode and secondPasscode in string forms for comparison
        else if (!secondAttempt) {
            firstPasscode += passcodeButtonClickedValue
        }
        //if second attempt key had being clicked
        else if (secondPasscode.isEmpty()) {
            secondPasscode = passcodeButtonClickedValue
        } else if (!changePasswordCalled) {
            // Only the change flow sets changePasswordCalled, so every other flow keeps appending
            // to secondPasscode here.
            secondPasscode += passcodeButtonClickedValue
        } else if (newPassCode.isEmpty()) {
            newPassCode = passcodeButtonClickedValue
        } else {
            newPassCode += passcodeButtonClickedValue
        }
        // The first empty circle is filled. If all four are already solid, the digit is still
        // appended but no circle changes.
        if (!circle1Filled) {
            circle1Filled = true
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle_solid,
                binding.lockCircle1
            )
        } else if (!circle2Filled) {
            circle2Filled = true
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle_solid,
                binding.lockCircle2
            )
        } else if (!circle3Filled) {
            circle3Filled = true
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle_solid,
                binding.lockCircle3
            )
        } else if (!circle4Filled) {
            // validate runs in the view's lifecycle scope after 500 ms, so the fourth circle shows
            // solid first, and the job is cancelled if the view is destroyed in the meantime.
            // shouldDisable is set in this same click, before any later key is handled.
            viewLifecycleOwner.lifecycleScope.launch { delay(500); validate() }
            shouldDisable = true
            circle4Filled = true
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle_solid,
                binding.lockCircle4
            )
        }
    }

    // removes the last entered digit and clears the circles
    private fun callOnBackClickCircleButtonChange(errorMessage: String) {
        // The trailing digit is dropped from the code being typed. When changing the passcode,
        // it is dropped only on the back key, from the code of the current stage.
        if ((firstPasscode.isNotEmpty() && !secondAttempt) && !category.equals(getString(R.string.change_passcode_key),true)) {
            // Example: firstPasscode "123" becomes "12". In the calls made from validate,
            // increaseCount and showToast, the string has already been cleared or the stage
            // already switched, so nothing is trimmed there.
            firstPasscode = firstPasscode.substring(0, firstPasscode.length - 1)
        } else if ((secondPasscode.isNotEmpty() && secondAttempt) && !category.equals(getString(R.string.change_passcode_key),true) && !category.equals(getString(R.string.change_passcode_key),true)){
            secondPasscode = secondPasscode.substring(0, secondPasscode.length - 1)
        } else if (errorMessage.equals("onKeyBackButton", ignoreCase = true) && category.equals(getString(R.string.change_passcode_key),true)) {
            // dropLast on an empty string returns it empty, so pressing back with no digits at
            // this stage leaves the string unchanged.
            if (changePasswordCalled) newPassCode = newPassCode.dropLast(1)
            else if (secondAttempt) secondPasscode = secondPasscode.dropLast(1)
            else firstPasscode = firstPasscode.dropLast(1)
        } 
        //if key back being clicked 
        if (errorMessage.equals("onKeyBackButton", ignoreCase = true)) {
            //clears the last filled circle
            if (circle4Filled) {
                // Back empties only the highest solid circle, matching the single digit just
                // removed.
                circle4Filled = false
                DrawableHelper.setResource(
                    this,
                    R.drawable.lock_circle,
                    binding.lockCircle4
                )
            } else if (circle3Filled) {
                circle3Filled = false
                DrawableHelper.setResource(
                    this,
                    R.drawable.lock_circle,
                    binding.lockCircle3
                )
            } else if (circle2Filled) {
                circle2Filled = false
                DrawableHelper.setResource(
                    this,
                    R.drawable.lock_circle,
                    binding.lockCircle2
                )
            } else if (circle1Filled) {
                circle1Filled = false
                DrawableHelper.setResource(
                    this,
                    R.drawable.lock_circle,
                    binding.lockCircle1
                )
            }
        }
        //if a non-empty message is passed, all circles are cleared
        else if (errorMessage.isNotEmpty()) {
            // Any other non-empty text, such as an error or the remaining-attempts message,
            // empties all four circles.
            circle4Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle4
            )
            circle3Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle3
            )
            circle2Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle2
            )
            circle1Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle1
            )
        } else if (circle4Filled && !secondAttempt) {
            // With an empty message before secondAttempt, only the last solid circle is emptied.
            // Each empty-message call in validate happens with secondAttempt already true, so it
            // reaches the final branch and clears all four.
            circle4Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle4
            )
        } else if (circle3Filled && !secondAttempt) {
            circle3Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle,
                binding.lockCircle3
            )
        } else if (circle2Filled && !secondAttempt) {
            circle2Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle, binding.lockCircle2
            )
        } else if (circle1Filled && !secondAttempt) {
            circle1Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle,
                binding.lockCircle1
            )
        } else {
            // Reached with an empty message once secondAttempt is true, or when no circle is
            // solid.
            circle4Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle,
                binding.lockCircle4
            )
            circle3Filled = false
            DrawableHelper.setResource(
                this,
                R.drawable.lock_circle,
                binding.lockCircle3
            )
            circle2Filled = false
            DrawableHelper.setResource(
                this, R.drawable.lock_circle,
                binding.lockCircle2
            )
            circle1Filled = false
            DrawableHelper.setResource(
                this, R.drawable.lock_circle,
                binding.lockCircle1
            )

        }

    }

    // counts a wrongly entered passcode
    private fun increaseCount() {
        // Read before it is tested below.
        val erasedPasscode = runBlocking { userRepo.erasedPasscodeData.first() }

        // LAST_TRY is non-empty and is not the back marker, so this empties all four circles.
        callOnBackClickCircleButtonChange( resources.getString(R.string.LAST_TRY))

        //shows the last try toast on the 9th wrong passcode and logs out on the 10th
        if (erasedPasscode.equals("y",ignoreCase = true)){
            // Failures count only while the flag read above is "y". onCreateView writes "y", a
            // successful erase_data writes "n" and a successful turn_off writes "". The switch
            // tests the count before it is incremented. Example: at 8 the LAST_TRY toast appears
            // and the count becomes 9; the next counted failure logs out.
            when (wrongPasscodeCount) {
                8 -> {
                    // Cancels the earlier toast on an IO coroutine. The one-second delay only
                    // holds that coroutine and does not postpone the LAST_TRY toast below.
                    CoroutineScope(Dispatchers.IO).launch {
                        mesg?.cancel()
                        delay(1000)
                    }
                    requireActivity().displayToast(getString(R.string.LAST_TRY))
                }
                9 -> initiateLogout()
            }

            //increase the wrongCount while user entered the wrong passcode
            wrongPasscodeCount++
        }
    }

    //Initiate logout in this method
    private fun initiateLogout() {
        // onLogoutSuccess is handed to cleanDataOnLogout as a callback and is also called directly
        // right after, so the login screen starts without waiting for the cleanup to report back.
        val logoutCallback = { onLogoutSuccess() }
        mainViewModel.cleanDataOnLogout(logoutCallback)
        onLogoutSuccess()
    }

    //sends the user to the Login page
    fun onLogoutSuccess(){
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing activities of the task, so back
        // cannot return to this locked screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    //toast is been used to show regarding wrong password entered
    fun showToast(myCon: Context, receivedMessage: String) {
        if (mesg == null){
            mesg = Toast.makeText(myCon, "", Toast.LENGTH_SHORT)
        }// if toast not initiated

        if (receivedMessage.equals(myCon.resources.getString(R.string.OLD_PASSCODE_MISMATCH),ignoreCase = true) || receivedMessage.equals(myCon.resources.getString(R.string.WRONG_PASSCODE),ignoreCase = true)){
            // Uses the count already raised by increaseCount. Example: at 3 the text reads the
            // message followed by "7 attempts remaining."
            val message = "$receivedMessage. ${10 - wrongPasscodeCount} attempts remaining."
            mesg?.setText(message)
            // At 9 or more nothing is shown, because increaseCount has already shown LAST_TRY or
            // started logout.
            if (wrongPasscodeCount<9){
                mesg?.show()
            }
            // The built message is non-empty, so this empties all four circles.
            callOnBackClickCircleButtonChange(message)
        }
        else if (receivedMessage.equals(myCon.resources.getString(R.string.LAST_TRY),ignoreCase = true)){
            // no toast for the last try message
        }
        else{
            // Any other message, such as PASSCODE_MISMATCH, is shown as it is, without the count.
            mesg?.setText(receivedMessage)
            mesg?.show()
        }

    }

    //calls when 4 key have being filled every time
    private fun validate() {
        // The stored passcode is read before any comparison below.
        val storedPasscode = Ref.ObjectRef<String>()
        // runBlocking holds the calling thread until loadStoredPasscode, which is given the Ref,
        // returns. correctPasscode is then its element, which stays null if never set, and no
        // four-digit entry equals null.
        runBlocking { loadStoredPasscode(storedPasscode) }
        val correctPasscode: String? = storedPasscode.element
        shouldDisable = true
        //executes when user entering the new 4 digit passcode after click on the change passcode option
        if (category.equals(getString(R.string.change_passcode_key),true)){
            // Stage one of the change flow checks the old passcode against the stored one.
            // Example: with 1234 stored, typing 1234 moves on to the new passcode, while 1235
            // falls to the final else.
            if (firstPasscode.length == 4 && firstPasscode.equals(correctPasscode,ignoreCase = true) && !secondAttempt){
                binding.lockEnterPasscodeText.setText(R.string.NEW_PASSCODE)
                titleText = resources.getString(R.string.NEW_PASSCODE)
                //shifts to second attempt of passcode
                secondAttempt = true
                callOnBackClickCircleButtonChange("")
            }

            //change passcode called
            else if (secondAttempt && newPassCode.isEmpty()) {
                // Reached when secondPasscode holds the proposed new code and newPassCode is still
                // empty; the user is then asked to repeat it.
                changePasswordCalled = true
                binding.lockEnterPasscodeText.setText(R.string.REENTER_NEW_PASSCODE)
                titleText = resources.getString(R.string.REENTER_NEW_PASSCODE)
                callOnBackClickCircleButtonChange("")
            }
            //after user enters the entered passcode both are success
            else if (secondPasscode.isNotEmpty() && secondPasscode.equals(newPassCode,ignoreCase = true)){
                // savePasscodeKey runs in lifecycleScope, and notifyPasscodeChanged runs on Main
                // only after the save returns.
                lifecycleScope.launch {
                    userRepo.savePasscodeKey(newPassCode)
                    withContext(Dispatchers.Main){
                        notifyPasscodeChanged()
                    }
                }
            }
            //if re entered new password is wrong
            else if (secondPasscode.isNotEmpty() && !secondPasscode.equals(newPassCode,ignoreCase = true)){
                // Only the repeat is discarded. secondPasscode keeps the proposed code, so the
                // user re-enters just the confirmation.
                newPassCode = ""
                showToast(requireActivity(),resources.getString(R.string.PASSCODE_MISMATCH))
                binding.lockEnterPasscodeText.setText(R.string.REENTER_NEW_PASSCODE)
                titleText = resources.getString(R.string.REENTER_NEW_PASSCODE)
                callOnBackClickCircleButtonChange("")
            }
            //if user enters the wrong preset password on the first row
            else{
                // Covers a wrong or incomplete old passcode. increaseCount runs before showToast,
                // so the remaining-attempts text uses the updated count.
                firstPasscode = ""
                callOnBackClickCircleButtonChange(resources.getString(R.string.OLD_PASSCODE_MISMATCH))
                increaseCount()
                showToast(requireActivity(),resources.getString(R.string.OLD_PASSCODE_MISMATCH))
            }
        }

        //Else for all other cases
        else {
            //second attempt has been done and depending on the category this will execute
            if (secondAttempt) {
                //if both are correctly entered
                if (firstPasscode == secondPasscode) {
                    //check if this method got called from the turn on button if so both passcode are the same
                    // and then save to datastore
                    if (category.equals(getString(R.string.turn_on),true))
                        // Outside the change flow only turn_on sets secondAttempt, so this is its
                        // confirmation step. The key, the "y" flag and the screen-enabled flag are
                        // saved in order before notifyPasscodeSet runs on Main.
                        lifecycleScope.launch {
                            userRepo.savePasscodeKey(firstPasscode)
                            userRepo.savePasscode("y")
                            userRepo.saveIsPasscodeScreenEnabled(true)
                            withContext(Dispatchers.Main){
                                notifyPasscodeSet()
                            }
                        }
                } else {
                    //if both are wrong entered or mismatch then the user is navigated to the first attempt
                    firstPasscode = ""
                    secondPasscode = ""
                    // The next digits go to firstPasscode again, restarting setup from the first
                    // entry; a mismatch during setup is not counted by increaseCount.
                    secondAttempt = false
                    callOnBackClickCircleButtonChange(resources.getString(R.string.PASSCODE_MISMATCH))
                    showToast(requireActivity(), resources.getString(R.string.PASSCODE_MISMATCH))
                    binding.lockEnterPasscodeText.setText(R.string.enter_passcode)
                    titleText = resources.getString(R.string.enter_passcode)
                }
            }
            //if second attempt is not done still
            else {
                //a full 4 digit passcode has been entered
                if (firstPasscode.length == 4) {
                    //Turn on clicked then second attempt is done to check the first passcode
                    if (category.equals(getString(R.string.turn_on),true)) {
                        // firstPasscode is kept and the user is asked for it again; the next four
                        // digits go to secondPasscode.
                        secondAttempt = true
                        callOnBackClickCircleButtonChange("")
                        binding.lockEnterPasscodeText.setText(R.string.REENTER_PASSCODE)
                        titleText = resources.getString(R.string.REENTER_PASSCODE)
                    }
                    //If Turn off called, then it checks the passcode and erases it from the datastore
                    else if (category.equals(getString(R.string.turn_off),true)) {
                        // For turn_off, a correct passcode clears the key, the enabled flag and
                        // the erased flag, then calls onPasscodeRemoved on Main.
                        if (firstPasscode == correctPasscode) {
                            lifecycleScope.launch {
                                userRepo.savePasscodeKey("")
                                userRepo.savePasscode("n")
                                userRepo.saveErasedPasscodeData("")
                                userRepo.saveIsPasscodeScreenEnabled(false)
                                withContext(Dispatchers.Main){
                                    onPasscodeRemoved()
                                }
                            }
                        } else {
                            firstPasscode = ""
                            secondAttempt = false
                            callOnBackClickCircleButtonChange(resources.getString(R.string.OLD_PASSCODE_MISMATCH))
                            increaseCount()
                            showToast(
                                requireActivity(),
                                resources.getString(R.string.OLD_PASSCODE_MISMATCH)
                            )
                        }
                    } else if (category.equals("erase_data",ignoreCase = true)) {
                        // For erase_data, a correct passcode stores "n", which stops increaseCount
                        // from counting while the value stays "n", and then leaves the screen.
                        if (firstPasscode == correctPasscode) {
                            lifecycleScope.launch {
                                userRepo.saveErasedPasscodeData("n")
                                withContext(Dispatchers.Main){
                                    findNavController().navigateUp()
                                }
                            }
                        } else {
                            firstPasscode = ""
                            secondAttempt = false
                            callOnBackClickCircleButtonChange(resources.getString(R.string.OLD_PASSCODE_MISMATCH))
                            increaseCount()
                            showToast(
                                requireActivity(),
                                resources.getString(R.string.OLD_PASSCODE_MISMATCH)
                            )
                        }
                    } else if (category.equals("",ignoreCase = true)){
                        // An empty category is the unlock case. On success the screen is left, the
                        // back-button state is saved, checkLock is cleared, and the count is reset
                        // to 0 and stored.
                        if (firstPasscode == correctPasscode) {
                            findNavController().navigateUp()
                            mainViewModel.saveAllowBackButtonState()
                            checkLock = false
                            wrongPasscodeCount = 0
                            lifecycleScope.launch {
                                userRepo.saveWrongPasscodeCount(wrongPasscodeCount)
                            }
                        } else {
                            firstPasscode = ""
                            secondAttempt = false
                            callOnBackClickCircleButtonChange(resources.getString(R.string.OLD_PASSCODE_MISMATCH))
                            increaseCount()
                            showToast(
                                requireActivity(),
                                resources.getString(R.string.OLD_PASSCODE_MISMATCH)
                            )
                        }
                    }
                } else {
                    // An entry whose length is not 4 is treated as a wrong passcode and counted.
                    firstPasscode = ""
                    secondAttempt = false
                    callOnBackClickCircleButtonChange(resources.getString(R.string.OLD_PASSCODE_MISMATCH))
                    increaseCount()
                    showToast(
                        requireActivity(),
                        resources.getString(R.string.OLD_PASSCODE_MISMATCH)
                    )
                }
            }
        }
        // Keys are re-enabled on every path, including paths that only launched a save, which may
        // still be running.
        shouldDisable = false
    }

    // passcode key listener handler
    override fun onClick(v: View) {
        // keyLogout also has this listener until onCreateView replaces it, and this switch has no
        // case for it.
        if (!shouldDisable) {
            when (v.id) {
                R.id.key0-> callFillCircleButtonChange("0")
                R.id.key1 -> callFillCircleButtonChange("1")
                R.id.key2 -> callFillCircleButtonChange("2")
                R.id.key3 -> callFillCircleButtonChange("3")
                R.id.key4 -> callFillCircleButtonChange("4")
                R.id.key5 -> callFillCircleButtonChange("5")
                R.id.key6 -> callFillCircleButtonChange("6")
                R.id.key7 -> callFillCircleButtonChange("7")
                R.id.key8 -> callFillCircleButtonChange("8")
                R.id.key9 -> callFillCircleButtonChange("9")
                // "onKeyBackButton" is the marker that callOnBackClickCircleButtonChange compares,
                // ignoring case.
                R.id.key_back -> callOnBackClickCircleButtonChange("onKeyBackButton")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: passcode")
        binding = PasscodeLockLayoutBinding.inflate(inflater, container, false)
        // category is set here, before the prompt setup below and before any key can be pressed,
        // because every branch of validate reads it.
        category = args.categories

        //To Capture the button press
        binding.include2.key0.setOnClickListener(this)
        binding.include2.key1.setOnClickListener(this)
        binding.include2.key2.setOnClickListener(this)
        binding.include2.key3.setOnClickListener(this)
        binding.include2.key4.setOnClickListener(this)
        binding.include2.key5.setOnClickListener(this)
        binding.include2.key6.setOnClickListener(this)
        binding.include2.key7.setOnClickListener(this)
        binding.include2.key8.setOnClickListener(this)
        binding.include2.key9.setOnClickListener(this)
        binding.include2.keyBack.setOnClickListener(this)
        // Replaced further down by the dialog listener, since a view keeps only one click
        // listener.
        binding.include2.keyLogout.setOnClickListener(this)

        // The logout key is hidden only for turn_on. The change flow prompts for the old passcode,
        // and every other category shows the plain prompt.
        if (category.equals(getString(R.string.change_passcode_key),true)){
            binding.include2.keyLogout.visibility = View.VISIBLE
            binding.lockEnterPasscodeText.setText(R.string.OLD_PASSCODE)
            titleText = resources.getString(R.string.OLD_PASSCODE)
        }
        else if (category.equals(getString(R.string.turn_on),true)){
            binding.include2.keyLogout.visibility = View.GONE
            binding.lockEnterPasscodeText.setText(R.string.enter_passcode)
            titleText = resources.getString(R.string.enter_passcode)
        }
        else{
            binding.include2.keyLogout.visibility = View.VISIBLE
            binding.lockEnterPasscodeText.setText(R.string.enter_passcode)
            titleText = resources.getString(R.string.enter_passcode)
        }

        lifecycleScope.launch {
            // Written each time the view is created, which makes increaseCount count failures
            // until erase_data or turn_off overwrites it.
            userRepo.saveErasedPasscodeData("y")
        }
        var description: String? = null

        // Builds the logout text off the main thread. If the fragment is RESUMED when the data
        // arrives, an owner of a business account gets the longer warning and any other user gets
        // sign_out_description; otherwise the text is empty.
        CoroutineScope(Dispatchers.IO).launch {
            val dashBoardRep = dashboardViewModel.getDashboardData()
            description = if(this@PasscodeFragment.lifecycle.currentState == Lifecycle.State.RESUMED){
                val model = dashBoardRep?.get(0)
                if(model?.userType == AppConstants.BIZ_TYPE && model.role.name.equals(
                        AppConstants.OWNER)
                ){
                    "You are the owner of the current account and logging out " +
                            "will initiate a password change process for your account members. " +
                            "They will see your current account as an external account until they finish the process.\n" +
                            "Do you wish to logout?"
                }else{
                    requireContext().getString(R.string.sign_out_description)
                }
            }else{
                ""
            }
        }

        // The dialog reads description when the key is tapped, so its message is null until the
        // coroutine above has stored a value.
        binding.include2.keyLogout.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(description)
                .setPositiveButton(R.string.alert_dialog_sign_out) { _, _ ->
                    initiateLogout()
                }
                .setNegativeButton(R.string.alert_cancel) { _, _ ->
                }
                .show()
        }

        return binding.root
    }
    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            // Saves the count so the failure total survives leaving the screen; onResume reads it
            // back.
            userRepo.saveWrongPasscodeCount(wrongPasscodeCount)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observes the stored count while the view exists and overwrites the in-memory value on
        // each emission.
        val wrongPassCount = userRepo.wrongPasscodeCount.asLiveData()
        wrongPassCount.observe(viewLifecycleOwner) { count: Int ->
            wrongPasscodeCount = count
        }
    }

    override fun onStop() {
        // Marks that the screen was stopped during a change or unlock; the unlock branch of
        // validate sets it back to false.
        if (category.equals(getString(R.string.change_passcode_key),true) || category.equals("",true)){
            checkLock = true
        }
        super.onStop()
    }

}
