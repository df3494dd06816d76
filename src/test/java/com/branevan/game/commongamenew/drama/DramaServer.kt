package com.branevan.game.commongamenew.drama

import android.os.Looper
import com.bytedance.sdk.djx.proguard.net.NetApi
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A drama server on this machine for the app's tests: the dramas of the ids asked, and one drama
 * ([DRAMA_ID], [TOTAL] episodes, the first [FREE] open) whose episodes unlock on request.
 */
class DramaServer : AutoCloseable {
    val paths = CopyOnWriteArrayList<String>()
    val unlocked = CopyOnWriteArrayList((1..FREE).toList())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths.add(path)
            val req = JSONObject(String(exchange.requestBody.readAllBytes()))
            val answer = JSONObject().put("code", 0)
            when {
                path.endsWith("/djx/dramas") -> answer.put("data", JSONArray().apply {
                    val ids = req.getJSONArray("ids")
                    for (i in 0 until ids.length()) put(drama(ids.getLong(i)))
                })
                path.endsWith("/djx/episodes") -> {
                    answer.put("drama", drama(DRAMA_ID))
                    val start = req.getInt("start")
                    answer.put("episodes", JSONArray().apply {
                        for (i in start until minOf(start + req.getInt("count"), TOTAL + 1)) put(
                            JSONObject().put("drama_id", DRAMA_ID).put("index", i).put("group_id", 700 + i).put("duration", 60)
                                .put("video", JSONObject().put("video_id", "v$i").put("url", "http://127.0.0.1/v$i.mp4"))
                        )
                    })
                    answer.put("episode_status", JSONArray().apply {
                        for (i in 1..TOTAL) put(JSONObject().put("index", i).put("locked", i !in unlocked))
                    })
                }
                path.endsWith("/djx/unlock") -> {
                    val index = req.getInt("index")
                    val list = (index until index + req.getInt("count")).onEach { unlocked.add(it) }
                    answer.put("data", JSONObject().put("target_index", index).put("index_list", JSONArray(list)))
                }
            }
            val body = answer.toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(NetApi.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}/")
    }

    private fun drama(id: Long) = JSONObject().put("id", id).put("title", "D$id").put("index", 1).put("total", TOTAL)

    override fun close() {
        server.stop(0)
        System.clearProperty(NetApi.BASE_URL_SETTING)
    }

    companion object {
        const val DRAMA_ID = 7L
        const val TOTAL = 5
        const val FREE = 1

        /** Runs the main looper until [done], the server's answers arriving on other threads. */
        fun waitFor(done: () -> Boolean) {
            repeat(300) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            assertTrue("timed out", done())
        }
    }
}
