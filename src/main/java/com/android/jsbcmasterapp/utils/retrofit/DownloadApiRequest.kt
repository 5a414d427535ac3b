/*
 * Network helpers built on Configs.BASE_URL. ApiRequest.post sends a form on a new thread with
 * OkHttp and reports status, message and the data field, parsed into the requested type, on the
 * main looper. downloadWgt streams a file through Retrofit to a callback, and DownloadWgtRunnable
 * writes that body to a file, reporting the file, or null on any failure, on the activity's UI
 * thread.
 */
package com.android.jsbcmasterapp.utils.retrofit

import android.app.Activity
import android.content.Context
import android.os.*
import com.android.jsbcmasterapp.listener.OnHttpRequestListener
import com.android.jsbcmasterapp.utils.Configs
import com.google.gson.*
import java.io.File
import okhttp3.*
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.*

/** Posts name, value pairs; the listener hears back on the main thread. */
object ApiRequest {

    @JvmStatic
    fun <T> post(path: String, type: Class<T>, listener: OnHttpRequestListener<T>, vararg form: String) {
        val body = FormBody.Builder()
        // Arguments come as name, value pairs, so their count must be even; for example "id", "5",
        // "type", "1" gives two form fields.
        for (i in form.indices step 2) body.add(form[i], form[i + 1])
        Thread {
            val json = try {
                Gson().fromJson(OkHttpClient().newCall(Request.Builder().url(Configs.BASE_URL + path).post(body.build()).build()).execute().body()!!.string(), JsonObject::class.java)
            } catch (e: Exception) {
                // Any network, empty body or parse error becomes an empty object, so the listener
                // then sees status -1, a null message and a null result.
                JsonObject()
            }
            Handler(Looper.getMainLooper()).post {
                listener.onResult(json["status"]?.asInt ?: -1, json["message"]?.asString, Gson().fromJson(json["data"], type))
            }
        }.start()
    }
}

object DownloadApiRequest {

    fun interface OnDownloadWgtListener {
        /** Null on failure. */
        fun onDownloaded(file: File?)
    }

    interface Api {
        @Streaming @GET
        fun download(@Url url: String): Call<ResponseBody>
    }

    fun downloadWgt(context: Activity, fileUrl: String, listener: OnDownloadWgtListener?) {
        Retrofit.Builder().baseUrl(Configs.BASE_URL).build().create(Api::class.java).download(fileUrl)
            .enqueue(DownloadWgtCallback(context, fileUrl, listener))
    }
}

object FileUtils {

    fun createFile(context: Context, url: String) = File(context.filesDir, url.substringAfterLast('/'))
}

internal class DownloadWgtRunnable(val callback: DownloadWgtCallback, val response: Response<ResponseBody>?, val file: File) : Runnable {

    override fun run() {
        val written = try {
            response!!.body()!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
        callback.context.runOnUiThread { callback.listener?.onDownloaded(written) }
    }
}
