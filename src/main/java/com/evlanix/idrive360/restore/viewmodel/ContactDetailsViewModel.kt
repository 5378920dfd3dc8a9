/*
 * Shows one backed-up contact and restores or shares it. setContact posts the contact, resolves
 * its first photo to a local path or queues a download for it, and flattens its fields into
 * ordered (label, value) pairs. restoreContact hands the contact to localDataSource.restoreContact
 * and posts a status code. prepareContactToShare writes the contact to a temporary vCard and
 * passes the file to a callback. Labels are app string resources chosen by the type codes in each
 * field.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.getContactImage
import com.evlanix.idrive360.common.getTempCacheVCardFile
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.extensions.getPoints
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.utils.VCardGenerator
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.contact.PhotoDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Codes posted to status: restoreContact uses the 10x codes and prepareContactToShare the 20x
 * codes.
 */
const val RESTORE_SUCCESS = 101
const val RESTORE_FAIL = 102
const val RESTORE_PARTIAL = 103

const val SHARE_SUCCESS = 201
const val SHARE_FAIL = 202

@HiltViewModel
class ContactDetailsViewModel @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val fileDownloadManager: FileDownloadManager,
    private val networkMonitor: NetworkMonitor,
    private val downloadDataSource: IDownloadDataSource
) : BaseViewModel(networkMonitor) {

    private val _contact: MutableLiveData<ContactDetails> = MutableLiveData()
    var contact: LiveData<ContactDetails> = _contact

    /**
     * Null until a photo download is queued, then the download record for that local icon path.
     */
    var contactImageDownloadInfo: LiveData<DownloadDetail>? = null

    /**
     * Pairs of (label, value) in display order.
     */
    private val _contactInfo: MutableLiveData<Set<Pair<String, String>>> = MutableLiveData()
    var contactInfo: LiveData<Set<Pair<String, String>>> = _contactInfo

    /**
     * Local photo path; getContactIconPath leaves it null while the photo is still being
     * downloaded. It is written through value, so setContact and updateContactImagePath need the
     * main thread.
     */
    var downloadedImagePath: MutableLiveData<String?> = MutableLiveData()

    private val _lockUI: MutableLiveData<Boolean> = MutableLiveData(false)
    val lockUI: LiveData<Boolean> = _lockUI
    val status = MutableLiveData<Int?>(null)


    /**
     * Returns the local photo path when the file exists. Otherwise it queues a download under the
     * photos category from "/<contacts folder>/<photo name>" to that local path, stores the
     * download record in contactImageDownloadInfo and returns null. The name "noimage" also
     * returns null without queueing anything.
     */
    private fun getContactIconPath(photoDetails: PhotoDetails): String? {
        // Clears the shared cancel-all flag, which downloadFolder and restoreInProgress in
        // AccessFilesViewModel check, before any download is queued.
        FileDownloadManager.cancelledAll = false
        if (photoDetails.photoName != "noimage") {
            val contactImage = getContactImage(photoDetails.photoName)

            if (contactImage.exists()) {
                return contactImage.path

            } else {
                val iconPath = contactImage.path
                val fileName = photoDetails.photoName
                val fileExtension = fileName.substringAfterLast(".")
                val fileRemoteKey = "/${FileUtils.getCategoryFolderName(Category.CONTACTS)}/${fileName}"
                val fileType = FileUtils.getFileType(fileExtension)
                fileDownloadManager.enqueueDownload(
                    Category.PHOTOS,
                    fileType,
                    Category.PHOTOS.getPoints(),
                    fileRemoteKey,
                    iconPath
                )
                // Calling this again once the file exists returns the path; updateContactImagePath
                // does that.
                contactImageDownloadInfo = downloadDataSource.getDownloadFile(iconPath)
            }
        }
        return null
    }

    /**
     * Builds the pairs section by section in this order. The LinkedHashSet keeps that order and
     * drops exact duplicates, e.g. the same number listed twice with the same label.
     */
    private fun loadData(contactDetails: ContactDetails) {
        val contactInfo: MutableSet<Pair<String, String>> = LinkedHashSet()

        contactInfo.addAll(getPairs(contactDetails, Type.NAME))
        contactInfo.addAll(getPairs(contactDetails, Type.PHONE))
        contactInfo.addAll(getPairs(contactDetails, Type.EMAIL))
        contactInfo.addAll(getPairs(contactDetails, Type.IM))
        contactInfo.addAll(getPairs(contactDetails, Type.ADDRESS))
        contactInfo.addAll(getPairs(contactDetails, Type.NICK))
        contactInfo.addAll(getPairs(contactDetails, Type.ORGANISATION))
        contactInfo.addAll(getPairs(contactDetails, Type.NOTE))
        contactInfo.addAll(getPairs(contactDetails, Type.WEBSITE))
        _contactInfo.postValue(contactInfo)
    }

    /**
     * Turns one field group into pairs; a null group gives an empty list. Phones, emails, IMs,
     * nicknames and websites skip entries with a null main value, while notes, organisations and
     * addresses add one pair per entry.
     */
    private fun getPairs(
        contactDetails: ContactDetails,
        item: Type
    ): MutableList<Pair<String, String>> {
        val res: MutableList<Pair<String, String>> = ArrayList()
        when (item) {
            // Each phone is labelled by a case-insensitive match of its type code, e.g. "2" gives
            // the mobile label and "3" the work label. An unknown or null code leaves an empty
            // label, and the number is still added.
            Type.PHONE -> {
                val phoneArray = contactDetails.phones ?: return res
                for (phoneDetails in phoneArray) {
                    val customLabel = phoneDetails.customLabel
                    val phone = phoneDetails.phone
                    val phoneType = phoneDetails.phoneType
                    if (phone != null) {
                        var typeText: String = ""
                        if (phoneType.equals("19", ignoreCase = true)) {
                            typeText =
                                IDrive360App.appContext.getString(R.string.phone_assistant)
                        } else if (phoneType.equals("8", ignoreCase = true)) typeText =
                            IDrive360App.appContext.getString(R.string.phone_callback) else if (phoneType.equals(
                                "9",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_car) else if (phoneType.equals(
                                "10",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_main) else if (phoneType.equals(
                                "5",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.home_fax) else if (phoneType.equals(
                                "4",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.work_fax) else if (phoneType.equals(
                                "1",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_home) else if (phoneType.equals(
                                "11",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_ISDN) else if (phoneType.equals(
                                "12",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_main) else if (phoneType.equals(
                                "20",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_MMS) else if (phoneType.equals(
                                "2",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_mobile) else if (phoneType.equals(
                                "7",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_other) else if (phoneType.equals(
                                "13",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.other_fax) else if (phoneType.equals(
                                "6",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.other_pager) else if (phoneType.equals(
                                "14",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_radio) else if (phoneType.equals(
                                "15",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_telex) else if (phoneType.equals(
                                "16",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_TTD) else if (phoneType.equals(
                                "3",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.phone_work) else if (phoneType.equals(
                                "17",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.work_mobile) else if (phoneType.equals(
                                "18",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.work_pager) else if (phoneType.equals(
                                "0",
                                ignoreCase = true
                            )
                        ) typeText = if (customLabel?.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            // Type "0" is custom: a blank label shows the generic custom text, and
                            // any other label is appended to the phone text.
                            IDrive360App.appContext.getString(R.string.phone_custom)
                        } else {
                            // The label is appended untrimmed; only the blank check trims it.
                            IDrive360App.appContext.getString(R.string.phone) + customLabel
                        }
                        res.add(Pair(typeText, phone))
                    }
                }
            }

            // Only the display name is used.
            Type.NAME -> {
                run {
                    val name = contactDetails.displayName
                    if (name != null) {
                        res.add(Pair(IDrive360App.appContext.getString(R.string.name), name))
                    }
                }
            }

            // Each URL gets a label from its type code; an unmatched code falls back to the plain
            // website label.
            Type.WEBSITE -> {
                val websites = contactDetails.website ?: return res
                for (websiteDetails in websites) {
                    val url = websiteDetails.website
                    val type = websiteDetails.type
                    if (url != null) {
                        res.add(
                            Pair(
                                IDrive360App.appContext.getString(
                                    run {
                                        // The run block yields a string resource id and returns at
                                        // the first matching code.
                                        if (type.equals(
                                                "2",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.blog else if (type.equals(
                                                "6",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.ftp else if (type.equals(
                                                "4",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.home else if (type.equals(
                                                "1",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.homepage else if (type.equals(
                                                "7",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.other else if (type.equals(
                                                "3",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.profile else if (type.equals(
                                                "5",
                                                ignoreCase = true
                                            )
                                        ) return@run R.string.work
                                        R.string.website
                                    }
                                ),
                                url
                            )
                        )
                    }
                }
            }

            Type.NOTE -> {
                val notes = contactDetails.note ?: return res
                // Each note becomes one pair under the notes label, with its remaining entries
                // joined without separators, so a note with one entry gives an empty value.
                for (values in notes) {
                    var note: String = ""
                    // The first entry of each note is skipped
                    for (i in values.indices) {
                        if (i > 0) note += values[i]
                    }
                    res.add(
                        Pair(
                            IDrive360App.appContext.getString(R.string.notes),
                            note
                        )
                    )
                }
            }

            Type.ORGANISATION -> {
                val organizations =
                    contactDetails.organization ?: return res
                for (organizationDetails in organizations) {
                    val companyName = organizationDetails.company
                    val title = organizationDetails.title
                    val department = organizationDetails.department
                    val jobDescription = organizationDetails.jobdesc
                    val location = organizationDetails.location
                    val phoneticName = organizationDetails.phoneticname
                    // Example: company c and title t give the company label, c and a newline, then
                    // the title label, t and a newline. Blank fields are left out, and an
                    // all-blank entry still adds an empty value.
                    var organization: String = ""
                    if (companyName != null && companyName.trim().isNotEmpty()) {
                        organization += IDrive360App.appContext.getString(R.string.company) + companyName + "\n"
                    }
                    if (title != null && title.trim().isNotEmpty()) {
                        organization += (IDrive360App.appContext.getString(R.string.title_contact) + title + "\n")
                    }
                    if (department != null && department.trim().isNotEmpty()) {
                        organization += (IDrive360App.appContext.getString(R.string.department) + department + "\n")
                    }
                    if (jobDescription != null && jobDescription.trim().isNotEmpty()) {
                        organization += (IDrive360App.appContext.getString(R.string.job_description) + jobDescription + "\n")
                    }
                    if (location != null && location.trim().isNotEmpty()) {
                        organization += (IDrive360App.appContext.getString(R.string.location) + location + "\n")
                    }
                    if (phoneticName != null && phoneticName.trim().isNotEmpty()) {
                        organization += (IDrive360App.appContext.getString(R.string.phonetic_name) + phoneticName + "\n")
                    }
                    res.add(
                        Pair(
                            IDrive360App.appContext.getString(R.string.organisation),
                            organization
                        )
                    )
                }
            }

            Type.NICK -> {
                val nicks = contactDetails.nicks ?: return res
                for (nicknameDetails in nicks) {
                    // Reused as the label. Fixed nickname types replace it, type "0" keeps a
                    // non-blank custom label, and unknown types give an empty label.
                    var customLabel: String? = nicknameDetails.customLabel
                    val nick = nicknameDetails.nick
                    val nickType = nicknameDetails.nickType
                    if (nick != null) {
                        customLabel = when {
                            nickType.equals("1", ignoreCase = true) -> {
                                IDrive360App.appContext.getString(R.string.nickname)
                            }

                            nickType.equals("5", ignoreCase = true) -> {
                                IDrive360App.appContext.getString(R.string.nickname_initials)
                            }

                            nickType.equals("3", ignoreCase = true) -> {
                                IDrive360App.appContext.getString(R.string.nickname_maiden)
                            }

                            nickType.equals("2", ignoreCase = true) -> {
                                IDrive360App.appContext.getString(R.string.nickname_other)
                            }

                            nickType.equals("4", ignoreCase = true) -> {
                                IDrive360App.appContext.getString(R.string.nickname_short)
                            }

                            nickType.equals("0", ignoreCase = true) -> {
                                if (customLabel == null || customLabel.trim().isEmpty()) {
                                    IDrive360App.appContext.getString(R.string.nickname)
                                } else {
                                    customLabel
                                }
                            }

                            else -> ""
                        }
                        res.add(Pair(customLabel, nick))
                    }
                }
            }

            Type.ADDRESS -> {
                val addresses = contactDetails.address ?: return res
                for (addressDetails in addresses) {
                    val city = addressDetails.city
                    val country = addressDetails.country
                    val customLabel = addressDetails.customlabel
                    val formattedAddress = addressDetails.formattedaddress
                    val neighbourhood = addressDetails.neighbourhood
                    val pobox = addressDetails.pobox
                    val postcode = addressDetails.postcode
                    val region = addressDetails.region
                    val street = addressDetails.street
                    val type = addressDetails.type
                    // Type "1" picks the home label, "2" the work label and "3" the other label.
                    // "0" uses a non-blank custom label followed by the address text, or else the
                    // custom-address text. Any other code leaves the label empty.
                    var typeText: String = ""
                    if (type.equals("1", ignoreCase = true)) typeText =
                        IDrive360App.appContext.getString(R.string.home_address) else if (type.equals(
                            "2",
                            ignoreCase = true
                        )
                    ) typeText = IDrive360App.appContext.getString(R.string.work_address) else if (type.equals(
                            "3",
                            ignoreCase = true
                        )
                    ) typeText = IDrive360App.appContext.getString(R.string.other_address) else if (type.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) typeText = if (customLabel == null || customLabel.trim().isEmpty()) {
                        IDrive360App.appContext.getString(R.string.custom_address)
                    } else {
                        customLabel + IDrive360App.appContext.getString(R.string.address)
                    }

                    var address: String = "";
                    // count records whether anything was written, so every part after the first is
                    // joined by a comma: street s and city c give "s,c". The order is formatted
                    // address, street, PO box, neighbourhood, city, postcode, region, country.
                    var count: Int = 0
                    if (formattedAddress != null && formattedAddress.trim().isNotEmpty()) {
                        address += formattedAddress
                        count++
                    }
                    if (street != null && street.trim().isNotEmpty()) {
                        address =
                            if (count == 0) address + street else "$address,$street"
                        count++
                    }
                    if (pobox != null && pobox.trim().isNotEmpty()) {
                        address = if (count == 0) address + pobox else "$address,$pobox"
                        count++
                    }
                    if (neighbourhood != null && neighbourhood.trim().isNotEmpty()) {
                        address =
                            if (count == 0) address + neighbourhood else "$address,$neighbourhood"
                        count++
                    }
                    if (city != null && city.trim().isNotEmpty()) {
                        address = if (count == 0) address + city else "$address,$city"
                        count++
                    }
                    if (postcode != null && postcode.trim().isNotEmpty()) {
                        address =
                            if (count == 0) address + postcode else "$address,$postcode"
                        count++
                    }
                    if (region != null && region.trim().isNotEmpty()) {
                        address =
                            if (count == 0) address + region else "$address,$region"
                        count++
                    }
                    if (country != null && country.trim().isNotEmpty()) {
                        address =
                            if (count == 0) address + country else "$address,$country"
                        count++
                    }
                    // The pair is added even when every part is blank, giving an empty address
                    // under its label.
                    res.add(Pair(typeText, address))
                }
            }

            Type.IM -> {
                val imArray = contactDetails.im ?: return res
                for (imDetails in imArray) {
                    // Service codes map to fixed service names. "-1" uses the custom service
                    // unless it is blank, and an unknown code leaves an empty name while the ID is
                    // still added.
                    var imService: String = ""
                    val customService: String = imDetails.customService ?: ""
                    val imId = imDetails.imID
                    val serviceType = imDetails.imService
                    if (imId != null) {
                        when {
                            serviceType.equals("0", ignoreCase = true) -> {
                                imService = "AIM"
                            }

                            serviceType.equals("5", ignoreCase = true) -> {
                                imService = "GOOGLE TALK"
                            }

                            serviceType.equals("6", ignoreCase = true) -> {
                                imService = "ICQ"
                            }

                            serviceType.equals("7", ignoreCase = true) -> {
                                imService = "JABBER"
                            }

                            serviceType.equals("1", ignoreCase = true) -> {
                                imService = "MSN"
                            }

                            serviceType.equals("8", ignoreCase = true) -> {
                                imService = "NETMEETING"
                            }

                            serviceType.equals("4", ignoreCase = true) -> {
                                imService = "QQ"
                            }

                            serviceType.equals("3", ignoreCase = true) -> {
                                imService = "SKYPE"
                            }

                            serviceType.equals("2", ignoreCase = true) -> {
                                imService = "YAHOO"
                            }

                            serviceType.equals("-1", ignoreCase = true) -> {
                                imService = if (customService.isBlank()) {
                                    IDrive360App.appContext.getString(R.string.IM_custom)
                                } else {
                                    customService
                                }
                            }
                        }
                        res.add(Pair(imService, imId))
                    }
                }
            }

            Type.EMAIL -> {
                val emails = contactDetails.emails ?: return res
                for (emailDetails in emails) {
                    val customLabel = emailDetails.customLabel
                    val email = emailDetails.email
                    val type = emailDetails.emailType
                    if (email != null) {
                        // Type "1" picks the home label, "2" work, "3" other and "4" mobile. "0"
                        // follows the same custom-label rule as phones.
                        var typeText: String = ""
                        if (type.equals("1", ignoreCase = true)) typeText =
                            IDrive360App.appContext.getString(R.string.email_home) else if (type.equals(
                                "4",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.email_mobile) else if (type.equals(
                                "3",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.email_other) else if (type.equals(
                                "2",
                                ignoreCase = true
                            )
                        ) typeText =
                            IDrive360App.appContext.getString(R.string.email_work) else if (type.equals(
                                "0",
                                ignoreCase = true
                            )
                        ) typeText = if (customLabel?.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                            IDrive360App.appContext.getString(R.string.email_custom)
                        } else {
                            IDrive360App.appContext.getString(R.string.email_text_box) + customLabel
                        }
                        res.add(Pair(typeText, email))
                    }
                }
            }

            else -> {}
        }
        return res
    }

    /**
     * Does nothing when no contact is set. The vCard is written to a temporary cache file on each
     * call, and on success the callback runs before SHARE_SUCCESS is posted.
     */
    fun prepareContactToShare(shareFile: (File) -> Unit) {
        contact.value?.let { contactDetails ->
            val contactFile = getTempCacheVCardFile()
            // generateVCard receives a one-element list and the temporary file path, and its
            // Boolean result decides the status.
            val generate = VCardGenerator.generateVCard(arrayListOf(contactDetails), contactFile.path)
            // 201: vCard shared, 202: vCard could not be generated
            if (generate) {
                shareFile(contactFile)
                status.postValue(SHARE_SUCCESS)
            } else {
                status.postValue(SHARE_FAIL)
            }
        }
    }

    /**
     * Restores the current contact in globalScope while the UI is locked. The lock is raised
     * through value, so this needs the main thread. With no contact, status keeps its value and
     * the lock is still released.
     */
    fun restoreContact() {
        _lockUI.value = true
        globalScope.launch {
            val status = contact.value?.let {
                localDataSource.restoreContact(fileDownloadManager, listOf(it), false)
            }
            status?.let {
                // 102: nothing restored, 103: contact already exists, 101: restored
                val restoredCode = when {
                    status.restoreSuccess == 0 && status.alreadyExits == 0 -> RESTORE_FAIL

                    // Example: 2 restored and 1 already present still give RESTORE_PARTIAL.
                    status.alreadyExits > 0 -> RESTORE_PARTIAL

                    else -> RESTORE_SUCCESS
                }
               // Qualified with this@ because the local val status shadows the LiveData field.
               this@ContactDetailsViewModel.status.postValue(restoredCode)
            }
            _lockUI.postValue(false)
        }
    }

    /**
     * The contact is posted, so contact.value may still hold the previous contact right after this
     * call; loadData and the photo lookup use the argument directly.
     */
    fun setContact(contactDetails: ContactDetails) {
        _contact.postValue(contactDetails)
        if (!contactDetails.photo.isNullOrEmpty()) {
            // Only the first photo is used. A photo already on disk shows at once; otherwise null
            // is stored until updateContactImagePath finds the file.
            downloadedImagePath.value = getContactIconPath(contactDetails.photo!![0])
        }
        loadData(contactDetails)
    }

    /**
     * Re-checks the first photo of the posted contact and returns its path once the queued
     * download has produced the file.
     */
    fun updateContactImagePath() {
        val photo = contact.value?.photo?.get(0)
        if (photo != null) {
            downloadedImagePath.value = getContactIconPath(photo)
        }
    }
}
