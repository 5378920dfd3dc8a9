/*
 * Fills four fields of the camera media receiver from providers. The constructor or create stores
 * one provider per dependency, and injectMembers asks each provider for a value and hands it to a
 * static setter. Each static setter can also be called on its own and assigns one field directly.
 * The stored providers are the only state, so one injector can serve many receiver instances.
 */
package com.evlanix.idrive360.dashboard.receivers;

import com.evlanix.idrive360.common.utility.NetworkMonitor;
import com.evlanix.idrive360.common.utility.prefs.UserRepo;
import com.evlanix.idrive360.upload.contracts.IUploadDataSource;
import com.evlanix.idrive360.upload.utils.FileUploadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector implements MembersInjector<CameraCapturedMediaReceiverForMarshmallowAndBelow> {
  // Each provider is asked again on every injectMembers call; whether it returns the same object
  // each time depends on that binding's scope, not on this class.
  private final Provider<IUploadDataSource> uploadDataSourceProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<UserRepo> userRepoProvider;

  public CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  // Static factory with the same effect as the constructor, typed as the MembersInjector
  // interface; the four providers must be passed in this order.
  public static MembersInjector<CameraCapturedMediaReceiverForMarshmallowAndBelow> create(
      Provider<IUploadDataSource> uploadDataSourceProvider,
      Provider<FileUploadManager> fileUploadManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<UserRepo> userRepoProvider) {
    return new CameraCapturedMediaReceiverForMarshmallowAndBelow_MembersInjector(uploadDataSourceProvider, fileUploadManagerProvider, networkMonitorProvider, userRepoProvider);
  }

  // Resolves all four providers and sets the fields in this order: upload data source, upload
  // manager, network monitor, user repo. If a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(
      CameraCapturedMediaReceiverForMarshmallowAndBelow instance) {
    injectUploadDataSource(instance, uploadDataSourceProvider.get());
    injectFileUploadManager(instance, fileUploadManagerProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package and not final; the
  // annotation records which field this setter fills.
  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow.fileUploadManager")
  public static void injectFileUploadManager(
      CameraCapturedMediaReceiverForMarshmallowAndBelow instance,
      FileUploadManager fileUploadManager) {
    instance.fileUploadManager = fileUploadManager;
  }

  // Same pattern as the other setters: one plain assignment, with no null check on the value.
  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow.networkMonitor")
  public static void injectNetworkMonitor(
      CameraCapturedMediaReceiverForMarshmallowAndBelow instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow.uploadDataSource")
  public static void injectUploadDataSource(
      CameraCapturedMediaReceiverForMarshmallowAndBelow instance,
      IUploadDataSource uploadDataSource) {
    instance.uploadDataSource = uploadDataSource;
  }

  // Overwrites any value already in the field, so calling injectMembers again replaces all four
  // references.
  @InjectedFieldSignature("com.evlanix.idrive360.dashboard.receivers.CameraCapturedMediaReceiverForMarshmallowAndBelow.userRepo")
  public static void injectUserRepo(CameraCapturedMediaReceiverForMarshmallowAndBelow instance,
      UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
