package com.evlanix.idrive360.common.datasource.remote.retrofit

import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Replies of methods marked @Xml are read with SimpleXML (non-strict), everything else with lenient Gson.
 */
class MultipleConverterFactory : Converter.Factory() {
    private val gson = GsonConverterFactory.create(GsonBuilder().setLenient().create())
    private val xml = SimpleXmlConverterFactory.createNonStrict()

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        (if (annotations.any { it is Xml }) xml else gson).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
