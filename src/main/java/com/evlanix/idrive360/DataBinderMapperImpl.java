/*
 * Maps this module's layout resources to the androidx data binding classes that bind them, and
 * maps binding tags and BR variable ids back to names. getDataBinder turns a layout resource id
 * into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It
 * then passes both to one of two switch methods, chosen by which block of fifty the internal id
 * falls in, and that switch picks the binding class whose tag string matches, including landscape
 * and sw600dp variants. getLayoutId goes the other way, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString resolves a BR id through InnerBrLookup. The
 * three lookup tables are filled once in static initializers and the methods here only read them,
 * while collectDependencies supplies one further mapper from the androidx base adapters library.
 */
package com.evlanix.idrive360;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.databinding.AccessFilesItemsBindingImpl;
import com.evlanix.idrive360.databinding.AcessandrestoreBindingImpl;
import com.evlanix.idrive360.databinding.ActivityPlayerBindingImpl;
import com.evlanix.idrive360.databinding.AppBarMainBindingImpl;
import com.evlanix.idrive360.databinding.AppInfoLayoutBindingImpl;
import com.evlanix.idrive360.databinding.AutoBackupCategoryItemLayoutBindingImpl;
import com.evlanix.idrive360.databinding.AutoBackupCategorySubFolderLayoutBindingImpl;
import com.evlanix.idrive360.databinding.AutoBackupSettingsBindingImpl;
import com.evlanix.idrive360.databinding.AutoCameraUploadInfoDialogBindingImpl;
import com.evlanix.idrive360.databinding.BackupCategoryListItemBindingImpl;
import com.evlanix.idrive360.databinding.BackupallSelectiveBackupHeaderBindingImpl;
import com.evlanix.idrive360.databinding.BackupallSelectiveBackupItemBindingImpl;
import com.evlanix.idrive360.databinding.CalendarEventListItemBindingImpl;
import com.evlanix.idrive360.databinding.CalendarListFragmentBindingImpl;
import com.evlanix.idrive360.databinding.CallLogsListFragmentBindingImpl;
import com.evlanix.idrive360.databinding.ContactListItemBindingImpl;
import com.evlanix.idrive360.databinding.ExportListBindingImpl;
import com.evlanix.idrive360.databinding.FilesFragmentBindingImpl;
import com.evlanix.idrive360.databinding.FilesListItemBindingImpl;
import com.evlanix.idrive360.databinding.FragementSearchFilesBindingImpl;
import com.evlanix.idrive360.databinding.FragmentAccessFilesBindingImpl;
import com.evlanix.idrive360.databinding.FragmentBackupAllBindingImpl;
import com.evlanix.idrive360.databinding.FragmentCalendarEventDetailsBindingImpl;
import com.evlanix.idrive360.databinding.FragmentChooseEncryptionBindingImpl;
import com.evlanix.idrive360.databinding.FragmentChooseEncryptionBindingSw600dpImpl;
import com.evlanix.idrive360.databinding.FragmentChooseEncryptionBindingSw600dpLandImpl;
import com.evlanix.idrive360.databinding.FragmentContactDetailsBindingImpl;
import com.evlanix.idrive360.databinding.FragmentContactListBindingImpl;
import com.evlanix.idrive360.databinding.FragmentDashboardBindingImpl;
import com.evlanix.idrive360.databinding.FragmentDashboardBindingLandImpl;
import com.evlanix.idrive360.databinding.FragmentDashboardBindingSw600dpImpl;
import com.evlanix.idrive360.databinding.FragmentDashboardBindingSw600dpLandImpl;
import com.evlanix.idrive360.databinding.FragmentDetailBindingImpl;
import com.evlanix.idrive360.databinding.FragmentDownloadsBindingImpl;
import com.evlanix.idrive360.databinding.FragmentEncValidationBindingImpl;
import com.evlanix.idrive360.databinding.FragmentEncValidationBindingSw600dpImpl;
import com.evlanix.idrive360.databinding.FragmentEncValidationBindingSw600dpLandImpl;
import com.evlanix.idrive360.databinding.FragmentHelpBindingImpl;
import com.evlanix.idrive360.databinding.FragmentLoginBindingImpl;
import com.evlanix.idrive360.databinding.FragmentLoginBindingLandImpl;
import com.evlanix.idrive360.databinding.FragmentLoginBindingSw600dpImpl;
import com.evlanix.idrive360.databinding.FragmentLoginBindingSw600dpLandImpl;
import com.evlanix.idrive360.databinding.FragmentMediaBindingImpl;
import com.evlanix.idrive360.databinding.FragmentMediaDetailPagerBindingImpl;
import com.evlanix.idrive360.databinding.FragmentPrivacyPolicyBindingImpl;
import com.evlanix.idrive360.databinding.FragmentSetPrivateEncryptionBindingImpl;
import com.evlanix.idrive360.databinding.FragmentSetPrivateEncryptionBindingSw600dpImpl;
import com.evlanix.idrive360.databinding.FragmentSetPrivateEncryptionBindingSw600dpLandImpl;
import com.evlanix.idrive360.databinding.FragmentSettingsBindingImpl;
import com.evlanix.idrive360.databinding.FragmentSplashBindingImpl;
import com.evlanix.idrive360.databinding.FragmentUploadDetailsBindingImpl;
import com.evlanix.idrive360.databinding.FragmentWebViewBindingImpl;
import com.evlanix.idrive360.databinding.HelpItemBindingImpl;
import com.evlanix.idrive360.databinding.ItemCallLogsRestoreBindingImpl;
import com.evlanix.idrive360.databinding.KeyValueLayoutBindingImpl;
import com.evlanix.idrive360.databinding.LockKeyboardBindingImpl;
import com.evlanix.idrive360.databinding.LoginActivityBindingImpl;
import com.evlanix.idrive360.databinding.MainActivityBindingImpl;
import com.evlanix.idrive360.databinding.MediaDetailItemBindingImpl;
import com.evlanix.idrive360.databinding.MediaDownloadingListItemBindingImpl;
import com.evlanix.idrive360.databinding.MediaUploadingListItemBindingImpl;
import com.evlanix.idrive360.databinding.PasscodeLockLayoutBindingImpl;
import com.evlanix.idrive360.databinding.PasscodeLockLayoutBindingLandImpl;
import com.evlanix.idrive360.databinding.PasscodePreferenceFragmentBindingImpl;
import com.evlanix.idrive360.databinding.ReportProblemBindingImpl;
import com.evlanix.idrive360.databinding.ScheduleBackupTimeSelectionDialogBindingImpl;
import com.evlanix.idrive360.databinding.SearchItemsBindingImpl;
import com.evlanix.idrive360.databinding.SelectCloudUploadFolderBindingImpl;
import com.evlanix.idrive360.databinding.SelectVersionDialogBindingImpl;
import com.evlanix.idrive360.databinding.SmsListFragmentBindingImpl;
import com.evlanix.idrive360.databinding.SmsdataBindingImpl;
import com.evlanix.idrive360.databinding.TextEditorBindingImpl;
import com.evlanix.idrive360.databinding.VersionListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance methods read only the static tables, so every instance of this mapper gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as a layout this mapper does not know. The ids run from 1 to 60 with no
   * gaps, one per layout name, and the landscape and sw600dp folders of a layout share that
   * layout's number.
   */
  private static final int LAYOUT_ACCESSFILESITEMS = 1;

  private static final int LAYOUT_ACESSANDRESTORE = 2;

  private static final int LAYOUT_ACTIVITYPLAYER = 3;

  private static final int LAYOUT_APPBARMAIN = 4;

  private static final int LAYOUT_APPINFOLAYOUT = 5;

  private static final int LAYOUT_AUTOBACKUPCATEGORYITEMLAYOUT = 6;

  private static final int LAYOUT_AUTOBACKUPCATEGORYSUBFOLDERLAYOUT = 7;

  private static final int LAYOUT_AUTOBACKUPSETTINGS = 8;

  private static final int LAYOUT_AUTOCAMERAUPLOADINFODIALOG = 9;

  private static final int LAYOUT_BACKUPCATEGORYLISTITEM = 10;

  private static final int LAYOUT_BACKUPALLSELECTIVEBACKUPHEADER = 11;

  private static final int LAYOUT_BACKUPALLSELECTIVEBACKUPITEM = 12;

  private static final int LAYOUT_CALENDAREVENTLISTITEM = 13;

  private static final int LAYOUT_CALENDARLISTFRAGMENT = 14;

  private static final int LAYOUT_CALLLOGSLISTFRAGMENT = 15;

  private static final int LAYOUT_CONTACTLISTITEM = 16;

  private static final int LAYOUT_EXPORTLIST = 17;

  private static final int LAYOUT_FILESFRAGMENT = 18;

  private static final int LAYOUT_FILESLISTITEM = 19;

  private static final int LAYOUT_FRAGEMENTSEARCHFILES = 20;

  private static final int LAYOUT_FRAGMENTACCESSFILES = 21;

  private static final int LAYOUT_FRAGMENTBACKUPALL = 22;

  private static final int LAYOUT_FRAGMENTCALENDAREVENTDETAILS = 23;

  /**
   * One internal id covers fragment_choose_encryption in all three of its folders; the folder is
   * told apart later, inside the switch, from the view's tag.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEENCRYPTION = 24;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILS = 25;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 26;

  /**
   * fragment_dashboard has four folder variants, all under this single id; the tag decides which
   * binding class is built.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 29;

  private static final int LAYOUT_FRAGMENTENCVALIDATION = 30;

  private static final int LAYOUT_FRAGMENTHELP = 31;

  private static final int LAYOUT_FRAGMENTLOGIN = 32;

  private static final int LAYOUT_FRAGMENTMEDIA = 33;

  private static final int LAYOUT_FRAGMENTMEDIADETAILPAGER = 34;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 35;

  private static final int LAYOUT_FRAGMENTSETPRIVATEENCRYPTION = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  private static final int LAYOUT_FRAGMENTSPLASH = 38;

  private static final int LAYOUT_FRAGMENTUPLOADDETAILS = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 40;

  private static final int LAYOUT_HELPITEM = 41;

  private static final int LAYOUT_ITEMCALLLOGSRESTORE = 42;

  private static final int LAYOUT_KEYVALUELAYOUT = 43;

  private static final int LAYOUT_LOCKKEYBOARD = 44;

  private static final int LAYOUT_LOGINACTIVITY = 45;

  private static final int LAYOUT_MAINACTIVITY = 46;

  private static final int LAYOUT_MEDIADETAILITEM = 47;

  private static final int LAYOUT_MEDIADOWNLOADINGLISTITEM = 48;

  private static final int LAYOUT_MEDIAUPLOADINGLISTITEM = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Inserting
   * or renumbering a layout near here can move a case across the boundary, so the case must also
   * move to the switch method its bucket selects.
   */
  private static final int LAYOUT_PASSCODELOCKLAYOUT = 50;

  /**
   * (51 - 1) / 50 = 1, so this is the first id routed to internalGetViewDataBinding1. If this case
   * sat in the other method instead, getDataBinder would reach a switch with no matching case and
   * return null for a layout that exists.
   */
  private static final int LAYOUT_PASSCODEPREFERENCEFRAGMENT = 51;

  private static final int LAYOUT_REPORTPROBLEM = 52;

  private static final int LAYOUT_SCHEDULEBACKUPTIMESELECTIONDIALOG = 53;

  private static final int LAYOUT_SEARCHITEMS = 54;

  private static final int LAYOUT_SELECTCLOUDUPLOADFOLDER = 55;

  private static final int LAYOUT_SELECTVERSIONDIALOG = 56;

  private static final int LAYOUT_SMSLISTFRAGMENT = 57;

  private static final int LAYOUT_SMSDATA = 58;

  private static final int LAYOUT_TEXTEDITOR = 59;

  /**
   * This is the highest internal id, and (60 - 1) / 50 = 1 keeps it in the second bucket. Ids up
   * to 100 would still fall in bucket 1, and 101 would need a third switch method and a third case
   * in getDataBinder.
   */
  private static final int LAYOUT_VERSIONLISTITEM = 60;

  /**
   * The map is keyed by R.layout resource id and holds the internal ids above. Its initial
   * capacity of 60 equals the number of put calls in the static block. A layout left out of this
   * table makes getDataBinder return null rather than throw, because get yields 0 for a missing
   * key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Only the layout's resource id is stored here. The landscape and sw600dp folders of a layout
    // share one R.layout id, so this table cannot tell them apart, and the view tag does that in
    // the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_files_items, LAYOUT_ACCESSFILESITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acessandrestore, LAYOUT_ACESSANDRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_info_layout, LAYOUT_APPINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_backup_category_item_layout, LAYOUT_AUTOBACKUPCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_backup_category_sub_folder_layout, LAYOUT_AUTOBACKUPCATEGORYSUBFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_backup_settings, LAYOUT_AUTOBACKUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_camera_upload_info_dialog, LAYOUT_AUTOCAMERAUPLOADINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_category_list_item, LAYOUT_BACKUPCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backupall_selective_backup_header, LAYOUT_BACKUPALLSELECTIVEBACKUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backupall_selective_backup_item, LAYOUT_BACKUPALLSELECTIVEBACKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_event_list_item, LAYOUT_CALENDAREVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_list_fragment, LAYOUT_CALENDARLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_logs_list_fragment, LAYOUT_CALLLOGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_list, LAYOUT_EXPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_fragment, LAYOUT_FILESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_list_item, LAYOUT_FILESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_search_files, LAYOUT_FRAGEMENTSEARCHFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_files, LAYOUT_FRAGMENTACCESSFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_all, LAYOUT_FRAGMENTBACKUPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_event_details, LAYOUT_FRAGMENTCALENDAREVENTDETAILS);
    // There is a single entry even though three tag variants exist for this layout, because all of
    // its folders resolve to the same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_encryption, LAYOUT_FRAGMENTCHOOSEENCRYPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_details, LAYOUT_FRAGMENTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    // As with the encryption layout above, four dashboard folders collapse into this one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enc_validation, LAYOUT_FRAGMENTENCVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_detail_pager, LAYOUT_FRAGMENTMEDIADETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_private_encryption, LAYOUT_FRAGMENTSETPRIVATEENCRYPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_details, LAYOUT_FRAGMENTUPLOADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_logs_restore, LAYOUT_ITEMCALLLOGSRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_value_layout, LAYOUT_KEYVALUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_keyboard, LAYOUT_LOCKKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_detail_item, LAYOUT_MEDIADETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_downloading_list_item, LAYOUT_MEDIADOWNLOADINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_uploading_list_item, LAYOUT_MEDIAUPLOADINGLISTITEM);
    // This is the boundary entry of the first bucket: internal id 50 is still handled by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_lock_layout, LAYOUT_PASSCODELOCKLAYOUT);
    // Internal id 51 is the first entry that getDataBinder sends to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passcode_preference_fragment, LAYOUT_PASSCODEPREFERENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_problem, LAYOUT_REPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_backup_time_selection_dialog, LAYOUT_SCHEDULEBACKUPTIMESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_items, LAYOUT_SEARCHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_cloud_upload_folder, LAYOUT_SELECTCLOUDUPLOADFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_version_dialog, LAYOUT_SELECTVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_list_fragment, LAYOUT_SMSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smsdata, LAYOUT_SMSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_editor, LAYOUT_TEXTEDITOR);
    // This is the last of the 60 entries, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_list_item, LAYOUT_VERSIONLISTITEM);
  }

  /**
   * Handles internal ids 1 to 50, and each of those ids has a case here. A case compares the
   * view's tag against the tag strings the layout's folders may carry, then builds the matching
   * binding over the view that is already inflated. It throws IllegalArgumentException when no tag
   * matches, so a view inflated from a different layout is not bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Tags are compared with String.equals on the literal, so a tag that is not a String, or that
    // differs in any character, fails every check in its case and reaches that case's throw.
    switch(internalId) {
      case  LAYOUT_ACCESSFILESITEMS: {
        // Example: a view whose tag is exactly "layout/access_files_items_0" gets an
        // AccessFilesItemsBindingImpl. Any other tag under this internal id lands on the throw
        // below, and its message repeats the tag received for diagnosis.
        if ("layout/access_files_items_0".equals(tag)) {
          return new AccessFilesItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for access_files_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACESSANDRESTORE: {
        if ("layout/acessandrestore_0".equals(tag)) {
          return new AcessandrestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acessandrestore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APPINFOLAYOUT: {
        if ("layout/app_info_layout_0".equals(tag)) {
          return new AppInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOBACKUPCATEGORYITEMLAYOUT: {
        if ("layout/auto_backup_category_item_layout_0".equals(tag)) {
          return new AutoBackupCategoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_backup_category_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOBACKUPCATEGORYSUBFOLDERLAYOUT: {
        if ("layout/auto_backup_category_sub_folder_layout_0".equals(tag)) {
          return new AutoBackupCategorySubFolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_backup_category_sub_folder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOBACKUPSETTINGS: {
        if ("layout/auto_backup_settings_0".equals(tag)) {
          return new AutoBackupSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_backup_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCAMERAUPLOADINFODIALOG: {
        if ("layout/auto_camera_upload_info_dialog_0".equals(tag)) {
          return new AutoCameraUploadInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_camera_upload_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKUPCATEGORYLISTITEM: {
        if ("layout/backup_category_list_item_0".equals(tag)) {
          return new BackupCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backup_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKUPALLSELECTIVEBACKUPHEADER: {
        if ("layout/backupall_selective_backup_header_0".equals(tag)) {
          return new BackupallSelectiveBackupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backupall_selective_backup_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKUPALLSELECTIVEBACKUPITEM: {
        if ("layout/backupall_selective_backup_item_0".equals(tag)) {
          return new BackupallSelectiveBackupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backupall_selective_backup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDAREVENTLISTITEM: {
        if ("layout/calendar_event_list_item_0".equals(tag)) {
          return new CalendarEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARLISTFRAGMENT: {
        if ("layout/calendar_list_fragment_0".equals(tag)) {
          return new CalendarListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLLOGSLISTFRAGMENT: {
        if ("layout/call_logs_list_fragment_0".equals(tag)) {
          return new CallLogsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_logs_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTLISTITEM: {
        if ("layout/contact_list_item_0".equals(tag)) {
          return new ContactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTLIST: {
        if ("layout/export_list_0".equals(tag)) {
          return new ExportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESFRAGMENT: {
        if ("layout/files_fragment_0".equals(tag)) {
          return new FilesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for files_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESLISTITEM: {
        if ("layout/files_list_item_0".equals(tag)) {
          return new FilesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for files_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTSEARCHFILES: {
        if ("layout/fragement_search_files_0".equals(tag)) {
          return new FragementSearchFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_search_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESSFILES: {
        if ("layout/fragment_access_files_0".equals(tag)) {
          return new FragmentAccessFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKUPALL: {
        if ("layout/fragment_backup_all_0".equals(tag)) {
          return new FragmentBackupAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backup_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAREVENTDETAILS: {
        if ("layout/fragment_calendar_event_details_0".equals(tag)) {
          return new FragmentCalendarEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_details is invalid. Received: " + tag);
      }
      // Three folders share this layout id, and the view's tag records which folder it was
      // inflated from, so each tag selects its own binding class. The three strings are distinct,
      // so the order of these checks changes how many comparisons run but never which class is
      // returned.
      case  LAYOUT_FRAGMENTCHOOSEENCRYPTION: {
        if ("layout/fragment_choose_encryption_0".equals(tag)) {
          return new FragmentChooseEncryptionBindingImpl(component, view);
        }
        // equals requires the whole string to match, so the sw600dp-land tag is not mistaken for
        // the shorter sw600dp tag checked next, and the reverse does not happen either.
        if ("layout-sw600dp-land/fragment_choose_encryption_0".equals(tag)) {
          return new FragmentChooseEncryptionBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_choose_encryption_0".equals(tag)) {
          return new FragmentChooseEncryptionBindingSw600dpImpl(component, view);
        }
        // This is reached only when the tag names none of the three folders, for example when a
        // view inflated from another layout is passed with this layout's id.
        throw new IllegalArgumentException("The tag for fragment_choose_encryption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTDETAILS: {
        if ("layout/fragment_contact_details_0".equals(tag)) {
          return new FragmentContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      // There are four variants here: default, sw600dp-land, land and sw600dp, each with its own
      // binding class. Adding a resource folder for this layout needs a new check here and a
      // matching key in InnerLayoutIdLookup, or binding a view from that folder throws.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingSw600dpLandImpl(component, view);
        }
        // The plain landscape folder has its own class, separate from the sw600dp-land one above;
        // exact matching keeps a view tagged "layout-land/..." from matching the sw600dp-land
        // check.
        if ("layout-land/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      // Unlike fragment_choose_encryption, the sw600dp-land check comes first here. Because every
      // tag string is distinct, this order affects only the number of comparisons, not the result.
      case  LAYOUT_FRAGMENTENCVALIDATION: {
        if ("layout-sw600dp-land/fragment_enc_validation_0".equals(tag)) {
          return new FragmentEncValidationBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_enc_validation_0".equals(tag)) {
          return new FragmentEncValidationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_enc_validation_0".equals(tag)) {
          return new FragmentEncValidationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enc_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // The login layout has the same four folder variants as the dashboard, each bound by a
      // separate class; only the order of the checks differs.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout-sw600dp-land/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw600dpImpl(component, view);
        }
        if ("layout-land/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIADETAILPAGER: {
        if ("layout/fragment_media_detail_pager_0".equals(tag)) {
          return new FragmentMediaDetailPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      // There are three variants and no plain landscape one. A view tagged
      // "layout-land/fragment_set_private_encryption_0" would therefore reach the throw.
      case  LAYOUT_FRAGMENTSETPRIVATEENCRYPTION: {
        if ("layout-sw600dp/fragment_set_private_encryption_0".equals(tag)) {
          return new FragmentSetPrivateEncryptionBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_set_private_encryption_0".equals(tag)) {
          return new FragmentSetPrivateEncryptionBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_set_private_encryption_0".equals(tag)) {
          return new FragmentSetPrivateEncryptionBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_private_encryption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADDETAILS: {
        if ("layout/fragment_upload_details_0".equals(tag)) {
          return new FragmentUploadDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPITEM: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLLOGSRESTORE: {
        if ("layout/item_call_logs_restore_0".equals(tag)) {
          return new ItemCallLogsRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_logs_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_KEYVALUELAYOUT: {
        if ("layout/key_value_layout_0".equals(tag)) {
          return new KeyValueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for key_value_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCKKEYBOARD: {
        if ("layout/lock_keyboard_0".equals(tag)) {
          return new LockKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIADETAILITEM: {
        if ("layout/media_detail_item_0".equals(tag)) {
          return new MediaDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIADOWNLOADINGLISTITEM: {
        if ("layout/media_downloading_list_item_0".equals(tag)) {
          return new MediaDownloadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_downloading_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAUPLOADINGLISTITEM: {
        if ("layout/media_uploading_list_item_0".equals(tag)) {
          return new MediaUploadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_uploading_list_item is invalid. Received: " + tag);
      }
      // This is the last case of the first bucket, and it has only a default and a land variant.
      case  LAYOUT_PASSCODELOCKLAYOUT: {
        if ("layout/passcode_lock_layout_0".equals(tag)) {
          return new PasscodeLockLayoutBindingImpl(component, view);
        }
        if ("layout-land/passcode_lock_layout_0".equals(tag)) {
          return new PasscodeLockLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_lock_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internal id without a case. getDataBinder, the only caller,
    // sends just ids 1 to 50 here, and each of them has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 60 in the same way as the first method. None of these layouts has
   * variant folders, so each case checks a single tag before building its binding or throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PASSCODEPREFERENCEFRAGMENT: {
        if ("layout/passcode_preference_fragment_0".equals(tag)) {
          return new PasscodePreferenceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTPROBLEM: {
        if ("layout/report_problem_0".equals(tag)) {
          return new ReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEBACKUPTIMESELECTIONDIALOG: {
        if ("layout/schedule_backup_time_selection_dialog_0".equals(tag)) {
          return new ScheduleBackupTimeSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_backup_time_selection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMS: {
        if ("layout/search_items_0".equals(tag)) {
          return new SearchItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_items is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCLOUDUPLOADFOLDER: {
        if ("layout/select_cloud_upload_folder_0".equals(tag)) {
          return new SelectCloudUploadFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_cloud_upload_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTVERSIONDIALOG: {
        if ("layout/select_version_dialog_0".equals(tag)) {
          return new SelectVersionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_version_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSLISTFRAGMENT: {
        if ("layout/sms_list_fragment_0".equals(tag)) {
          return new SmsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSDATA: {
        if ("layout/smsdata_0".equals(tag)) {
          return new SmsdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smsdata is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTEDITOR: {
        if ("layout/text_editor_0".equals(tag)) {
          return new TextEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSIONLISTITEM: {
        if ("layout/version_list_item_0".equals(tag)) {
          return new VersionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for version_list_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 60 here, and each has a case, so this return is not
    // reached through it.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not in this mapper's table, since SparseIntArray.get
    // returns 0 for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // not required to carry one by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant, so this throws
        // instead of returning null, which would look the same as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in bucket 0 and ids 51 to 60 in bucket 1. Since the
      // table holds only ids 1 to 60, no other bucket can arise here.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is the result for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that no lookup runs with a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload: 0 means the layout is not in
    // this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the 27 binding variable names under consecutive ids 0 to 26, with the names in ascending
   * order. The private constructor prevents instances, leaving only the static table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 27 equals the number of put calls in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all", which is sorted ahead of every other name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "downloadDetail");
      sKeys.put(3, "editMode");
      sKeys.put(4, "isChargeSelected");
      sKeys.put(5, "isDir");
      sKeys.put(6, "isExpanded");
      sKeys.put(7, "isGif");
      sKeys.put(8, "isScheduleSelected");
      sKeys.put(9, "isSelected");
      sKeys.put(10, "isVideo");
      sKeys.put(11, "loading");
      sKeys.put(12, "loginViewModel");
      sKeys.put(13, "media");
      sKeys.put(14, "searchVM");
      sKeys.put(15, "selected");
      sKeys.put(16, "selectedFilesCount");
      sKeys.put(17, "serverPath");
      sKeys.put(18, "showOnlyMusic");
      sKeys.put(19, "showOnlyVideos");
      sKeys.put(20, "title");
      sKeys.put(21, "uiData");
      sKeys.put(22, "uploadInfo");
      sKeys.put(23, "uploadStatus");
      sKeys.put(24, "validateViewModel");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "vm");
    }

    /**
     * The constructor is private, so the class serves only as a holder for sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds 73 tag strings: one for each of the 60 layouts plus 13 for landscape and sw600dp folders
   * (2 for choose encryption, 3 for dashboard, 2 for enc validation, 3 for login, 2 for set
   * private encryption and 1 for the passcode lock). Several keys therefore map to the same
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 73 equals the number of entries put below, and getLayoutId reads this public
     * map directly.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Keys are the exact strings the switch methods compare. A tag changed in one place must be
      // changed in the other, or getLayoutId will accept a tag that getDataBinder then rejects, or
      // the other way round.
      sKeys.put("layout/access_files_items_0", com.evlanix.idrive360.R.layout.access_files_items);
      sKeys.put("layout/acessandrestore_0", com.evlanix.idrive360.R.layout.acessandrestore);
      sKeys.put("layout/activity_player_0", com.evlanix.idrive360.R.layout.activity_player);
      sKeys.put("layout/app_bar_main_0", com.evlanix.idrive360.R.layout.app_bar_main);
      sKeys.put("layout/app_info_layout_0", com.evlanix.idrive360.R.layout.app_info_layout);
      sKeys.put("layout/auto_backup_category_item_layout_0", com.evlanix.idrive360.R.layout.auto_backup_category_item_layout);
      sKeys.put("layout/auto_backup_category_sub_folder_layout_0", com.evlanix.idrive360.R.layout.auto_backup_category_sub_folder_layout);
      sKeys.put("layout/auto_backup_settings_0", com.evlanix.idrive360.R.layout.auto_backup_settings);
      sKeys.put("layout/auto_camera_upload_info_dialog_0", com.evlanix.idrive360.R.layout.auto_camera_upload_info_dialog);
      sKeys.put("layout/backup_category_list_item_0", com.evlanix.idrive360.R.layout.backup_category_list_item);
      sKeys.put("layout/backupall_selective_backup_header_0", com.evlanix.idrive360.R.layout.backupall_selective_backup_header);
      sKeys.put("layout/backupall_selective_backup_item_0", com.evlanix.idrive360.R.layout.backupall_selective_backup_item);
      sKeys.put("layout/calendar_event_list_item_0", com.evlanix.idrive360.R.layout.calendar_event_list_item);
      sKeys.put("layout/calendar_list_fragment_0", com.evlanix.idrive360.R.layout.calendar_list_fragment);
      sKeys.put("layout/call_logs_list_fragment_0", com.evlanix.idrive360.R.layout.call_logs_list_fragment);
      sKeys.put("layout/contact_list_item_0", com.evlanix.idrive360.R.layout.contact_list_item);
      sKeys.put("layout/export_list_0", com.evlanix.idrive360.R.layout.export_list);
      sKeys.put("layout/files_fragment_0", com.evlanix.idrive360.R.layout.files_fragment);
      sKeys.put("layout/files_list_item_0", com.evlanix.idrive360.R.layout.files_list_item);
      sKeys.put("layout/fragement_search_files_0", com.evlanix.idrive360.R.layout.fragement_search_files);
      sKeys.put("layout/fragment_access_files_0", com.evlanix.idrive360.R.layout.fragment_access_files);
      sKeys.put("layout/fragment_backup_all_0", com.evlanix.idrive360.R.layout.fragment_backup_all);
      sKeys.put("layout/fragment_calendar_event_details_0", com.evlanix.idrive360.R.layout.fragment_calendar_event_details);
      sKeys.put("layout/fragment_choose_encryption_0", com.evlanix.idrive360.R.layout.fragment_choose_encryption);
      // The second and third tags for fragment_choose_encryption map to the same resource id as
      // the default tag, so getLayoutId cannot tell the folders apart.
      sKeys.put("layout-sw600dp-land/fragment_choose_encryption_0", com.evlanix.idrive360.R.layout.fragment_choose_encryption);
      sKeys.put("layout-sw600dp/fragment_choose_encryption_0", com.evlanix.idrive360.R.layout.fragment_choose_encryption);
      sKeys.put("layout/fragment_contact_details_0", com.evlanix.idrive360.R.layout.fragment_contact_details);
      sKeys.put("layout/fragment_contact_list_0", com.evlanix.idrive360.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_dashboard_0", com.evlanix.idrive360.R.layout.fragment_dashboard);
      sKeys.put("layout-sw600dp-land/fragment_dashboard_0", com.evlanix.idrive360.R.layout.fragment_dashboard);
      // Both the land and sw600dp-land dashboard tags resolve to the one dashboard resource id.
      sKeys.put("layout-land/fragment_dashboard_0", com.evlanix.idrive360.R.layout.fragment_dashboard);
      sKeys.put("layout-sw600dp/fragment_dashboard_0", com.evlanix.idrive360.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_detail_0", com.evlanix.idrive360.R.layout.fragment_detail);
      sKeys.put("layout/fragment_downloads_0", com.evlanix.idrive360.R.layout.fragment_downloads);
      // Variant keys need not follow any order in this map; the sw600dp-land entry simply comes
      // first for this layout.
      sKeys.put("layout-sw600dp-land/fragment_enc_validation_0", com.evlanix.idrive360.R.layout.fragment_enc_validation);
      sKeys.put("layout/fragment_enc_validation_0", com.evlanix.idrive360.R.layout.fragment_enc_validation);
      sKeys.put("layout-sw600dp/fragment_enc_validation_0", com.evlanix.idrive360.R.layout.fragment_enc_validation);
      sKeys.put("layout/fragment_help_0", com.evlanix.idrive360.R.layout.fragment_help);
      sKeys.put("layout-sw600dp-land/fragment_login_0", com.evlanix.idrive360.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_0", com.evlanix.idrive360.R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", com.evlanix.idrive360.R.layout.fragment_login);
      // The fourth login tag means this layout contributes four keys, the most for any single
      // layout along with the dashboard.
      sKeys.put("layout-land/fragment_login_0", com.evlanix.idrive360.R.layout.fragment_login);
      sKeys.put("layout/fragment_media_0", com.evlanix.idrive360.R.layout.fragment_media);
      sKeys.put("layout/fragment_media_detail_pager_0", com.evlanix.idrive360.R.layout.fragment_media_detail_pager);
      sKeys.put("layout/fragment_privacy_policy_0", com.evlanix.idrive360.R.layout.fragment_privacy_policy);
      sKeys.put("layout-sw600dp/fragment_set_private_encryption_0", com.evlanix.idrive360.R.layout.fragment_set_private_encryption);
      sKeys.put("layout/fragment_set_private_encryption_0", com.evlanix.idrive360.R.layout.fragment_set_private_encryption);
      sKeys.put("layout-sw600dp-land/fragment_set_private_encryption_0", com.evlanix.idrive360.R.layout.fragment_set_private_encryption);
      sKeys.put("layout/fragment_settings_0", com.evlanix.idrive360.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.evlanix.idrive360.R.layout.fragment_splash);
      sKeys.put("layout/fragment_upload_details_0", com.evlanix.idrive360.R.layout.fragment_upload_details);
      sKeys.put("layout/fragment_web_view_0", com.evlanix.idrive360.R.layout.fragment_web_view);
      sKeys.put("layout/help_item_0", com.evlanix.idrive360.R.layout.help_item);
      sKeys.put("layout/item_call_logs_restore_0", com.evlanix.idrive360.R.layout.item_call_logs_restore);
      sKeys.put("layout/key_value_layout_0", com.evlanix.idrive360.R.layout.key_value_layout);
      sKeys.put("layout/lock_keyboard_0", com.evlanix.idrive360.R.layout.lock_keyboard);
      sKeys.put("layout/login_activity_0", com.evlanix.idrive360.R.layout.login_activity);
      sKeys.put("layout/main_activity_0", com.evlanix.idrive360.R.layout.main_activity);
      sKeys.put("layout/media_detail_item_0", com.evlanix.idrive360.R.layout.media_detail_item);
      sKeys.put("layout/media_downloading_list_item_0", com.evlanix.idrive360.R.layout.media_downloading_list_item);
      sKeys.put("layout/media_uploading_list_item_0", com.evlanix.idrive360.R.layout.media_uploading_list_item);
      sKeys.put("layout/passcode_lock_layout_0", com.evlanix.idrive360.R.layout.passcode_lock_layout);
      // This is the single extra key for the passcode lock layout, matching the two checks in its
      // switch case.
      sKeys.put("layout-land/passcode_lock_layout_0", com.evlanix.idrive360.R.layout.passcode_lock_layout);
      // This is the first key for a layout in the second internal-id bucket; bucketing plays no
      // part in this map.
      sKeys.put("layout/passcode_preference_fragment_0", com.evlanix.idrive360.R.layout.passcode_preference_fragment);
      sKeys.put("layout/report_problem_0", com.evlanix.idrive360.R.layout.report_problem);
      sKeys.put("layout/schedule_backup_time_selection_dialog_0", com.evlanix.idrive360.R.layout.schedule_backup_time_selection_dialog);
      sKeys.put("layout/search_items_0", com.evlanix.idrive360.R.layout.search_items);
      sKeys.put("layout/select_cloud_upload_folder_0", com.evlanix.idrive360.R.layout.select_cloud_upload_folder);
      sKeys.put("layout/select_version_dialog_0", com.evlanix.idrive360.R.layout.select_version_dialog);
      sKeys.put("layout/sms_list_fragment_0", com.evlanix.idrive360.R.layout.sms_list_fragment);
      sKeys.put("layout/smsdata_0", com.evlanix.idrive360.R.layout.smsdata);
      sKeys.put("layout/text_editor_0", com.evlanix.idrive360.R.layout.text_editor);
      // This is the last of the 73 entries, and it maps to the layout that holds internal id 60.
      sKeys.put("layout/version_list_item_0", com.evlanix.idrive360.R.layout.version_list_item);
    }

    /**
     * The constructor is private, so the class exists only to hold sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
