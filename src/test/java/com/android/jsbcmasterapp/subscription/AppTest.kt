/*
 * Robolectric tests against a local stub server: a Python script, started once per test JVM and
 * stopped at shutdown, prints its port, which each test instance puts into Configs.BASE_URL. The
 * tests cover the publisher list and subscribe flow, three download outcomes, and routing from a
 * feed item.
 */
package com.android.jsbcmasterapp.subscription

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.android.jsbcmasterapp.Res
import com.android.jsbcmasterapp.subscription.model.LocalMatrixBean
import com.android.jsbcmasterapp.utils.Configs
import com.android.jsbcmasterapp.utils.retrofit.DownloadApiRequest
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

private val port = ProcessBuilder("python3", "stubs/server.py", "0").start()
    .also { Runtime.getRuntime().addShutdownHook(Thread(it::destroy)) }.inputStream.bufferedReader().readLine()

private fun waitFor(done: () -> Boolean) {
    // Up to 99 polls 50 ms apart, about five seconds; each pass runs queued main-looper work,
    // where request results are delivered.
    repeat(99) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
    fail()
}

private fun View.find(name: String): View = findViewById(Res.getWidgetID(name))!!

/**
 * Pops the next started activity's intent, so each call sees a fresh start.
 */
private fun opened() = shadowOf(getApplication()).nextStartedActivity.getStringExtra("extraId")

@RunWith(RobolectricTestRunner::class)
class AppTest {

    init {
        Configs.BASE_URL = "http://localhost:$port/"
    }

    @Test
    fun publisherListOpensAndSubscribes() {
        val list = Robolectric.setupActivity(AllSubScriptionActivity::class.java).listView
        // The stub's publishers data must yield three rows; row 1 is Sports and opens extraId 2.
        waitFor { list.childCount == 3 }
        val row = list.getChildAt(1)
        assertEquals("Sports", (row.find("tv_title") as TextView).text)
        row.performClick()
        assertEquals("2", opened())
        val button = row.find("ll_public")
        val badge = row.find("tv_have_public")
        button.performClick()
        Thread.sleep(300)
        waitFor { !badge.isShown }
        getApplication().getSharedPreferences("user", 0).edit().putString("id", "1").commit()
        button.performClick()
        waitFor { badge.isShown }
        badge.performClick()
        waitFor { button.isShown }
        // NetTools now reports 0, and the click must toast the no_net string.
        shadowOf(getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        button.performClick()
        assertEquals(Res.getString("no_net"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadsWgt() {
        val activity = Robolectric.setupActivity(LocalMatrixDetailActivity::class.java)
        val heard = mutableListOf<File?>()
        // A served file, an unknown name and a request to port 1: only one listener call may carry
        // a file, and its bytes must match the stub's copy.
        DownloadApiRequest.downloadWgt(activity, Configs.BASE_URL + "app.wgt?v=2") { heard += it }
        DownloadApiRequest.downloadWgt(activity, Configs.BASE_URL + "no.wgt") { heard += it }
        DownloadApiRequest.downloadWgt(activity, "http://localhost:1/a.wgt") { heard += it }
        waitFor { heard.size == 3 }
        assertArrayEquals(File("stubs/files/app.wgt").readBytes(), heard.filterNotNull().single().readBytes())
    }

    @Test
    fun feedItemRoutesToDetail() {
        val item = LocalMatrixBean().apply { extraId = "7" }
        item.Route(Robolectric.setupActivity(LocalMatrixDetailActivity::class.java), item)
        assertEquals("7", opened())
    }
}
