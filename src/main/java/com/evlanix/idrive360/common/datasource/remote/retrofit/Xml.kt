package com.evlanix.idrive360.common.datasource.remote.retrofit

/**
 * Function annotation kept at runtime; SecureApiService puts it on getVersions and getStreamToken.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Xml
