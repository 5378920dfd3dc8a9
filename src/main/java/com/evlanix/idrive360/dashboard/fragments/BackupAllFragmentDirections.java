/*
 * Builds the navigation actions that leave the backup-all screen. Each static factory returns an
 * object whose Bundle gets defaults in its constructor. Optional setters overwrite keys in that
 * same Bundle and return this for chaining, and getArguments hands the live Bundle over with the
 * matching action id. For example, backupAllToMedia().setShowOnlyVideos(true).setTitle("Videos")
 * yields show_only_videos true, title Videos, select_all false and a null selected_media.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.base.data.models.LocalFile;

/**
 * Only static factories are used; the private constructor stops instances.
 */
public class BackupAllFragmentDirections {
  private BackupAllFragmentDirections() {
  }

  /**
   * Category and title are required and have no setters, so they are fixed at construction.
   */
  @NonNull
  public static ActionBackupAllFragmentToUploadDetailsFragment actionBackupAllFragmentToUploadDetailsFragment(
      @NonNull Category category, @NonNull String title) {
    return new ActionBackupAllFragmentToUploadDetailsFragment(category, title);
  }

  @NonNull
  public static BackupAllToAutoCameraUploadConfirm backupAllToAutoCameraUploadConfirm() {
    return new BackupAllToAutoCameraUploadConfirm();
  }

  @NonNull
  public static BackupAllToAutoCameraUploadInfo backupAllToAutoCameraUploadInfo() {
    return new BackupAllToAutoCameraUploadInfo();
  }

  @NonNull
  public static BackupAllToMedia backupAllToMedia() {
    return new BackupAllToMedia();
  }

  @NonNull
  public static BackupAllToFiles backupAllToFiles(@NonNull Category category) {
    return new BackupAllToFiles(category);
  }

  public static class ActionBackupAllFragmentToUploadDetailsFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBackupAllFragmentToUploadDetailsFragment(@NonNull Category category, @NonNull String title) {
      // The category enum is stored as a Serializable under "category", and the receiver must read
      // it by that key.
      arguments.putSerializable("category", category);
      arguments.putString("title", title);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns the Bundle itself, not a copy, so later setter calls change what getArguments
      // gives.
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_backup_all_fragment_to_uploadDetailsFragment;
    }
  }

  public static class BackupAllToAutoCameraUploadConfirm implements NavDirections {
    private final Bundle arguments = new Bundle();

    private BackupAllToAutoCameraUploadConfirm() {
      // enabled defaults to false; setEnabled overwrites the same key.
      arguments.putBoolean("enabled", false);
    }

    @NonNull
    public BackupAllToAutoCameraUploadConfirm setEnabled(boolean enabled) {
      arguments.putBoolean("enabled", enabled);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.backup_all_to_auto_camera_upload_confirm;
    }
  }

  public static class BackupAllToAutoCameraUploadInfo implements NavDirections {
    private final Bundle arguments = new Bundle();

    private BackupAllToAutoCameraUploadInfo() {
      // Same enabled default as the confirm action; only the action id differs.
      arguments.putBoolean("enabled", false);
    }

    @NonNull
    public BackupAllToAutoCameraUploadInfo setEnabled(boolean enabled) {
      arguments.putBoolean("enabled", enabled);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.backup_all_to_auto_camera_upload_info;
    }
  }

  public static class BackupAllToMedia implements NavDirections {
    private final Bundle arguments = new Bundle();

    private BackupAllToMedia() {
      arguments.putBoolean("show_only_videos", false);
      // The title stays "Media" until setTitle replaces it.
      arguments.putString("title", "Media");
      arguments.putBoolean("select_all", false);
      // A null array still stores the key, so the receiver finds selected_media present with a
      // null value.
      arguments.putParcelableArray("selected_media", null);
    }

    @NonNull
    public BackupAllToMedia setShowOnlyVideos(boolean showOnlyVideos) {
      arguments.putBoolean("show_only_videos", showOnlyVideos);
      return this;
    }

    @NonNull
    public BackupAllToMedia setTitle(@NonNull String title) {
      arguments.putString("title", title);
      return this;
    }

    @NonNull
    public BackupAllToMedia setSelectAll(boolean selectAll) {
      arguments.putBoolean("select_all", selectAll);
      return this;
    }

    @NonNull
    public BackupAllToMedia setSelectedMedia(@Nullable LocalFile[] selectedMedia) {
      // The array is stored as given, and passing null resets it to the default.
      arguments.putParcelableArray("selected_media", selectedMedia);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.backup_all_to_media;
    }
  }

  public static class BackupAllToFiles implements NavDirections {
    private final Bundle arguments = new Bundle();

    private BackupAllToFiles(@NonNull Category category) {
      // The category is required, the title defaults to "Files", and there is no show_only_videos
      // key; the rest matches the media action.
      arguments.putSerializable("category", category);
      arguments.putString("title", "Files");
      arguments.putBoolean("select_all", false);
      arguments.putParcelableArray("selected_media", null);
    }

    @NonNull
    public BackupAllToFiles setTitle(@NonNull String title) {
      arguments.putString("title", title);
      return this;
    }

    @NonNull
    public BackupAllToFiles setSelectAll(boolean selectAll) {
      arguments.putBoolean("select_all", selectAll);
      return this;
    }

    @NonNull
    public BackupAllToFiles setSelectedMedia(@Nullable LocalFile[] selectedMedia) {
      arguments.putParcelableArray("selected_media", selectedMedia);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.backup_all_to_files;
    }
  }
}
