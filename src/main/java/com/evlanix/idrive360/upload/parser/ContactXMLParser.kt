/*
 * Parses a contacts XML document with a SAX handler and builds a list of ContactDetails objects,
 * one for each contactr element. The SAX parser calls startElement, characters and endElement in
 * document order. startElement creates the current detail object (email, phone, address and so on)
 * and copies its id attribute. characters collects text into tempVal. endElement copies that text
 * into the open object, turns tag names or category text into type code strings, and appends the
 * finished object to the current contact's list. When a contactr element closes, empty lists
 * become null, the lists are attached to the contact, and the contact is added to contacts, after
 * a duplicate check when restore is true. All state lives in mutable fields shared by these
 * callbacks, so one instance can serve only one parse at a time.
 */
package com.evlanix.idrive360.upload.parser

import android.util.Log

import com.evlanix.idrive360.upload.model.contact.AddressDetails
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.contact.EmailDetails
import com.evlanix.idrive360.upload.model.contact.IMDetails
import com.evlanix.idrive360.upload.model.contact.NicknameDetails
import com.evlanix.idrive360.upload.model.contact.OrganizationDetails
import com.evlanix.idrive360.upload.model.contact.PhoneDetails
import com.evlanix.idrive360.upload.model.contact.PhotoDetails
import com.evlanix.idrive360.upload.model.contact.WebsiteDetails

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.ArrayList

import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

/**
 * restore decides whether each finished contact must pass ContactsUtils.isDuplicateContact before
 * it is kept; when it is false, every parsed contact is kept. contacts is only ever appended to,
 * so parsing a second document with the same instance adds to the earlier results.
 */
class ContactXMLParser(private val restore: Boolean) : DefaultHandler() {
    /**
     * The plural fields are per-contact lists, recreated empty at each contactr start and handed
     * to the contact at its end. The singular field beside each holds the item whose element is
     * still open, and it is set to null once that item is added to its list.
     */
    var emails: ArrayList<EmailDetails>? = null
    var email: EmailDetails? = null
    var websites: ArrayList<WebsiteDetails>? = null
    var website: WebsiteDetails? = null
    var phones: ArrayList<PhoneDetails>? = null
    var phone: PhoneDetails? = null
    var organizations: ArrayList<OrganizationDetails>? = null
    var organization: OrganizationDetails? = null
    var addresses: ArrayList<AddressDetails>? = null
    var address: AddressDetails? = null
    var nicknames: ArrayList<NicknameDetails>? = null
    var nickname: NicknameDetails? = null
    var photos: ArrayList<PhotoDetails>? = null
    var photo: PhotoDetails? = null
    var ims: ArrayList<IMDetails>? = null
    var im: IMDetails? = null
    /**
     * Each note is a two-slot array. Slot 0 holds the id attribute of personnote, or "" when it
     * has none, and slot 1 holds the note text.
     */
    var notes: ArrayList<Array<String>>? = null
    var data: Array<String>? = null
    /**
     * Holds the text of the element being read. characters appends to it, and it is cleared at
     * every element start and after every element end, so it holds only the text since the last
     * tag boundary.
     */
    var tempVal: StringBuilder

    /**
     * Holds the parse results; a contact is appended as each contactr element closes.
     */
    var contacts: ArrayList<ContactDetails> = ArrayList()
    var contact: ContactDetails? = null

    /**
     * Built from organizationname and jobtitlename elements, which fill it whether or not an
     * organization element is open. It joins the organizations list only when the contact closes.
     */
    var ipOrganization: OrganizationDetails? = null

    init {
        tempVal = StringBuilder()
    }

    /**
     * Creates the object for an opening tag and records its optional id attribute. Tag names are
     * matched ignoring case. For tags not listed here, the only effect is clearing the text
     * buffer.
     */
    override fun startElement(
        uri: String,
        localName: String,
        qName: String,
        attributes: Attributes
    ) {
        // Starting a contact resets every per-contact list and the pending ipOrganization, so
        // nothing from the previous contact carries over.
        if (localName.equals("contactr", ignoreCase = true)) {
            emails = ArrayList()
            websites = ArrayList()
            phones = ArrayList()
            nicknames = ArrayList()
            addresses = ArrayList()
            organizations = ArrayList()
            websites = ArrayList()
            ims = ArrayList()
            notes = ArrayList()
            photos = ArrayList()
            ipOrganization = null
            contact = ContactDetails()
        } else if (localName.equals("displyname", ignoreCase = true)) {
            // getValue returns null when the attribute is absent, so the id field is written only
            // when the attribute exists.
            if (attributes.getValue("id") != null)
                contact?.nameDataID = attributes.getValue("id")
        } else if (localName.equals("emailhome", ignoreCase = true)
            || localName.equals("emailcustom", ignoreCase = true)
            || localName.equals("emailmobile", ignoreCase = true)
            || localName.equals("emailother", ignoreCase = true)
            || localName.equals("emailwork", ignoreCase = true)
        ) {
            // The five email tags share this path. Which tag it was only matters in endElement,
            // where the name picks the type code.
            email = EmailDetails()
            if (attributes.getValue("id") != null)
                email?.emailDataID = attributes.getValue("id")
        } else if (localName.equals("phoneassistant", ignoreCase = true)
            || localName.equals("phonecallback", ignoreCase = true)
            || localName.equals("phonecar", ignoreCase = true)
            || localName.equals("phonecompanymain", ignoreCase = true)
            || localName.equals("phonecustom", ignoreCase = true)
            || localName.equals("phonehomefax", ignoreCase = true)
            || localName.equals("phoneworkfax", ignoreCase = true)
            || localName.equals("phone", ignoreCase = true)
            || localName.equals("phoneisdn", ignoreCase = true)
            || localName.equals("phonemail", ignoreCase = true)
            || localName.equals("phonemms", ignoreCase = true)
            || localName.equals("mobile", ignoreCase = true)
            || localName.equals("phoneotherfax", ignoreCase = true)
            || localName.equals("otherphone", ignoreCase = true)
            || localName.equals("phonepager", ignoreCase = true)
            || localName.equals("phoneradio", ignoreCase = true)
            || localName.equals("phonetelex", ignoreCase = true)
            || localName.equals("phonettd", ignoreCase = true)
            || localName.equals("phoneworkmobile", ignoreCase = true)
            || localName.equals("phoneworkpager", ignoreCase = true)
            || localName.equals("workphone", ignoreCase = true)
        ) {
            // Any of these tag names starts a new phone. The tag name becomes phoneType later, in
            // endElement.
            phone = PhoneDetails()
            if (attributes.getValue("id") != null)
                phone?.phoneDataID = attributes.getValue("id")
        } else if (localName.equals("personnote", ignoreCase = true)) {
            // Starts a note as ["", ""]. A present id replaces slot 0, and endElement fills slot 1
            // with the text.
            data = arrayOf("", "")
            if (attributes.getValue("id") != null)
                data!![0] = attributes.getValue("id")
        } else if (localName.equals("instantmessager", ignoreCase = true)) {
            im = IMDetails()
            if (attributes.getValue("id") != null)
                im?.imDataID = attributes.getValue("id")
        } else if (localName.equals("organization", ignoreCase = true)) {
            organization = OrganizationDetails()
            if (attributes.getValue("id") != null)
                organization?.orgDataID = attributes.getValue("id")
        } else if (localName.equals("addressr", ignoreCase = true)) {
            address = AddressDetails()
            if (attributes.getValue("id") != null)
                address?.addressDataID = attributes.getValue("id")
        } else if (localName.equals("blogurl", ignoreCase = true)
            || localName.equals("ftpurl", ignoreCase = true)
            || localName.equals("home url", ignoreCase = true)
            || localName.equals("home page url", ignoreCase = true)
            || localName.equals("other url", ignoreCase = true)
            || localName.equals("profileurl", ignoreCase = true)
            || localName.equals("work url", ignoreCase = true)
        ) {
            website = WebsiteDetails()
            if (attributes.getValue("id") != null)
                website?.websiteDataID = attributes.getValue("id")
        } else if (localName.equals("nicknameinitials", ignoreCase = true)
            || localName.equals("nicknamemaiden", ignoreCase = true)
            || localName.equals("nicknameother", ignoreCase = true)
            || localName.equals("nicknameshort", ignoreCase = true)
            || localName.equals("nickname", ignoreCase = true)
        ) {
            nickname = NicknameDetails()
            if (attributes.getValue("id") != null)
                nickname?.nickDataID = attributes.getValue("id")
        } else if (localName.equals("phoner", ignoreCase = true)) {
            // phoner, emailr and urlr are container forms. Their value and category come from
            // child elements: phonenumber and phonecategory, emailid and emailcategory, urlstring
            // and urlcategory. The item is added when the container closes.
            phone = PhoneDetails()
            if (attributes.getValue("id") != null)
                phone?.phoneDataID = attributes.getValue("id")
        } else if (localName.equals("emailr", ignoreCase = true)) {
            email = EmailDetails()
            if (attributes.getValue("id") != null)
                email?.emailDataID = attributes.getValue("id")
        } else if (localName.equals("urlr", ignoreCase = true)) {
            website = WebsiteDetails()
            if (attributes.getValue("id") != null)
                website?.websiteDataID = attributes.getValue("id")
        } else if (localName.equals("imageindex", ignoreCase = true)) {
            // The photo has no id. Its name is the element text, set when imageindex closes.
            photo = PhotoDetails()

        }
        // Clearing here drops text that came before this tag, so the value read at the end tag
        // holds only text after the last tag boundary. For an element with children, that is only
        // the text after its last child.
        if (tempVal.length > 0) {
            tempVal.delete(0, tempVal.length)
        }
    }

    /**
     * Both file overloads open a FileInputStream and delegate to the stream overload. A missing
     * file throws FileNotFoundException from the stream constructor, before parsing starts and
     * outside the catch below.
     */
    fun parseDocument(filepath: String) {
        parseDocument(FileInputStream(filepath))
    }

    @Throws(FileNotFoundException::class)
    fun parseDocument(file: File) {
        parseDocument(FileInputStream(file))
    }

    /**
     * Runs a new SAX parser with this object as the handler. Any exception during parsing is
     * printed and swallowed, so callers get no error signal, and contacts holds whatever contacts
     * had closed before the failure.
     */
    fun parseDocument(inputStream: InputStream) {
        try {
            val spf = SAXParserFactory.newInstance()
            val sp = spf.newSAXParser()
            sp.parse(InputSource(inputStream), this)
        } catch (se: Exception) {
            se.printStackTrace()
        }
    }

    /**
     * SAX may deliver the text of one element in several calls, so each piece is appended rather
     * than assigned.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        tempVal.append(ch, start, length)
    }

    /**
     * Copies the buffered text into the open object for this tag. The whole body runs inside a
     * try. An exception, such as a !! on a list that is null because no contactr has started, is
     * printed, and that element's value is lost. Parsing then goes on with the next event.
     */
    override fun endElement(uri: String, localName: String, qName: String) {

        try {
            // At contact end, empty lists are first turned into null. A contact without phones
            // therefore gets phones == null rather than an empty list.
            if (localName.equals("contactr", ignoreCase = true)) {
                if (emails!!.size == 0) {
                    emails = null
                }
                if (phones!!.size == 0) {
                    phones = null
                }
                if (nicknames!!.size == 0) {
                    nicknames = null
                }
                if (ims!!.size == 0) {
                    ims = null
                }
                if (organizations!!.size == 0) {
                    organizations = null
                }
                if (addresses!!.size == 0) {
                    addresses = null
                }
                if (websites!!.size == 0) {
                    websites = null
                }
                if (notes!!.size == 0) {
                    notes = null
                }
                if (photos!!.size == 0) {
                    photos = null
                }
                contact?.emails = emails
                contact?.phones = phones
                contact?.nicks = nicknames
                contact?.im = ims
                contact?.photo = photos
                // The pending organization is attached after the empty-to-null step. If no
                // organization element was seen, organizations becomes a new list holding only
                // ipOrganization. Example: one organizationname and no organization elements give
                // a one-item list whose entry has type "1".
                if (ipOrganization != null) {
                    if (organizations == null)
                        organizations = ArrayList()

                    organizations!!.add(ipOrganization!!)
                    ipOrganization = null
                }
                contact?.organization = organizations
                contact?.address = addresses
                contact?.website = websites
                contact?.note = notes
                // When restore is true, a contact is kept only if isDuplicateContact returns
                // false. If the check throws, the error is logged and the contact is not added.
                try {
                    contact?.let {
                        if(restore){
                            if (!ContactsUtils.isDuplicateContact(it))
                                contacts.add(it)
                        }else{
                            contacts.add(it)
                        }

                    }
                } catch (ex : Exception) {
                    Log.e("" , "-----------> exception in contact duplicate check: "+ex.message);
                }
                // Clearing contact turns any contact-level tag that appears before the next
                // contactr start into a no-op, because every write goes through contact?.
                contact = null
            } else if (localName.equals("idstring", ignoreCase = true)) {
                // Simple text fields are copied as they are, without trimming, so whitespace
                // around the value inside the element is kept.
                contact?.ID = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("displyname", ignoreCase = true)) {
                contact?.displayName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("lname", ignoreCase = true)) {
                contact?.familyName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("fname", ignoreCase = true)) {
                contact?.givenName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("mname", ignoreCase = true)) {
                contact?.middleName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phoneticlast", ignoreCase = true)) {
                contact?.phoneticFamilyName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phoneticfirst", ignoreCase = true)) {
                contact?.phoneticGivenName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phoneticmiddlename", ignoreCase = true)) {
                contact?.phoneticMiddleName = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("prefixname", ignoreCase = true)) {
                contact?.prefix = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("suffixname", ignoreCase = true)) {
                contact?.suffix = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("emailhome", ignoreCase = true)
                || localName.equals("emailmobile", ignoreCase = true)
                || localName.equals("emailother", ignoreCase = true)
                || localName.equals("emailwork", ignoreCase = true)
                || localName.equals("emailcustom", ignoreCase = true)
            ) {
                // The tag name picks the type code. emailcustom is handled separately below.
                if (localName.equals("emailhome", ignoreCase = true))
                    email?.emailType = "1"
                else if (localName.equals("emailmobile", ignoreCase = true))
                    email?.emailType = "4"
                else if (localName.equals("emailother", ignoreCase = true))
                    email?.emailType = "3"
                else if (localName.equals("emailwork", ignoreCase = true))
                    email?.emailType = "2"
                // Custom email text is split on the separator. "Gym#######x" gives customLabel
                // "Gym" and email "x". If the split does not give exactly two parts, email keeps
                // the full raw text set on the line above. For example, "a#######b#######c" splits
                // into three parts.
                if (localName.equals("emailcustom", ignoreCase = true)) {
                    email?.emailType = "0"
                    email?.email = tempVal.toString()
                    // Custom entries carry "label#######value"
                    val s = tempVal.toString().split("#######").toTypedArray()
                    if (s.size == 2) {
                        email?.customLabel = s[0]
                        email?.email = s[1]
                    }
                } else
                    email?.email = tempVal.toString()
                tempVal.delete(0, tempVal.length)
                // startElement creates an email for each of these tags, so the item is appended
                // and the field cleared for the next one.
                email?.let {
                    emails!!.add(it)
                    email = null
                }
            } else if (localName.equals("phoneassistant", ignoreCase = true)
                || localName.equals("phonecallback", ignoreCase = true)
                || localName.equals("phonecar", ignoreCase = true)
                || localName.equals("phonecompanymain", ignoreCase = true)
                || localName.equals("phonecustom", ignoreCase = true)
                || localName.equals("phonehomefax", ignoreCase = true)
                || localName.equals("phoneworkfax", ignoreCase = true)
                || localName.equals("phone", ignoreCase = true)
                || localName.equals("phoneisdn", ignoreCase = true)
                || localName.equals("phonemail", ignoreCase = true)
                || localName.equals("phonemms", ignoreCase = true)
                || localName.equals("mobile", ignoreCase = true)
                || localName.equals("phoneotherfax", ignoreCase = true)
                || localName.equals("otherphone", ignoreCase = true)
                || localName.equals("phonepager", ignoreCase = true)
                || localName.equals("phoneradio", ignoreCase = true)
                || localName.equals("phonetelex", ignoreCase = true)
                || localName.equals("phonettd", ignoreCase = true)
                || localName.equals("phoneworkmobile", ignoreCase = true)
                || localName.equals("phoneworkpager", ignoreCase = true)
                || localName.equals("workphone", ignoreCase = true)
            ) {

                // Each tag name maps to one phoneType code string. phonecustom and phoneassistant
                // get their codes in the branch below because their text may carry a label.
                if (localName.equals("phonecallback", ignoreCase = true))
                    phone?.phoneType = "8"
                else if (localName.equals("phonecar", ignoreCase = true))
                    phone?.phoneType = "9"
                else if (localName.equals("phonecompanymain", ignoreCase = true))
                    phone?.phoneType = "10"
                else if (localName.equals("phonehomefax", ignoreCase = true))
                    phone?.phoneType = "5"
                else if (localName.equals("phoneworkfax", ignoreCase = true))
                    phone?.phoneType = "4"
                else if (localName.equals("phone", ignoreCase = true))
                    phone?.phoneType = "1"
                else if (localName.equals("phoneisdn", ignoreCase = true))
                    phone?.phoneType = "11"
                else if (localName.equals("phonemail", ignoreCase = true))
                    phone?.phoneType = "12"
                else if (localName.equals("phonemms", ignoreCase = true))
                    phone?.phoneType = "20"
                else if (localName.equals("mobile", ignoreCase = true))
                    phone?.phoneType = "2"
                else if (localName.equals("phoneotherfax", ignoreCase = true))
                    phone?.phoneType = "13"
                else if (localName.equals("otherphone", ignoreCase = true))
                    phone?.phoneType = "7"
                else if (localName.equals("phonepager", ignoreCase = true))
                    phone?.phoneType = "6"
                else if (localName.equals("phoneradio", ignoreCase = true))
                    phone?.phoneType = "14"
                else if (localName.equals("phonetelex", ignoreCase = true))
                    phone?.phoneType = "15"
                else if (localName.equals("phonettd", ignoreCase = true))
                    phone?.phoneType = "16"
                else if (localName.equals("phoneworkmobile", ignoreCase = true))
                    phone?.phoneType = "17"
                else if (localName.equals("phoneworkpager", ignoreCase = true))
                    phone?.phoneType = "18"
                else if (localName.equals("workphone", ignoreCase = true))
                    phone?.phoneType = "3"

                // phonecustom gets code "0" and phoneassistant gets "19". Both split
                // "label#######number" into customLabel and phone. When there are not exactly two
                // parts, the whole text stays as the phone.
                if (localName.equals("phonecustom", ignoreCase = true)) {

                    phone?.phoneType = "0"
                    phone?.phone = tempVal.toString()
                    val s = tempVal.toString().split("#######").toTypedArray()
                    if (s.size == 2) {
                        phone?.customLabel = s[0]
                        phone?.phone = s[1]
                    }
                } else if (localName.equals("phoneassistant", ignoreCase = true)) {
                    phone?.phoneType = "19"
                    phone?.phone = tempVal.toString()
                    val s = tempVal.toString().split("#######").toTypedArray()
                    if (s.size == 2) {
                        phone?.customLabel = s[0]
                        phone?.phone = s[1]
                    }
                } else
                    phone?.phone = tempVal.toString()
                tempVal.delete(0, tempVal.length)
                phone?.let {
                    phones!!.add(it)
                    phone = null
                }
            } else if (localName.equals("personnote", ignoreCase = true)) {
                // data is non-null only after a personnote start. The text goes into slot 1, the
                // array is added to notes, and data is cleared.
                data!![1] = tempVal.toString()
                tempVal.delete(0, tempVal.length)
                data?.let { notes!!.add(it); data = null }
            } else if (localName.equals("instantmessager", ignoreCase = true)) {
                im?.let {
                    ims!!.add(it)
                    im = null
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals(
                    "instantmessageuser",
                    ignoreCase = true
                )
            ) {
                // imID takes the raw, untrimmed text of instantmessageuser.
                im?.imID = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("instantmessageservice", ignoreCase = true)) {
                // Service names are compared ignoring case, after trimming leading and trailing
                // characters up to and including space. Example: " Skype\n" becomes "Skype" and
                // maps to "3".
                if (tempVal.toString().trim { it <= ' ' }.equals(
                        "AIM",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "0"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "GOOGLE TALK",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "5"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "ICQ",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "6"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "JABBER",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "7"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "MSN",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "1"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "GOOGLE TALK",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "5"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "NETMEETING",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "8"
                } else if (tempVal.toString().trim { it <= ' ' }
                        .equals("QQ", ignoreCase = true)
                ) {
                    im?.imService = "4"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "SKYPE",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "3"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "YAHOO",
                        ignoreCase = true
                    )
                ) {
                    im?.imService = "2"
                } else {
                    // An unrecognised service gets code "-1", and its untrimmed text becomes
                    // customService.
                    im?.imService = "-1"
                    im?.customService = tempVal.toString()
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals(
                    "instantmessagecategory",
                    ignoreCase = true
                )
            ) {
                // Only Home, Other and Work set imType. Any other category text leaves imType
                // unchanged.
                if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Home",
                        ignoreCase = true
                    )
                ) {
                    im?.imType = "1"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Other",
                        ignoreCase = true
                    )
                ) {
                    im?.imType = "3"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Work",
                        ignoreCase = true
                    )
                ) {
                    im?.imType = "2"
                }
            } else if (localName.equals("companyname", ignoreCase = true)) {
                // These organization children write into the organization object that is currently
                // open. Outside an organization element, organization is null and the writes do
                // nothing.
                organization?.company = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("title", ignoreCase = true)) {
                organization?.title = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("companytype", ignoreCase = true)) {
                // Only Other, Work and Custom set a type. Any other text leaves organization.type
                // as it was.
                if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Other",
                        ignoreCase = true
                    )
                ) {
                    organization?.type = "2"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Work",
                        ignoreCase = true
                    )
                ) {
                    organization?.type = "1"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "Custom",
                        ignoreCase = true
                    )
                ) {
                    organization?.type = "0"
                }
            } else if (localName.equals("customlabel", ignoreCase = true)) {
                organization?.customlabel = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("companydept", ignoreCase = true)) {
                organization?.department = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("jobdesc", ignoreCase = true)) {
                organization?.jobdesc = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("companylocation", ignoreCase = true)) {
                organization?.location = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals(
                    "phoneticcompanyname",
                    ignoreCase = true
                )
            ) {
                organization?.phoneticname = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("companysymbol", ignoreCase = true)) {
                organization?.symbol = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("organization", ignoreCase = true)) {
                // The organization is appended when its closing tag arrives. Its children must
                // therefore appear inside it for their values to reach it.
                organization?.let {
                    organizations!!.add(it)
                    organization = null
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("city", ignoreCase = true)) {
                // Address children write into the open address, which exists only between the
                // addressr start and end tags.
                address?.city = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("country", ignoreCase = true)) {
                address?.country = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("formattedaddress", ignoreCase = true)) {
                address?.formattedaddress = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("neighbourhood", ignoreCase = true)) {
                address?.neighbourhood = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("countrycode", ignoreCase = true)) {
                // countrycode text is stored in pobox.
                address?.pobox = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("zip", ignoreCase = true)) {
                address?.postcode = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("region", ignoreCase = true)) {
                address?.region = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("street", ignoreCase = true)) {
                address?.street = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("category", ignoreCase = true)) {
                // Known categories are matched after trimming. "custom" sets type "0" without a
                // label. Any other text also sets "0" and keeps the raw text as customlabel.
                // Example: "Cabin" gives type "0" and customlabel "Cabin".
                if (tempVal.toString().trim { it <= ' ' }.equals(
                        "home",
                        ignoreCase = true
                    )
                ) {
                    address?.type = "1"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "other",
                        ignoreCase = true
                    )
                ) {
                    address?.type = "3"

                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "work",
                        ignoreCase = true
                    )
                ) {
                    address?.type = "2"
                } else if (tempVal.toString().trim { it <= ' ' }.equals(
                        "custom",
                        ignoreCase = true
                    )
                ) {
                    address?.type = "0"
                } else {
                    address?.type = "0"
                    address?.customlabel = tempVal.toString()
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("customaddress", ignoreCase = true)) {
                // customaddress writes the same customlabel field, so whichever of category and
                // customaddress closes later wins.
                address?.customlabel = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("addressr", ignoreCase = true)) {
                // addressr adds the address built from its children. Addresses have no tag-named
                // variant.
                address?.let {
                    addresses!!.add(it)
                    address = null
                }
            } else if (localName.equals("blogurl", ignoreCase = true)
                || localName.equals("ftpurl", ignoreCase = true)
                || localName.equals("home url", ignoreCase = true)
                || localName.equals("home page url", ignoreCase = true)
                || localName.equals("other url", ignoreCase = true)
                || localName.equals("profileurl", ignoreCase = true)
                || localName.equals("work url", ignoreCase = true)
            ) {
                // These tags have no children. The text is stored, the tag name picks the type
                // code, and the website is added at once.
                website?.website = tempVal.toString()
                tempVal.delete(0, tempVal.length)
                if (localName.equals("blogurl", ignoreCase = true))
                    website?.type = "2"
                else if (localName.equals("ftpurl", ignoreCase = true))
                    website?.type = "6"
                else if (localName.equals("home url", ignoreCase = true))
                    website?.type = "4"
                else if (localName.equals("home page url", ignoreCase = true))
                    website?.type = "1"
                else if (localName.equals("other url", ignoreCase = true))
                    website?.type = "7"
                else if (localName.equals("profileurl", ignoreCase = true))
                    website?.type = "3"
                else if (localName.equals("work url", ignoreCase = true))
                    website?.type = "5"

                website?.let {
                    websites!!.add(it)
                    website = null
                }
            } else if (localName.equals("nicknameinitials", ignoreCase = true)
                || localName.equals("nicknamemaiden", ignoreCase = true)
                || localName.equals("nicknameother", ignoreCase = true)
                || localName.equals("nicknameshort", ignoreCase = true)
                || localName.equals("nickname", ignoreCase = true)
            ) {
                // This follows the website pattern: the value is stored, the tag name picks
                // nickType, and the nickname is added straight away.
                nickname?.nick = tempVal.toString()
                tempVal.delete(0, tempVal.length)
                if (localName.equals("nicknameinitials", ignoreCase = true))
                    nickname?.nickType = "5"
                else if (localName.equals("nicknamemaiden", ignoreCase = true))
                    nickname?.nickType = "3"
                else if (localName.equals("nicknameother", ignoreCase = true))
                    nickname?.nickType = "2"
                else if (localName.equals("nicknameshort", ignoreCase = true))
                    nickname?.nickType = "4"
                else if (localName.equals("nickname", ignoreCase = true))
                    nickname?.nickType = "1"

                nickname?.let {
                    nicknames!!.add(it)
                    nickname = null
                }
            } else if (localName.equals("contactid", ignoreCase = true)) {
                // contactID is kept separate from ID, which comes from idstring.
                contact?.contactID = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("duplicate", ignoreCase = true)) {
                // Only the exact text "1" marks the contact as a duplicate. "true" or " 1" give
                // false.
                contact?.isDuplicate = tempVal.toString() == "1"
            } else if (localName.equals("organizationname", ignoreCase = true)) {
                // organizationname and jobtitlename create ipOrganization if needed, then fill the
                // same object. Each sets type "1", so the order they appear in does not matter.
                if (ipOrganization == null)
                    ipOrganization = OrganizationDetails()
                ipOrganization?.company = tempVal.toString()
                ipOrganization?.type = "1"
            } else if (localName.equals("jobtitlename", ignoreCase = true)) {
                if (ipOrganization == null)
                    ipOrganization = OrganizationDetails()
                ipOrganization?.title = tempVal.toString()
                ipOrganization?.type = "1"
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phonenumber", ignoreCase = true)) {
                // Unlike the tag-named phones, any split with more than one part is accepted here.
                // "A#######B#######C" gives customLabel "A" and phone "B". Text without the
                // separator becomes the phone unchanged.
                if (tempVal.indexOf("#######") != -1) {
                    val s = tempVal.toString().split("#######").toTypedArray()
                    if (s.size > 1) {
                        phone?.customLabel = s[0]
                        phone?.phone = s[1]
                    } else
                        phone?.phone = tempVal.toString()
                } else
                    phone?.phone = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phonecategory", ignoreCase = true)) {
                // Category text is compared without trimming, so " home" matches nothing and falls
                // through to the last case.
                if (tempVal.toString().equals("assistant", ignoreCase = true))
                    phone?.phoneType = "19"
                else if (tempVal.toString().equals("callback", ignoreCase = true))
                    phone?.phoneType = "8"
                else if (tempVal.toString().equals("car", ignoreCase = true))
                    phone?.phoneType = "9"
                else if (tempVal.toString().equals("phonemainlabel", ignoreCase = true))
                    phone?.phoneType = "10"
                else if (tempVal.toString().equals("home fax", ignoreCase = true))
                    phone?.phoneType = "5"
                else if (tempVal.toString().equals("work fax", ignoreCase = true))
                    phone?.phoneType = "4"
                else if (tempVal.toString().equals("home", ignoreCase = true))
                    phone?.phoneType = "1"
                else if (tempVal.toString().equals("isdn", ignoreCase = true))
                    phone?.phoneType = "11"
                else if (tempVal.toString().equals("main", ignoreCase = true))
                    phone?.phoneType = "12"
                else if (tempVal.toString().equals("mms", ignoreCase = true))
                    phone?.phoneType = "20"
                else if (tempVal.toString().equals("mobile", ignoreCase = true))
                    phone?.phoneType = "2"
                else if (tempVal.toString().equals("other", ignoreCase = true))
                    phone?.phoneType = "7"
                else if (tempVal.toString().equals("other fax", ignoreCase = true))
                    phone?.phoneType = "13"
                else if (tempVal.toString().equals("pager", ignoreCase = true))
                    phone?.phoneType = "6"
                else if (tempVal.toString().equals("radio", ignoreCase = true))
                    phone?.phoneType = "14"
                else if (tempVal.toString().equals("telex", ignoreCase = true))
                    phone?.phoneType = "15"
                else if (tempVal.toString().equals("ttd", ignoreCase = true))
                    phone?.phoneType = "16"
                else if (tempVal.toString().equals("workphone", ignoreCase = true))
                    phone?.phoneType = "3"
                else if (tempVal.toString().equals("workmobile", ignoreCase = true))
                    phone?.phoneType = "17"
                else if (tempVal.toString().equals(
                        "workpager",
                        ignoreCase = true
                    )
                )
                    phone?.phoneType = "18"
                else if (tempVal.toString().equals(
                        "custom",
                        ignoreCase = true
                    )
                )
                    phone?.phoneType = "0"
                else {
                    phone?.phoneType = "0"
                    phone?.customLabel = tempVal.toString()
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("phoner", ignoreCase = true)) {
                // The phone is added when phoner closes, after phonenumber and phonecategory have
                // filled it in.
                phone?.let {
                    phones!!.add(it)
                    phone = null
                }
            } else if (localName.equals("emailid", ignoreCase = true)) {
                // emailid stores the address as given. Unlike emailcustom, it is not split on the
                // separator.
                email?.email = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("emailcategory", ignoreCase = true)) {
                // Uses the same codes as the tag-named emails, taken here from category text and
                // compared without trimming. Unknown text becomes type "0", with the text as
                // customLabel.
                if (tempVal.toString().equals("home", ignoreCase = true))
                    email?.emailType = "1"
                else if (tempVal.toString().equals(
                        "mobile",
                        ignoreCase = true
                    )
                )
                    email?.emailType = "4"
                else if (tempVal.toString().equals("other", ignoreCase = true))
                    email?.emailType = "3"
                else if (tempVal.toString().equals(
                        "work",
                        ignoreCase = true
                    )
                )
                    email?.emailType = "2"
                else if (tempVal.toString().equals(
                        "custom",
                        ignoreCase = true
                    )
                )
                    email?.emailType = "0"
                else {
                    email?.emailType = "0"
                    email?.customLabel = tempVal.toString()
                }
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("emailr", ignoreCase = true)) {
                // The email is added when emailr closes, after emailid and emailcategory have
                // filled it in.
                email?.let {
                    emails!!.add(it)
                    email = null
                }
            } else if (localName.equals("urlstring", ignoreCase = true)) {
                website?.website = tempVal.toString()
                tempVal.delete(0, tempVal.length)
            } else if (localName.equals("urlcategory", ignoreCase = true)) {
                // Compared without trimming. Unknown category text falls back to "7", the same
                // code as "other url".
                if (tempVal.toString().equals("blogurl", ignoreCase = true))
                    website?.type = "2"
                else if (tempVal.toString().equals(
                        "ftpurl",
                        ignoreCase = true
                    )
                )
                    website?.type = "6"
                else if (tempVal.toString().equals(
                        "home url",
                        ignoreCase = true
                    )
                )
                    website?.type = "4"
                else if (tempVal.toString().equals(
                        "home page url",
                        ignoreCase = true
                    )
                )
                    website?.type = "1"
                else if (tempVal.toString().equals(
                        "other url",
                        ignoreCase = true
                    )
                )
                    website?.type = "7"
                else if (tempVal.toString().equals(
                        "profileurl",
                        ignoreCase = true
                    )
                )
                    website?.type = "3"
                else if (tempVal.toString().equals(
                        "work url",
                        ignoreCase = true
                    )
                )
                    website?.type = "5"
                else
                    website?.type = "7"
            } else if (localName.equals("urlr", ignoreCase = true)) {
                // The website is added only when urlr closes, after urlstring and urlcategory.
                website?.let {
                    websites!!.add(it)
                    website = null
                }
            } else if (localName.equals("imageindex", ignoreCase = true)) {
                // The text of imageindex becomes the photo name. The photo is then added to photos
                // and cleared.
                photo?.let {
                    it.photoName = tempVal.toString()
                    photos!!.add(it)
                    photo = null
                }
            }
            // Clearing after every end tag means text between sibling elements never leaks into
            // the next value.
            tempVal.delete(0, tempVal.length)
        }catch (e : Exception){
            // Only the current element's update is lost. The handler's other state is left as it
            // was, so later events keep building the same contact.
            e.printStackTrace()
        }
    }

    /**
     * Document start and end need no work, because all per-contact state is reset when each
     * contactr element starts.
     */
    override fun endDocument() {
    }

    override fun startDocument() {
    }
}
