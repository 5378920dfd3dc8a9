/*
 * Collects fixed strings that name contact fields: record field names (the _TAG constants),
 * generic data column names (the _DATA and similar constants), and label text for phone, email,
 * address, instant message and website kinds, plus result status words. Every member is a
 * compile-time const in one companion object, so callers read them as ContactConst.NAME with no
 * instance and nothing mutable. Many constants hold the same string, so a value cannot be mapped
 * back to one constant.
 */
package com.evlanix.idrive360.upload.utils

/**
 * Only the companion object carries data, and since each value is a const val it is inlined where
 * used, so changing one means rebuilding the code that reads it.
 */
class ContactConst
{
    /* String constants */
    companion object {
        /**
         * This constant holds idstring, while the text contactid belongs to CONTACTMAIN_TAG below;
         * refer to both by constant name so they are not swapped.
         */
        const val CONTACTID_TAG = "idstring"
        const val CONTACTMAIN_TAG = "contactid"
        const val CONTACTR_TAG = "contactr"
        const val CONTACTS_TAG = "contacts"
        const val DISPLAY_NAME_TAG = "displyname"
        const val FAMILY_NAME_TAG = "lname"
        const val GIVEN_NAME_TAG = "fname"
        const val COMPANY_TAG = "companyname"
        const val NICKNAME_MAINDEN_NAME = "nicknamemaiden"
        const val NICKNAME_OTHER_NAME = "nicknameother"
        const val NICKNAME_INITIALS = "nicknameinitials"
        const val NICKNAME_SHORT_NAME = "nicknameshort"
        const val NICKNAME_DEFAULT = "nickname"
        const val IP_JOB_TITLE = "jobtitlename"
        const val IP_ORG_NAME = "organizationname"
        const val JOB_DESCRIPTION_TAG = "jobdesc"
        const val MIDDLE_NAME_TAG = "mname"
        const val NOTE_TAG = "personnote"
        const val ORGANIZATION_TAG = "organization"
        const val PHONETIC_FAMILY_NAME_TAG = "phoneticlast"
        const val PHONETIC_GIVEN_NAME_TAG = "phoneticfirst"
        const val PHONETIC_MIDDLE_NAME_TAG = "phoneticmiddlename"
        const val PHONETIC_NAME_TAG = "phoneticcompanyname"
        const val PREFIX_TAG = "prefixname"
        const val SUFFIX_TAG = "suffixname"
        const val TITLE_TAG = "title"
        const val DEPARTMENT_TAG = "companydept"
        const val OFFICE_LOCATION_TAG = "companylocation"
        const val TYPE_TAG = "companytype"
        const val SYMBOL_TAG = "companysymbol"
        /**
         * Each group from here pairs a container name ending in r (phoner, emailr,
         * instantmessager, urlr, addressr) with the names of the fields inside it, such as number
         * and category.
         */
        const val PHONER_TAG = "phoner"
        const val PHNUMBER_TAG = "phonenumber"
        const val PHCATEGORY_TAG = "phonecategory"
        const val EMAILR_TAG = "emailr"
        const val EMAILID_TAG = "emailid"
        const val EMAILCATEGORY_TAG = "emailcategory"
        const val CUSTOM_TAG = "customlabel"
        const val IM_ID_TAG = "instantmessageuser"
        const val IM_SERVICE_TAG = "instantmessageservice"
        const val IM_TAG = "instantmessager"
        const val IM_TYPE_TAG = "instantmessagecategory"
        const val URLR_TAG = "urlr"
        const val URLSTRING_TAG = "urlstring"
        const val URLCATGORY_TAG = "urlcategory"
        const val ADDRESS_TAG = "addressr"
        const val CUSTOM_ADDR_TAG = "customaddress"
        const val STREET_TAG = "street"
        const val CITY_TAG = "city"
        const val REGION_TAG = "region"
        const val POSTCODE_TAG = "zip"
        const val COUNTRY_TAG = "country"
        const val POBOX_TAG = "countrycode"
        const val NEIGHBORHOOD_TAG = "neighbourhood"
        const val FORMATTED_ADDRESS_TAG = "formattedaddress"
        const val TYPE_ADDR_TAG = "category"
        const val PHOTO_TAG = "imageindex"
        const val DUPLICATE_TAG = "duplicate"

        /* Content Provider Data fields */
        const val DISPLAY_NAME_DATA = "data1"
        const val FAMILY_NAME_DATA = "data3"
        const val GIVEN_NAME_DATA = "data2"
        const val PHONETIC_NAME_DATA = "data8"
        const val PHONETIC_FAMILY_NAME_DATA = "data9"
        const val PHONETIC_GIVEN_NAME_DATA = "data7"
        const val MIDDLE_NAME_DATA = "data5"
        /**
         * Shares data8 with PHONETIC_NAME_DATA above, so reading either constant from one row
         * returns the same column.
         */
        const val PHONETIC_MIDDLE_NAME_DATA = "data8"
        const val NOTE_DATA = "data1"
        const val NICKNAME_DATA = "data1"
        const val TYPE_DATA = "data2"
        const val PHONE_TYPE_DATA = "data2"
        const val PHONE_TYPE_VALUE = "data1"
        const val EMAIL_TYPE_DATA = "data2"
        const val EMAIL_TYPE_VALUE = "data1"
        const val IM_TYPE_DATA = "data2"
        const val IM_TYPE_VALUE = "data1"
        const val IM_PROTOCOL_VALUE = "data5"
        const val IM_CUSTPROTOCOL_VALUE = "data6"
        const val WEBSITES_DATA = "data1"

        // custom label columns
        const val CUSTOM_EMAIL = "data3"
        const val CUSTOM_PHONE = "data3"
        const val CUSTOM_ORG = "data3"
        const val SYMBOL_DATA = "data7"
        const val COMPANY_DATA = "data1"
        const val DEPARTMENT_DATA = "data5"
        const val OFFICE_LOCATION_DATA = "data9"
        const val TITLE_DATA = "data4"
        const val JOB_DESCRIPTION_DATA = "data6"
        const val CUSTOM_ADDRESS = "data3"
        const val POBOX_DATA = "data5"
        const val POSTCODE_DATA = "data9"
        const val COUNTRY_DATA = "data10"
        const val STREET_DATA = "data4"
        const val CITY_DATA = "data7"
        const val REGION_DATA = "data8"
        const val NEIGHBORHOOD_DATA = "data6"
        const val FORMATTED_ADDRESS_DATA = "data1"
        const val PREFIX_DATA = "data4"
        const val SUFFIX_DATA = "data6"
        const val TYPE_ADDR_DATA = "data2"
        /**
         * The type tag names below follow no single prefix: TYPE_HOME_TAG is emailhome and
         * TYPE_MOBILE_TAG is emailmobile, while home phone is just phone, so pick by constant
         * rather than by guessing the text.
         */
        const val TYPE_CAR_TAG = "phonecar"
        const val TYPE_HOME_TAG = "emailhome"
        const val TYPE_MAIN_TAG = "phonemail"
        const val TYPE_MOBILE_TAG = "emailmobile"
        const val TYPE_PHONECUSTOM_TAG = "phonecustom"
        const val TYPE_PHONEHOME_TAG = "phone"
        const val TYPE_PHONEMOBILE_TAG = "mobile"
        const val TYPE_PHONEOTHER_TAG = "otherphone"
        const val TYPE_PHONEWORK_TAG = "workphone"
        const val TYPE_WORK_TAG = "emailwork"
        const val TYPE_OTHER_FAX_TAG = "phoneotherfax"
        const val TYPE_ASSISTANT_TAG = "phoneassistant"
        const val TYPE_WORK_MOBILE_TAG = "phoneworkmobile"
        const val TYPE_CALLBACK_TAG = "phonecallback"
        const val TYPE_FAX_WORK_TAG = "phoneworkfax"
        const val TYPE_MMS_TAG = "phonemms"
        const val TYPE_ISDN_TAG = "phoneisdn"
        const val TYPE_COMPANY_MAIN_TAG = "phonecompanymain"
        const val TYPE_PAGER_TAG = "phonepager"
        const val TYPE_WORK_PAGER_TAG = "phoneworkpager"
        const val TYPE_RADIO_TAG = "phoneradio"
        const val TYPE_TELEX_TAG = "phonetelex"
        const val TYPE_TTY_TDD_TAG = "phonettd"
        const val TYPE_FAX_HOME_TAG = "phonehomefax"
        const val TYPE_CUSTOM_TAG = "emailcustom"
        const val TYPE_OTHER_TAG = "emailother"
        /**
         * Although it sits among tag names, this is a column name.
         */
        const val TYPE_WEB_DATA = "data2"

        /* String values */
        const val TYPE_CAR_VAL = "car"
        const val TYPE_HOME_VAL = "home"
        const val TYPE_MAIN_VAL = "main"
        const val TYPE_MOBILE_VAL = "mobile"
        const val TYPE_CUSTOM_VAL = "custom"
        const val TYPE_PHONEHOME_VAL = "home"
        const val TYPE_PHONEMOBILE_VAL = "mobile"
        const val TYPE_PHONEOTHER_VAL = "other"
        const val TYPE_PHONEWORK_VAL = "workphone"
        const val TYPE_WORK_VAL = "work"
        const val TYPE_ASSISTANT_VAL = "assistant"
        const val TYPE_WORK_MOBILE_VAL = "workmobile"
        const val TYPE_CALLBACK_VAL = "callback"
        const val TYPE_FAX_WORK_VAL = "work fax"
        const val TYPE_MMS_VAL = "mms"
        const val TYPE_ISDN_VAL = "isdn"
        const val TYPE_COMPANY_MAIN_VAL = "phonemainlabel"
        const val TYPE_OTHER_FAX_VAL = "other fax"
        const val TYPE_PAGER_VAL = "pager"
        const val TYPE_WORK_PAGER_VAL = "workpager"
        const val TYPE_RADIO_VAL = "radio"
        const val TYPE_TELEX_VAL = "telex"
        const val TYPE_TTY_TDD_VAL = "ttd"
        const val TYPE_FAX_HOME_VAL = "home fax"
        /**
         * These differ from lower-case values above only in case (Custom vs custom, Other vs
         * other, Work vs work), and Kotlin's == on strings is case-sensitive, so the two spellings
         * never match; TYPE_HOME stays lower case.
         */
        const val TYPE_CUSTOM = "Custom"
        const val TYPE_OTHER = "Other"
        const val TYPE_HOME = "home"
        const val TYPE_WORK = "Work"
        const val TYPE_OTHER_VAL = "other"
        const val TYPE_PHONECUSTOM_VAL = "custom"
        /**
         * A column name kept among the values.
         */
        const val NICKNAME_TYPE = "data2"
        const val RES_SUCCESS = "SUCCESS"
        const val RES_FAIL = "FAIL"
        const val RES_ERROR = "ERROR"
        /**
         * Email and phone use the same marker text, so the marker alone cannot tell the two apart.
         */
        const val EMAIL_DEL = "#######"
        const val PHONE_DEL = "#######"
        const val TYPE_ADDR_OTHER = "other"
        const val TYPE_ADDR_CUSTOM = "custom"
        const val TYPE_ADDR_WORK = "work"
        /**
         * IM kinds are capitalized and the protocol names below are upper case, unlike the
         * lower-case phone and email values, so case matters when comparing them.
         */
        const val IM_TYPE_HOME = "Home"
        const val IM_TYPE_WORK = "Work"
        const val IM_TYPE_OTHER = "Other"
        const val IM_PROTOCOL_AIM = "AIM"
        const val IM_PROTOCOL_MSN = "MSN"
        const val IM_PROTOCOL_YAHOO = "YAHOO"
        const val IM_PROTOCOL_SKYPE = "SKYPE"
        const val IM_PROTOCOL_QQ = "QQ"
        const val IM_PROTOCOL_GOOGLE_TALK = "GOOGLE TALK"
        const val IM_PROTOCOL_ICQ = "ICQ"
        const val IM_PROTOCOL_JABBER = "JABBER"
        const val IM_PROTOCOL_NETMEETING = "NETMEETING"
        const val IM_PROTOCOL_CUSTOM = "CUSTOM"
        /**
         * Website labels mix forms with a space (home page url, home url, work url, other url) and
         * forms without one (blogurl, profileurl, ftpurl); WEBSITES_TAG is the group name.
         */
        const val WEBSITES_HOMEPAGE = "home page url"
        const val WEBSITES_BLOG = "blogurl"
        const val WEBSITES_PROFILE = "profileurl"
        const val WEBSITES_HOME = "home url"
        const val WEBSITES_WORK = "work url"
        const val WEBSITES_FTP = "ftpurl"
        const val WEBSITES_OTHER = "other url"
        const val WEBSITES_TAG = "websites"
    }
}
