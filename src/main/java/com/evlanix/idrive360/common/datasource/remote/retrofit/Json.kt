package com.evlanix.idrive360.common.datasource.remote.retrofit

/**
 * Function annotation kept at runtime so it can be read by reflection; it carries no values.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Json
