// Stand-in for the customer-service chat service, which can't be had here (stubs/server, see README).
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Stand-in for the outside customer-service chat service whose pages the app's chat screen shows
 * (ChatViewModel: chat-logged-in.html, chat-logged-out.html). BackendServer serves it under /chat/,
 * with no subscription key; the app finds it through the setting zenleren.chatUrl
 * (http://127.0.0.1:<port>/chat). It serves the chat page (chat.html beside this file) and keeps
 * the conversations in memory: a user joins the queue, the service's agent takes the conversation
 * once it has waited [queueMillis], the messages the user sends are kept here and the page shows
 * them from here, and leaving takes a queued conversation out of the queue or ends one in dialogue.
 *
 *   POST conversations {claims}       joins the queue: the new conversation
 *   GET  conversations/<id>           the conversation: {id, state, claims, messages: [{text, time}]}
 *   POST conversations/<id>/messages  {text}: sends a message (in dialogue only)
 *   POST conversations/<id>/leave     leaves: Queued becomes Left, InDialog becomes Completed
 */
class ChatService(private val queueMillis: Long = 2_000) {
    private class Conversation(val id: String, val claims: Any?, val joined: Long) {
        var state = "Queued"
        val messages = mutableListOf<Map<String, String>>()
    }

    private val conversations = mutableMapOf<String, Conversation>()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val page = ChatService::class.java.getResource("chat.html")!!.readText()

    fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path.removePrefix("/chat/").split('/')
        val body = it.requestBody.readBytes().decodeToString()
        val (status, type, answer) = synchronized(this) {
            try {
                route(it.requestMethod.uppercase(), path, body)
            } catch (e: HttpError) {
                Triple(e.status, "application/json", json.toJson(mapOf("message" to e.message)))
            }
        }
        val bytes = answer.encodeToByteArray()
        it.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        it.sendResponseHeaders(status, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    private fun route(method: String, path: List<String>, body: String): Triple<Int, String, String> {
        val loginState = path.singleOrNull()?.let { mapOf("chat-logged-in.html" to "Logged in", "chat-logged-out.html" to "Not logged in")[it] }
        if (method == "GET" && loginState != null) return Triple(200, "text/html", page.replace("{{loginState}}", loginState))
        if (path.firstOrNull() != "conversations") throw HttpError(404, "No page /chat/${path.joinToString("/")}")
        val request = (json.fromJson(body.ifEmpty { "{}" }) as? Map<*, *>).orEmpty()
        val conversation = when {
            method == "POST" && path.size == 1 ->
                Conversation(UUID.randomUUID().toString(), request["claims"], System.currentTimeMillis()).also { conversations[it.id] = it }
            path.size >= 2 -> conversations[path[1]]?.also(::advance) ?: throw HttpError(404, "Unknown conversation ${path[1]}")
            else -> throw HttpError(404, "No conversation")
        }
        when {
            method == "POST" && path.size == 3 && path[2] == "messages" -> {
                if (conversation.state != "InDialog") throw HttpError(409, "The conversation is ${conversation.state}")
                val text = (request["text"] as? String)?.trim().orEmpty().ifEmpty { throw HttpError(400, "A message needs a text") }
                conversation.messages += mapOf("text" to text, "time" to LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")))
            }
            method == "POST" && path.size == 3 && path[2] == "leave" -> when (conversation.state) {
                "Queued" -> conversation.state = "Left"
                "InDialog" -> conversation.state = "Completed"
            }
            method == "GET" && path.size == 2 || method == "POST" && path.size == 1 -> Unit
            else -> throw HttpError(404, "No endpoint $method /chat/${path.joinToString("/")}")
        }
        return Triple(200, "application/json", json.toJson(mapOf("id" to conversation.id, "state" to conversation.state,
            "claims" to conversation.claims, "messages" to conversation.messages)))
    }

    /** The agent takes a conversation that has waited in the queue long enough. */
    private fun advance(conversation: Conversation) {
        if (conversation.state == "Queued" && System.currentTimeMillis() - conversation.joined >= queueMillis) conversation.state = "InDialog"
    }
}
