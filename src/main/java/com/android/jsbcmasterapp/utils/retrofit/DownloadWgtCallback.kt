/*
 * Handles a Retrofit wgt download by creating the target file and running DownloadWgtRunnable on a
 * new thread.
 */
package com.android.jsbcmasterapp.utils.retrofit

import android.app.Activity
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class DownloadWgtCallback (val context: Activity, val fileUrl:String, val listener: DownloadApiRequest.OnDownloadWgtListener?) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
        // Keeps the URL up to and including ".wgt", so "x/app.wgt?v=2" gives the file name
        // "x/app.wgt".
        val file = FileUtils.createFile(context, fileUrl.substring(0, fileUrl.indexOf(".wgt") + 4))
        // 下载文件放在子线程
        Thread {
            //this指代callback对象
            DownloadWgtRunnable(this, response, file).run()

        }.start()
    }

    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
        // A failed call passes null to the listener, on the UI thread.
        context.runOnUiThread { listener?.onDownloaded(null) }
    }

}
