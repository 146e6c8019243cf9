/*
 * Builds one Retrofit instance over an OkHttp client and a shared Gson, and hands out service
 * proxies from it. Requests pass the registered interceptors in the order added: the empty-body
 * handler outermost, then the header adder, then the logger nearest the network, so responses come
 * back through them in reverse. Each interceptor that reads a body rebuilds the response from the
 * text, since a body stream reads only once. The encryption and decryption interceptors and the
 * null-string adapter are not added to the client built in init.
 */
package com.dalrerio.etlibrary.http

import android.content.Context
import com.dalrerio.etlibrary.ext.isBase64
import com.dalrerio.etlibrary.ext.isValidStrictly
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.logE
import com.dalrerio.etlibrary.ext.token
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.utils.FileUtils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * http请求工具类
 */
class RetrofitClient(mContext: Context, baseUrl: String) {
    /**
     * Built once in init; every service from createService shares its client, converter and call
     * adapter.
     */
    private val mRetrofit: Retrofit
    /**
     * The same instance backs the JSON converter and the strict-JSON check in DecryptInterceptor.
     */
    val gson: Gson
    val context: Context

    /**
     * #### 初始化retrofit ####
     */
    init {
        gson = Gson()
        context = mContext
        val httpClient = OkHttpClient.Builder()
        //打印
        val logging = LoggingInterceptor()
        // Application interceptors run in insertion order, so the logger sees the headers
        // AddHeaderInterceptor just added, and sees an empty response body before
        // IsNullBodyInterceptor replaces it.
        httpClient.addInterceptor(IsNullBodyInterceptor()) //
            .addInterceptor(AddHeaderInterceptor()) //
            .addInterceptor(logging)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        val builder = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                LiveDataCallAdapterFactory()
            )
        mRetrofit = builder.build()
    }

    /**
     * 创建service
     * @param service
     * @return T
     */
    fun <T> createService(service: Class<T>): T {
        // Each call makes a new proxy, but all proxies share one client, so they get the same
        // headers, logging and timeouts.
        return mRetrofit.create(service)
    }

    /**
     * 添加打印请求参数的拦截器
     */
    inner class LoggingInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val startTime: Long = System.currentTimeMillis()
            // The measured time covers only the network call and anything below this interceptor,
            // not the work of the two interceptors added before it.
            val response: Response = chain.proceed(request)
            val endTime: Long = System.currentTimeMillis()
            val duration: Long = endTime - startTime
            val body = response.body ?: return response
            val mediaType: MediaType? = body.contentType()
            // Reading consumes the stream, which is why a fresh body is built from content at the
            // end.
            val content: String = response.body!!.string()
            // Authorization 不写入日志
            val loggedRequest = request.newBuilder().removeHeader("Authorization").build()
            logE("==========================================请求打印===========================================")
            logE("=请求地址：$loggedRequest")
            logE("=请求地址：" + request.url)
            logE("=body: $body")
            logE("=headers: " + loggedRequest.headers)
            logE("=请求结果:  $content")
            logE("==================================请求耗时:  $duration 毫秒===================================")
            return response.newBuilder()
                .body(content.toResponseBody(mediaType))
                .build()
        }

    }

    /**
     * 当空body时处理
     */
    inner class IsNullBodyInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // Reading to a string consumes the body, so the response is rebuilt below with the
            // same content type.
            val responseBody = response.body!!
            var content = responseBody.string()
            val contentType = responseBody.contentType()
            if (content.isEmpty()) {
                // An empty body becomes a JSON string of the current time in milliseconds, e.g. at
                // 12345 ms the body is the quoted text "12345", so the converter has a JSON value
                // to read instead of empty input.
                content = Gson().toJson("" + System.currentTimeMillis())
            }
            return response.newBuilder()
                .body(content.toResponseBody(contentType))
                .build()
        }
    }

    /**
     * 添加头文件的拦截器
     */
    inner class AddHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder: Request.Builder = chain.request().newBuilder()

            //设置语言
            val local = loadLanguage(context)
            // Authorization is added only for a non-empty token; addHeader appends, so a header
            // already on the request stays alongside these.
            if (token.length > 0) {
                builder.addHeader("Authorization", token)
            }
            builder.addHeader("languageCode", local)
            return chain.proceed(builder.build())
        }
    }

    inner class EncryptionInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            var nextUrl = ""
            var new_body: RequestBody? = null
            val url = request.url.toString()

            if (url.contains("?")) {
                var substringAfter = url.substringAfter("?")
                substringAfter = EncryptDecryptUtil.encrypts(substringAfter)
                val head = url.substringBefore("?")
                // Everything after the first ? is encrypted into one parameter, e.g.
                // /list?page=1&size=2 becomes /list?param= followed by the encrypted form of
                // page=1&size=2.
                nextUrl = "$head?param=$substringAfter"
            }

            val oldRequestBody = request.body
            if (null != oldRequestBody) {
                val mediaType = oldRequestBody.contentType()
                val oldRequestBuffer = Buffer()
                oldRequestBody.writeTo(oldRequestBuffer)
                // An empty body is left as is. Otherwise the UTF-8 text is encrypted and keeps its
                // media type. Only the encrypted text goes to the cache, never the plain one, which
                // may hold a password.
                if (oldRequestBuffer.size > 0) {
                    val oldParam = oldRequestBuffer.readUtf8()
                    val new_param =
                        EncryptDecryptUtil.encrypts(oldParam)
                    FileUtils.writeCacheString(new_param, "Http")
                    new_body = new_param.toRequestBody(mediaType)
                }
            }
            // With neither the URL nor the body changed, the original request goes on untouched
            // and without the Encrypt header.
            return if (nextUrl.isEmpty() && new_body == null) {
                chain.proceed(chain.request())
            } else {
                val builder: Request.Builder = request.newBuilder()
                builder.addHeader("Encrypt", "android")
                if (new_body != null) {
                    builder.method(request.method, new_body)
                }
                if (nextUrl.isNotEmpty()) {
                    builder.url(nextUrl)
                }
                val request = builder.build()
                chain.proceed(request)
            }
        }

    }

    /**
     * 解密拦截器
     */
    inner class DecryptInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var response = chain.proceed(chain.request())
            val responseBody: ResponseBody = response.body ?: return response
            var content: String? = responseBody.string()
            //            base64存入到本地
            if (content != null) {
                // The raw text is cached before any decision, so it is on disk whether or not
                // decryption works.
                FileUtils.writeCacheString(content, "Http")
                // Text that already parses as strict JSON passes through unchanged; only non-JSON
                // Base64 text is decrypted.
                content = if (gson.isValidStrictly(content)) {
                    content
                } else if (isBase64(content)) {
                    var blob: String = content
                    try {
                        blob =
                            EncryptDecryptUtil.decrypt(blob)
                    } catch (e: Exception) {
                        // On failure blob keeps the Base64 text, so the caller receives the
                        // undecrypted content and the Http cache write below stores that same
                        // text.
                        FileUtils.writeCacheString(content, "HttpErrorBase64", true)
                    }
                    //                    解密后存入到本地
                    FileUtils.writeCacheString(blob, "Http")
                    blob
                } else {
                    "Error Base64 code".toast(context)
                    //            错误的base64存入到本地
                    FileUtils.writeCacheString(content, "HttpErrorBase64")
                    // Text that is neither JSON nor Base64 is still returned as is, after a toast
                    // and a cache write.
                    content
                }
                val mediaType: MediaType? = responseBody.contentType()
                return response.newBuilder()
                    .body(content.toResponseBody(mediaType))
                    .build()
            }
            return response
        }

    }

    /**
     * responseBody中null改成""的适配器
     */
    class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Only the exact String class gets the adapter; returning null lets Gson fall back to
            // its other factories for every other type.
            val rawType = type.rawType as Class<T>
            return if (rawType != String::class.java) {
                null
            } else StringNullAdapter() as TypeAdapter<T>
        }
    }

    /**
     * responseBody中null改成""的适配器
     */
    class StringNullAdapter : TypeAdapter<String>() {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): String {
            // A JSON null becomes an empty string on read, so strings decoded with this adapter
            // never come back null from a null token.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: String?) {
            // Writing keeps null as JSON null, so a null written and read back comes out as an
            // empty string.
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.value(value)
        }
    }
}
