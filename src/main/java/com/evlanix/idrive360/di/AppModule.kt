/*
 * Wires the app's singleton object graph for Hilt: one database yields the DAOs, the DAOs back the
 * local, upload and download data sources, and three Retrofit instances (told apart by @Named)
 * yield the API services that feed RemoteDataSource. The repository, the upload and download
 * managers and both auto-backup helpers are built on top of these. Every binding except Gson is
 * @Singleton, so one instance is shared app-wide. Dagger builds each object from its parameter
 * types and qualifiers, not from the order of declaration. The same DownloadProgressHandler goes
 * to the Download and Secure clients and to FileDownloadManager, so all three share one handler.
 */
package com.evlanix.idrive360.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.IDrive360Database
import com.evlanix.idrive360.common.contracts.IDataRepository
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.datasource.DataRepository
import com.evlanix.idrive360.common.datasource.local.LocalDataSource
import com.evlanix.idrive360.common.datasource.remote.RemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.DownloadApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.common.utils.AnalyticInterceptor
import com.evlanix.idrive360.dashboard.db.MediaDao
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.contracts.IDownloadDataSource
import com.evlanix.idrive360.download.datasource.DownloadDataSource
import com.evlanix.idrive360.download.db.dao.DownloadDao
import com.evlanix.idrive360.download.utils.DownloadProgressInterceptor
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import com.evlanix.idrive360.upload.auto_backup.schedule.AutoBackupOnScheduleHelper
import com.evlanix.idrive360.upload.contracts.IUploadDataSource
import com.evlanix.idrive360.upload.datasource.UploadDataSource
import com.evlanix.idrive360.upload.db.dao.UploadDao
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AppModule {


  /**
   * The unchecked cast throws ClassCastException if the application context is not an
   * IDrive360App, for example under a test Application, and any binding that needs IDrive360App,
   * such as UserRepo, fails with it.
   */
  @Singleton
  @Provides
  fun provideApplication(@ApplicationContext appContext: Context) = appContext as IDrive360App

  /**
   * The three DAO providers below all take this one database instance, so their DAOs share it.
   */
  @Singleton
  @Provides
  fun provideDatabase(
    @ApplicationContext appContext: Context
  ): IDrive360Database {
    return IDrive360Database.getDatabase(appContext)
  }

  @Singleton
  @Provides
  fun provideMediaDao(
    db: IDrive360Database,
  ): MediaDao {
    return db.mediaDao()
  }

  @Singleton
  @Provides
  fun provideUploadDao(
    db: IDrive360Database
  ): UploadDao {
    return db.uploadDao()
  }

  @Singleton
  @Provides
  fun provideDownloadDao(db: IDrive360Database): DownloadDao {
    return db.downloadDao()
  }

  /**
   * This UploadDao is the same singleton that UploadDataSource receives, so both data sources act
   * on the same DAO.
   */
  @Provides
  @Singleton
  fun provideLocalDataSource(
    mediaDao: MediaDao,
    uploadDao: UploadDao
  ): ILocalDataSource {
    return LocalDataSource(mediaDao, uploadDao)
  }

  @Provides
  @Singleton
  fun provideUploadDataSource(
    uploadDao: UploadDao
  ): IUploadDataSource {
    return UploadDataSource(uploadDao)
  }

  @Provides
  @Singleton
  fun provideDownloadDataSource(
    downloadDao: DownloadDao
  ): IDownloadDataSource {
    return DownloadDataSource(downloadDao)
  }

  @Singleton
  @Provides
  fun provideUserRepo(
    application: IDrive360App
  ): UserRepo {
    return UserRepoImpl(application)
  }

  /**
   * The constructor gets the local source first and the remote source second, the reverse of this
   * method's parameter order.
   */
  @Provides
  @Singleton
  fun provideRepository(
    remoteDataSource: IRemoteDataSource,
    localDataSource: ILocalDataSource
  ): IDataRepository {
    return DataRepository(
      localDataSource,
      remoteDataSource
    )
  }

  /**
   * Both IUploadDataSource and ILocalDataSource passed here hold the same UploadDao singleton.
   */
  @Provides
  @Singleton
  fun provideFileUploadManager(
    dataSource: IUploadDataSource,
    networkMonitor: NetworkMonitor,
    userRepo: UserRepo,
    remoteDataSource: IRemoteDataSource,
    localDataSource: ILocalDataSource,
  ): FileUploadManager {
    return FileUploadManager(
      dataSource, networkMonitor, userRepo, remoteDataSource, localDataSource
    )
  }

  @Provides
  @Singleton
  fun provideFileDownloadManager(
    dataSource: IDownloadDataSource,
    remoteDataSource: IRemoteDataSource,
    networkMonitor: NetworkMonitor,
    downloadProgressHandler: DownloadProgressHandler,
  ): FileDownloadManager {
    return FileDownloadManager(
      dataSource, remoteDataSource, networkMonitor, downloadProgressHandler
    )
  }

  /**
   * This helper and the schedule helper below receive the same FileUploadManager singleton.
   */
  @Provides
  @Singleton
  fun provideAutoBackupOnChargeHelper(
    dataSource: ILocalDataSource,
    fileUploadManager: FileUploadManager,
    userRepo: UserRepo
  ): AutoBackupOnChargeHelper {
    return AutoBackupOnChargeHelper(
      dataSource, fileUploadManager, userRepo
    )
  }

  @Provides
  @Singleton
  fun provideAutoBackupOnScheduleHelper(
    dataSource: ILocalDataSource,
    fileUploadManager: FileUploadManager,
    userRepo: UserRepo
  ): AutoBackupOnScheduleHelper {
    return AutoBackupOnScheduleHelper(
      dataSource, fileUploadManager, userRepo
    )
  }

  /**
   * With no scope, each injection point gets a new lenient Gson, which accepts malformed JSON such
   * as unquoted names. None of the Retrofit builders in this module take it, because they use
   * MultipleConverterFactory.
   */
  @Provides
  fun provideGson(): Gson {
    return GsonBuilder()
      .setLenient()
      .create()
  }

  /**
   * Used only by ApiService. The logging level NONE makes the logging interceptor pass traffic
   * through unlogged. Each 5-minute timeout applies separately to connecting, reading and writing.
   */
  @Provides
  @Named("Normal")
  @Singleton
  fun provideRetrofit(): Retrofit {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    val analyticInterceptor = AnalyticInterceptor()
    // OkHttp runs application interceptors in the order they are added, so the logging interceptor
    // sees each request before AnalyticInterceptor does.
    val client = OkHttpClient.Builder()
      .addInterceptor(loggingInterceptor)
      .addInterceptor(analyticInterceptor)
      .retryOnConnectionFailure(true)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(5, TimeUnit.MINUTES)
      .writeTimeout(5, TimeUnit.MINUTES)
      .build()


    return Retrofit.Builder()
      .baseUrl(BuildConfig.BASE_URL)
      .client(client)
      .addConverterFactory(MultipleConverterFactory())
      .build()
  }

  /**
   * Unlike the Normal and Secure clients, this one has no AnalyticInterceptor.
   * DownloadProgressInterceptor is added last, so among application interceptors it sits closest
   * to the network and sees each response before the logging interceptor.
   */
  @Provides
  @Named("Download")
  @Singleton
  fun provideRetrofitDownload(downloadProgressHandler: DownloadProgressHandler): Retrofit {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    // Uses the platform's default certificate validation
    val client = OkHttpClient.Builder()
      .addInterceptor(loggingInterceptor)
      .retryOnConnectionFailure(true)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(5, TimeUnit.MINUTES)
      .writeTimeout(5, TimeUnit.MINUTES)
      .addInterceptor(DownloadProgressInterceptor(downloadProgressHandler))
      .build()

    return Retrofit.Builder()
      .baseUrl(BuildConfig.BASE_URL)
      .client(client)
      .addConverterFactory(MultipleConverterFactory())
      .build()
  }

  /**
   * Has the same interceptor chain as the Normal client, with DownloadProgressInterceptor added
   * last, and is built with the same shared DownloadProgressHandler as the Download client.
   */
  @Provides
  @Named("Secure")
  @Singleton
  fun provideRetrofitSecure(downloadProgressHandler: DownloadProgressHandler): Retrofit {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

    val analyticInterceptor = AnalyticInterceptor()
    // Uses the platform's default certificate validation
    val client = OkHttpClient.Builder()
      .addInterceptor(loggingInterceptor)
      .addInterceptor(analyticInterceptor)
      .retryOnConnectionFailure(true)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(5, TimeUnit.MINUTES)
      .writeTimeout(5, TimeUnit.MINUTES)
      .addInterceptor(DownloadProgressInterceptor(downloadProgressHandler))
      .build()


    return Retrofit.Builder()
      .baseUrl(BuildConfig.BASE_URL)
      .client(client)
      .addConverterFactory(MultipleConverterFactory())
      .build()
  }

  /**
   * As a singleton, this handler is the one instance given to both progress interceptors and to
   * FileDownloadManager. It takes the same IDownloadDataSource that FileDownloadManager uses.
   */
  @Provides
  @Singleton
  fun provideDownloadProgressHandler(
    dataSource: IDownloadDataSource
  ): DownloadProgressHandler {
    return DownloadProgressHandler(dataSource)
  }


  /**
   * Receives the Normal and Secure services but not DownloadApiService.
   */
  @Singleton
  @Provides
  fun provideRemoteDataSource(
    apiService: ApiService,
    secureApiService: SecureApiService,
    userRepo: UserRepo
  ): IRemoteDataSource {
    return RemoteDataSource(apiService, secureApiService, userRepo)
  }

  @Provides
  @Singleton
  fun provideApiService(
    @Named("Normal") retrofit: Retrofit,
  ): ApiService {
    return retrofit.create(ApiService::class.java)
  }

  /**
   * No provider in this module consumes DownloadApiService. Other classes inject it directly.
   */
  @Provides
  @Singleton
  fun provideDownloadApiService(
    @Named("Download") retrofit: Retrofit,
  ): DownloadApiService {
    return retrofit.create(DownloadApiService::class.java)
  }

  @Provides
  @Singleton
  fun provideSecureApiService(
    @Named("Secure") retrofit: Retrofit,
  ): SecureApiService {
    return retrofit.create(SecureApiService::class.java)
  }
}
