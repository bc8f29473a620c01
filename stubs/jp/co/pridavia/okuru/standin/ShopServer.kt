// Stand-in for the shop's servers (the REST API of app.data.repository.OkuruApi, the zip-code lookup, the Jalnevel calls and the app's config files), on the loopback address.
package jp.co.pridavia.okuru.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * One small HTTP server that answers every call the app makes, computed from the requests made
 * before it. [start] returns its base URL and sets it as the system property [URL_PROPERTY], which
 * the app's API factories read in place of the addresses named in the code.
 */
object ShopServer {
    const val URL_PROPERTY = "okuru.server.url"

    /** The folder with catalogue.json and the config files; the default is this file's folder. */
    const val DATA_PROPERTY = "okuru.standin.dir"

    /** Stands for this server's address in the catalogue and the answers; replaced as they are sent. */
    const val SERVER = "{server}"

    private var server: HttpServer? = null
    private var baseUrl: String? = null

    @Volatile
    private var shop: Shop = Shop(loadCatalogue())

    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "shop-standin").apply { isDaemon = true } }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        val url = "http://127.0.0.1:${http.address.port}"
        baseUrl = url
        System.setProperty(URL_PROPERTY, url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
        System.clearProperty(URL_PROPERTY)
    }

    /** Forgets every account, upload and order. */
    @JvmStatic
    fun reset() {
        shop = Shop(loadCatalogue())
    }

    /** The payment stand-in answers unpaid; only this call (a test's own) marks an order paid. */
    @JvmStatic
    fun setPaid(orderId: Int) {
        shop.setPaid(orderId)
    }

    /** Only this call (a test's own) ships an order, and only a paid one; a shipped order carries its tracking. */
    @JvmStatic
    fun setShipped(orderId: Int) {
        shop.setShipped(orderId)
    }

    /** The Jalnevel user id that the account signed in with [token] has handed in, for a test to read. */
    @JvmStatic
    fun jalnevelUserId(token: String): String? = shop.jalnevelUserId(token)

    private fun dataDir(): File =
        File(System.getProperty(DATA_PROPERTY) ?: "stubs/jp/co/pridavia/okuru/standin")

    private fun loadCatalogue(): JsonObject =
        JsonParser.parseString(File(dataDir(), "catalogue.json").readText()).asJsonObject

    private fun handle(exchange: HttpExchange) {
        val (status, body, type) = try {
            val request = Request.read(exchange)
            val file = configFile(request.path)
            if (request.path.startsWith("/standin/")) {
                Triple(200, picture(request.path), "image/png")
            } else if (request.path.startsWith("/tracking/")) {
                Triple(200, "<html><body><p>${shop.tracking(request.path.substringAfterLast('/'))}</p></body></html>", "text/html")
            } else if (file != null) {
                Triple(200, file.readText(), "application/json")
            } else {
                Triple(200, shop.gson.toJson(shop.route(request)), "application/json")
            }
        } catch (e: ApiError) {
            Triple(e.status, shop.gson.toJson(e.body()), "application/json")
        } catch (e: Exception) {
            Triple(500, shop.gson.toJson(ApiError(500, "server_error", e.toString()).body()), "application/json")
        }
        // The catalogue and the answers name the pictures under SERVER, this server's own address.
        val bytes = if (body is ByteArray) body else body.toString().replace(SERVER, baseUrl ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) type else "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    /**
     * The pictures: an upload as it was sent; else a plain placeholder of the size the URL names
     * (/standin/<kind>/<width>x<height>/<name>, else 240x240), in a colour of the name's own. An
     * "images" picture is an ellipse on a pale ground, an "overlays" one (covers and frames, laid
     * over the photo) a border around a clear window, a "masks" one the opaque window alone.
     */
    private fun picture(path: String): ByteArray {
        Regex("/standin/uploads/(\\d+)\\.png").matchEntire(path)?.let { m -> shop.uploadBytes(m.groupValues[1].toInt())?.let { return it } }
        val size = Regex("/standin/[^/]+/(\\d+)x(\\d+)/.*").matchEntire(path)?.groupValues
        val width = size?.get(1)?.toInt() ?: 240
        val height = size?.get(2)?.toInt() ?: 240
        val kind = path.removePrefix("/standin/").substringBefore('/')
        return Placeholder.png(width, height, kind, path.substringAfterLast('/').substringBefore('.'))
    }

    /** version.json, config.json and delivery.json are served as they lie in the data folder. */
    private fun configFile(path: String): File? {
        val name = path.substringAfterLast('/')
        if (name !in setOf("version.json", "config.json", "delivery.json")) return null
        return File(dataDir(), name).takeIf { it.isFile }
    }
}

/** Plain placeholder pictures: one solid shape in a colour of its own, encoded as PNG. */
object Placeholder {
    fun png(width: Int, height: Int, kind: String, name: String): ByteArray {
        val hue = (name.hashCode() and 0xffff) / 65536.0
        val rgb = colour(hue, 0.6, 0.85)
        val pale = colour(hue, 0.15, 1.0)
        val border = maxOf(1, minOf(width, height) / 12)
        val raw = java.io.ByteArrayOutputStream()
        for (y in 0 until height) {
            raw.write(0)
            for (x in 0 until width) {
                val dx = (x + 0.5) / width * 2 - 1
                val dy = (y + 0.5) / height * 2 - 1
                val inEllipse = dx * dx + dy * dy <= 0.8
                val inBorder = x < border || y < border || x >= width - border || y >= height - border
                val argb = when (kind) {
                    "overlays" -> if (inBorder) 0xff000000.toInt() or rgb else 0
                    "masks" -> if (inEllipse) 0xff000000.toInt() or rgb else 0
                    else -> 0xff000000.toInt() or if (inEllipse) rgb else pale
                }
                raw.write(argb shr 16 and 0xff); raw.write(argb shr 8 and 0xff); raw.write(argb and 0xff); raw.write(argb ushr 24)
            }
        }
        val out = java.io.ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(6).put(0).put(0).put(0).array()
        chunk(out, "IHDR", header)
        val deflated = java.io.ByteArrayOutputStream()
        java.util.zip.DeflaterOutputStream(deflated).use { it.write(raw.toByteArray()) }
        chunk(out, "IDAT", deflated.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** The RGB of a hue, saturation and value (each 0..1). */
    private fun colour(hue: Double, saturation: Double, value: Double): Int {
        fun channel(n: Int): Int {
            val k = (n + hue * 6) % 6
            return ((value - value * saturation * maxOf(0.0, minOf(k, 4 - k, 1.0))) * 255).toInt()
        }
        return channel(5) shl 16 or (channel(3) shl 8) or channel(1)
    }

    private fun chunk(out: java.io.ByteArrayOutputStream, type: String, data: ByteArray) {
        val crc = java.util.zip.CRC32().apply { update(type.toByteArray()); update(data) }
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(type.toByteArray()); out.write(data)
        out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
}

class ApiError(val status: Int, val type: String, message: String) : RuntimeException(message) {
    fun body(): Map<String, Any> =
        mapOf("status_code" to status, "errors" to listOf(mapOf("type" to type, "message" to (message ?: type))))
}

/** One part of a multipart body: its form name, file name and bytes. */
class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes)
}

class Request(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val contentType: String,
    val bytes: ByteArray,
) {
    val token: String? get() = headers["authentication-token"]?.takeIf { it.isNotEmpty() }

    val form: Map<String, String> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(bytes)).mapValues { it.value.last() }
        else emptyMap()
    }

    val json: JsonElement? by lazy {
        if (contentType.startsWith("application/json") && bytes.isNotEmpty()) JsonParser.parseString(String(bytes)) else null
    }

    val parts: List<Part> by lazy {
        val boundary = Regex("boundary=([^;]+)").find(contentType)?.groupValues?.get(1)?.trim('"')
        if (!contentType.startsWith("multipart/") || boundary == null) emptyList()
        // Latin-1 maps each byte to one char, so the body splits as text in one pass (okhttp's
        // MultipartReader rescans the rest of a large body for each 8 KiB that it reads).
        else String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).map { chunk ->
            val disposition = chunk.substringBefore("\r\n\r\n").lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            Part(name, fileName, chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    fun q(name: String): String? = query[name]?.lastOrNull()

    fun field(name: String): String? =
        form[name] ?: json?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.takeIf { !it.isJsonNull }?.asString
            ?: parts.firstOrNull { it.name == name && it.fileName == null }?.text

    companion object {
        fun read(exchange: HttpExchange): Request {
            val uri = exchange.requestURI
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            return Request(
                exchange.requestMethod.uppercase(),
                uri.path,
                parseForm(uri.rawQuery ?: ""),
                headers,
                headers["content-type"] ?: "",
                exchange.requestBody.readBytes()
            )
        }

        fun parseForm(text: String): Map<String, List<String>> =
            text.split('&').filter { it.isNotEmpty() }.map { pair ->
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                key to value
            }.groupBy({ it.first }, { it.second })
    }
}

/** The shop's in-memory state, over the catalogue read from the data file. */
class Shop(private val catalogue: JsonObject) {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    private class Account(val id: Int, val uuid: String, var token: String, var email: String?, var password: String?) {
        val devices = mutableListOf<Map<String, String>>()
        var billAddress: MutableMap<String, Any?>? = null
        val addresses = mutableListOf<MutableMap<String, Any?>>()
        val notices = mutableListOf<MutableMap<String, Any?>>()
        var jalnevelUserId: String? = null
        val savedVariants = mutableSetOf<Int>()
    }

    private class Order(val id: Int, val account: Account, val params: JsonElement?) {
        var state = "cart"
        val lineItems = mutableListOf<MutableMap<String, Any?>>()
        var couponCode: String? = null
        var billAddress: Map<String, Any?>? = null
        var shipAddress: Map<String, Any?>? = null
        var paymentMethodId: Int? = null
        var paymentSource: JsonElement? = null
        var paid = false
        var shipped = false
        var completedAt: String? = null
        var canceledAt: String? = null
        val printImages = mutableMapOf<Int, Int>()
    }

    private val lock = Any()
    private var nextId = 1
    private val accounts = mutableListOf<Account>()
    private val uploads = mutableMapOf<Int, Map<String, Any?>>()
    private val variants = mutableMapOf<Int, MutableMap<String, Any?>>()
    private val calendars = mutableMapOf<Int, MutableMap<String, Any?>>()
    private val orders = mutableMapOf<Int, Order>()

    private fun newId(): Int = nextId++

    private fun now(): String = java.time.Instant.now().toString()

    private val products: List<JsonObject> get() = catalogue.getAsJsonArray("products").map { it.asJsonObject }

    private fun product(id: Int): JsonObject =
        products.firstOrNull { it["id"].asInt == id } ?: throw ApiError(404, "not_found", "product $id")

    private fun productBySlug(slug: String): JsonObject? = products.firstOrNull { it["slug"].asString == slug }

    private fun account(r: Request): Account =
        r.token?.let { token -> accounts.firstOrNull { it.token == token } }
            ?: throw ApiError(401, "unauthorized", "authentication required")

    private fun order(r: Request, id: String): Order {
        val order = orders[id.toInt()] ?: throw ApiError(404, "not_found", "order $id")
        if (order.account !== account(r)) throw ApiError(404, "not_found", "order $id")
        return order
    }

    private fun newToken(): String = java.util.UUID.randomUUID().toString()

    private fun notify(account: Account, type: Int, title: String, body: String?, url: String?) {
        account.notices.add(0, mutableMapOf(
            "id" to newId(), "notice_type" to type.toString(), "title" to title, "body" to body, "url" to url,
            "sent_at" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(java.util.Date()), "read" to false
        ))
    }

    /** The picture uploaded under [id], as it was sent, or null. */
    fun uploadBytes(id: Int): ByteArray? = synchronized(lock) { uploads[id]?.get("bytes") as ByteArray? }

    fun jalnevelUserId(token: String): String? = synchronized(lock) { accounts.firstOrNull { it.token == token }?.jalnevelUserId }

    fun setPaid(orderId: Int) = synchronized(lock) {
        val order = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        order.paid = true
    }

    fun setShipped(orderId: Int) = synchronized(lock) {
        val order = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        require(order.paid) { "order $orderId is not paid" }
        order.shipped = true
    }

    /** The tracking page's text for an order number (R and the id). */
    fun tracking(number: String): String = synchronized(lock) {
        val order = orders[number.removePrefix("R").toIntOrNull() ?: -1]?.takeIf { it.shipped }
        if (order == null) "お問い合わせ番号 $number は見つかりません" else "ご注文 $number は発送済みです"
    }

    private val routes: List<Pair<Regex, (Request, List<String>) -> Any>> = listOf(
        // accounts
        route("POST /v1/guests") { r, _ ->
            val account = Account(newId(), java.util.UUID.randomUUID().toString(), newToken(), null, null)
            account.devices.add(mapOf("device_id" to (r.field("device_id") ?: ""), "token" to (r.field("device_token") ?: ""),
                "platform" to (r.field("platform") ?: "")))
            accounts.add(account)
            mapOf("uuid" to account.uuid, "authentication_token" to account.token)
        },
        route("POST /v1/sign_up") { r, _ ->
            val email = r.field("email")?.takeIf { it.contains('@') } ?: throw ApiError(422, "invalid", "メールアドレスが正しくありません")
            val password = r.field("password")?.takeIf { it.length >= 6 } ?: throw ApiError(422, "invalid", "パスワードは6文字以上です")
            if (password != r.field("password_confirmation")) throw ApiError(422, "invalid", "パスワードが一致しません")
            if (accounts.any { it.email == email }) throw ApiError(422, "taken", "このメールアドレスは登録済みです")
            // A guest who signs up keeps what it did as a guest.
            val account = r.token?.let { t -> accounts.firstOrNull { it.token == t && it.email == null } }
                ?: Account(newId(), java.util.UUID.randomUUID().toString(), "", null, null).also { accounts.add(it) }
            account.email = email
            account.password = password
            account.token = newToken()
            notify(account, 2, "会員登録ありがとうございます", "会員登録が完了しました。ご注文の履歴やお届け先を保存できます。", null)
            mapOf("authentication_token" to account.token)
        },
        route("POST /v1/login") { r, _ ->
            val account = accounts.firstOrNull { it.email != null && it.email == r.field("email") && it.password == r.field("password") }
                ?: throw ApiError(401, "invalid_login", "メールアドレスまたはパスワードが違います")
            // The guest's cart and saved data move to the member; the app names the guest by its uuid.
            r.field("guest_token")?.let { guestUuid ->
                accounts.firstOrNull { it.uuid == guestUuid && it.email == null }?.let { guest ->
                    orders.values.filter { it.account === guest }.forEach { o -> orders[o.id] = moveOrder(o, account) }
                    account.savedVariants.addAll(guest.savedVariants)
                }
            }
            account.token = newToken()
            mapOf("uuid" to account.uuid, "authentication_token" to account.token)
        },
        route("POST /v1/devices") { r, _ ->
            account(r).devices.add(mapOf("token" to (r.field("token") ?: ""), "model" to (r.field("model") ?: ""),
                "os_version" to (r.field("os_version") ?: "")))
            mapOf("result" to true)
        },
        route("POST /v1/jalnevel_users") { r, _ ->
            val id = r.field("jalnevel_user_id") ?: r.json?.toString()
            account(r).jalnevelUserId = id
            mapOf("result" to (id != null))
        },
        route("GET /v1/bill_address") { r, _ ->
            account(r).billAddress ?: throw ApiError(404, "not_found", "no bill address")
        },
        route("PUT /v1/bill_address") { r, _ ->
            val account = account(r)
            val address = addressFrom(r, account.billAddress?.get("id") as Int?)
            account.billAddress = address
            mapOf("id" to address["id"])
        },
        // catalogue
        route("GET /v1/home_assets") { _, _ -> catalogue["home"] },
        route("GET /v1/product_slugs") { _, _ ->
            mapOf("products" to products.map { mapOf("id" to it["id"].asInt, "slug" to it["slug"].asString) })
        },
        route("GET /v1/taxons") { r, _ ->
            val parent = r.q("parent") ?: throw ApiError(400, "invalid", "parent")
            val taxons = catalogue.getAsJsonArray("taxons").map { it.asJsonObject }.filter { it["parent"].asString == parent }
            mapOf(
                "taxons" to taxons.map { t ->
                    mapOf("id" to t["id"].asInt, "name" to t["name"].asString, "uuid" to t["uuid"].asString,
                        "products" to t.getAsJsonArray("product_slugs").mapNotNull { productBySlug(it.asString) })
                },
                "all" to mapOf("products" to products.filter { p -> p.getAsJsonArray("category_slugs").any { it.asString == parent } })
            )
        },
        // The variations of a product (the content select asks with the id of the product it was opened for) are
        // those its catalogue entry lists under "variations": a 2021 mother's-day flower's are its contents (the
        // flower without photo, the photo gifts, books and catalogues sold with it, never a flower), a father's-day
        // beer set's the sets and gifts sold beside it; a product with no such list is sold as itself alone. Any
        // other number is a year, whose variations are the calendar products.
        route("GET /v1/calendars/(\\d+)/variations") { _, g ->
            val product = products.firstOrNull { it["id"].asInt == g[0].toInt() }
            val variations = when {
                product == null -> catalogue.getAsJsonArray("calendar_products").mapNotNull { productBySlug(it.asString) }
                product.has("variations") -> product.getAsJsonArray("variations").mapNotNull { productBySlug(it.asString) }
                else -> listOf(product)
            }
            mapOf("products" to variations.map { mapOf("product" to it) })
        },
        // A product is available while the catalogue has it on sale: the one whose front the query names (saved data
        // asks so for a calendar), else the one whose id is in the path (the app asks so for the chosen product or
        // variation); a number no product has is open.
        route("GET /v1/calendars/(\\d+)/available") { r, g ->
            val product = r.q("product")?.let { frontProduct(frontById(it) ?: throw ApiError(404, "not_found", "front $it")) }
                ?: g[0].toInt().takeIf { id -> products.any { it["id"].asInt == id } }
            mapOf("result" to (product == null || product(product)["status"].asString == "sale"))
        },
        route("GET /v1/categories/([^/]+)/available") { _, g ->
            mapOf("result" to catalogue.getAsJsonArray("available_categories").any { it.asString == g[0] })
        },
        route("GET /v1/catalogs/([^/]+)/sections") { _, g ->
            val sections = catalogue.getAsJsonObject("catalogs").getAsJsonArray(g[0]) ?: throw ApiError(404, "not_found", "catalog ${g[0]}")
            mapOf("sections" to sections.map { it.asJsonObject }.map { s ->
                mapOf("name" to s["name"].asString, "catalogs" to s.getAsJsonArray("catalogs").map { it.asJsonObject }.map { c ->
                    mapOf("name" to c["name"].asString, "description_image" to c["description_image"].asString,
                        "products" to c.getAsJsonArray("product_slugs").mapNotNull { productBySlug(it.asString) })
                })
            })
        },
        // Each calendar product has fronts of its own; a product with none (a gift or family-album calendar, whose
        // variant names its product) is offered those of the first calendar product.
        route("GET /v1/calendars/(\\d+)/fronts") { _, g ->
            val fronts = catalogue.getAsJsonArray("fronts").map { it.asJsonObject }
            mapOf("product_fronts" to fronts.filter { frontProduct(it) == g[0].toInt() }
                .ifEmpty { fronts.filter { frontProduct(it) == firstCalendarProduct() } })
        },
        // The app asks with the calendar's product id in the year's place. The frames lie one under the other, kept
        // as fractions of the page and answered in the print pixels of the product (calendar_print_sizes, by its slug),
        // which the editor scales to its page view.
        route("GET /v1/calendars/(\\d+)/fronts/layout") { r, g ->
            val front = front(r.q("product"))
            val masks = front["mask_count"].asInt
            val slug = product(g[0].toInt())["slug"].asString
            val size = catalogue.getAsJsonObject("calendar_print_sizes")[slug]?.asJsonArray ?: throw ApiError(404, "not_found", "print size of $slug")
            val (w, h) = size[0].asDouble to size[1].asDouble
            // Each frame's mask is the window of its rect, on a page of 600 x 600.
            fun photos(count: Int) = (1..count).map { i ->
                mapOf("id" to i, "mask_image_url" to "${ShopServer.SERVER}/standin/masks/600x${600 / count}/front${front["id"].asInt}_$count.png",
                    "rect" to mapOf("x" to 0.0, "y" to h * (i - 1) / count, "width" to w, "height" to h / count))
            }
            mapOf(
                "title_page" to mapOf("id" to 0, "cover_image_url" to front["image_urls"].asJsonArray[0].asString, "photos" to photos(1)),
                "middle_pages" to (1..12).map { m -> mapOf("id" to m, "month" to m.toString(), "cover_image_url" to null, "photos" to photos(maxOf(1, masks / 12))) }
            )
        },
        route("GET /v1/calendars/(\\d+)/fronts/mask_count") { r, _ -> mapOf("mask_count" to front(r.q("product"))["mask_count"].asInt) },
        route("GET /v1/products/(\\d+)/backs") { _, g -> product(g[0].toInt()); mapOf("product_backs" to catalogue["backs"]) },
        // The campaign calendar's code screen sends the entered code: accepted when it is a code of that campaign.
        route("POST /v1/availability_requests") { r, _ -> mapOf("result" to (coupon(r.field("text"), "zozo_omake") != null)) },
        route("GET /v1/coupons/validate") { r, _ -> mapOf("result" to (coupon(r.q("code"), r.q("product_type")) != null)) },
        route("GET /v1/delivery_config") { r, _ -> mapOf("result" to (coupon(r.q("coupon_code"), r.q("product_type")) != null)) },
        // variants and the editing uploads
        route("POST /v1/variants") { r, _ ->
            val product = product(r.q("product_id")?.toInt() ?: throw ApiError(400, "invalid", "product_id"))
            val id = newId()
            variants[id] = mutableMapOf("id" to id, "product_id" to product["id"].asInt, "main_product_id" to r.q("main_product_id")?.toInt(),
                "page_number" to r.q("page_number")?.toInt(), "owner" to r.token, "uploads" to mutableListOf<Int>(), "message_card" to null)
            mapOf("variant" to mapOf("id" to id))
        },
        // The gift previews call this as they keep the draft: the variant goes onto the account's saved list.
        route("GET /v1/variants/(\\d+)/saved") { r, g -> mapOf("result" to save(r, variant(g[0])["id"] as Int)) },
        route("PUT /v1/variants/(\\d+)/save") { r, g -> mapOf("result" to save(r, variant(g[0])["id"] as Int)) },
        route("PUT /v1/calendars/(\\d+)/save") { r, g ->
            val calendar = calendar(g[0])
            mapOf("result" to save(r, (calendar["variant_id"] as Int?) ?: calendar["id"] as Int))
        },
        // a saved photo calendar is named by its calendar's id
        route("DELETE /v1/variants/(\\d+)/save") { r, g ->
            val id = (variants[g[0].toInt()] ?: calendar(g[0]))["id"] as Int
            mapOf("result" to account(r).savedVariants.remove(id))
        },
        route("GET /v1/saved_variants") { r, _ ->
            val account = account(r)
            val types = r.query["product_type"]
            mapOf("variants" to account.savedVariants.mapNotNull { variants[it] ?: calendars[it]?.let { c -> calendarVariant(c) } }.map { v ->
                val p = product(v["product_id"] as Int)
                mapOf("id" to v["id"], "product_slug" to p["slug"].asString, "product_name" to p["name"].asString,
                    "thumbnail_url" to p["image_urls"].asJsonArray[0].asString)
            }.filter { types == null || it["product_slug"] in types })
        },
        route("POST /v1/variants/(\\d+)/calendar") { r, g ->
            val variant = variant(g[0])
            val id = newId()
            calendars[id] = mutableMapOf("id" to id, "variant_id" to variant["id"], "body" to calendarBody(r), "polls" to 0)
            mapOf("id" to id)
        },
        route("POST /v1/calendars") { r, _ ->
            val id = newId()
            calendars[id] = mutableMapOf("id" to id, "variant_id" to null, "body" to calendarBody(r), "polls" to 0)
            mapOf("id" to id)
        },
        route("GET /v1/calendars/(\\d+)") { _, g ->
            // Generation takes one status poll: the first answer is "generating", then "generated".
            val calendar = calendar(g[0])
            val polls = calendar["polls"] as Int
            calendar["polls"] = polls + 1
            mapOf("status" to if (polls == 0) "generating" else "generated")
        },
        // a catalog gift asks under its variant's id
        route("POST /v1/calendars/(\\d+)/catalog") { _, g -> calendars[g[0].toInt()] ?: variant(g[0]); mapOf("catalog" to mapOf("id" to newId())) },
        route("GET /v1/calendars/(\\d+)/preview") { _, g -> calendarPreview(calendar(g[0])) },
        route("GET /v1/calendars/(\\d+)/photo_preview") { _, g ->
            val calendar = calendar(g[0])
            val card = (calendar["variant_id"] as Int?)?.let { variants[it]?.get("message_card") as Int? }
            mapOf("photo_calendar" to calendarPreview(calendar),
                "message_card" to card?.let { mapOf("print_image_url" to assetUrl(it), "print_thumbnail_image_url" to assetUrl(it)) })
        },
        route("POST /v1/photos") { r, _ -> mapOf("id" to store("photo", r)) },
        route("POST /v1/assets") { r, _ -> mapOf("id" to store("asset", r)) },
        route("POST /v1/canvases/(\\d+)/image") { r, g -> mapOf("id" to store("canvas", r, variant(g[0])["id"] as Int)) },
        route("POST /v1/variants/(\\d+)/photo_canvases") { r, g -> mapOf("id" to store("photo_canvas", r, variant(g[0])["id"] as Int)) },
        route("POST /v1/photo_cards/(\\d+)/image") { r, g -> mapOf("photo_card" to mapOf("id" to store("photo_card", r, variant(g[0])["id"] as Int))) },
        route("POST /v1/variants/(\\d+)/message_card") { r, g ->
            val variant = variant(g[0])
            val id = store("message_card", r, variant["id"] as Int)
            variant["message_card"] = id
            mapOf("message_card" to mapOf("id" to id))
        },
        // the wall decor gift sends its variant's id here: the card becomes the variant's
        route("POST /v1/products/(\\d+)/message_cards") { r, g ->
            val variant = variants[g[0].toInt()] ?: product(g[0].toInt()).let { null }
            val id = store("message_card", r, variant?.get("id") as Int?)
            variant?.set("message_card", id)
            mapOf("message_card" to mapOf("id" to id))
        },
        route("POST /v1/message_cards/(\\d+)/image") { r, g ->
            val variant = variant(g[0])
            val id = store("message_card", r, variant["id"] as Int)
            variant["message_card"] = id
            mapOf("message_card" to mapOf("id" to id))
        },
        // The app posts each frame page under its variant (PhotoFrameUploadService); the page names
        // its layout and the uploaded assets in its frames.
        route("POST /v1/silver_photo_layouts/(\\d+)/silver_photos") { r, g ->
            val variant = variant(g[0])
            val page = r.json?.asJsonObject?.get("silver_photo")?.asJsonObject ?: throw ApiError(400, "invalid", "silver_photo")
            layout(page["id"].asInt)
            page.getAsJsonArray("photos").map { it.asJsonObject["photo_asset_id"]?.asInt }.forEach { photo ->
                if (uploads[photo]?.get("kind") != "asset") throw ApiError(422, "invalid", "no asset $photo")
            }
            val id = newId()
            uploads[id] = mapOf("kind" to "silver_photo", "owner_variant" to variant["id"], "layout_id" to page["id"].asInt, "body" to page.toString())
            mapOf("id" to id)
        },
        route("GET /v1/photo_cards/([^/]+)/front_covers") { _, _ -> mapOf("photo_card_front_covers" to catalogue["covers"]) },
        route("GET /v1/photo_cards/covers") { r, _ -> product(r.q("product_id")!!.toInt()); mapOf("photo_card_front_covers" to catalogue["covers"]) },
        route("GET /v1/photo_canvases/([^/]+)/covers") { _, _ -> mapOf("photo_canvas_front_cover_templates" to catalogue["covers"]) },
        route("GET /v1/photo_canvases/covers") { r, _ -> product(r.q("product_id")!!.toInt()); mapOf("photo_canvas_front_cover_templates" to catalogue["covers"]) },
        route("GET /v1/variants/(\\d+)/anniversary_preview") { _, g ->
            val v = variant(g[0])
            mapOf("photo_cards" to uploadsOf(v["id"] as Int, "photo_card").map { preview(it) }, "message_card" to cardPreview(v))
        },
        route("GET /v1/variants/(\\d+)/photo_canvases_preview") { _, g ->
            val v = variant(g[0])
            mapOf("photo_canvases" to uploadsOf(v["id"] as Int, "photo_canvas").map { preview(it) }, "message_card" to cardPreview(v))
        },
        route("GET /v1/variants/(\\d+)/silver_photos_preview") { _, g ->
            val v = variant(g[0])
            // The frame pages saved under the variant, and the wall decor and box photo images uploaded to it.
            mapOf("silver_photos" to uploads.filter { it.value["kind"] in setOf("silver_photo", "canvas") && it.value["owner_variant"] == v["id"] }.keys.sorted().map { preview(it) },
                "message_card" to cardPreview(v))
        },
        route("POST /v1/products/(\\d+)/silver_photo_layouts") { r, g ->
            product(g[0].toInt())
            val ids = r.json?.asJsonObject?.get("silver_photo_layout_ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
            mapOf("silver_photo_layouts" to catalogue.getAsJsonArray("silver_photo_layouts").map { it.asJsonObject }
                .filter { ids == null || it["id"].asInt in ids })
        },
        // photo book
        route("GET /v1/ixritra/([^/]+)") { _, g ->
            mapOf("photo_book_images" to catalogue["photo_book_images"], "photo_book_details" to photoBooks(g[0]))
        },
        route("POST /v1/ixritra/variants") { r, _ ->
            val bookPages = r.json?.asJsonObject?.get("photo_book_pages")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            // Each page names photo and text assets uploaded before; one the shop doesn't hold is refused.
            bookPages.flatMap { page ->
                page.getAsJsonArray("photos")?.map { "book_photo" to it.asJsonObject["photo_asset_id"].asInt }.orEmpty() +
                    listOfNotNull(page["text_asset_id"]?.takeIf { !it.isJsonNull }?.let { "book_text" to it.asInt })
            }.firstOrNull { (kind, asset) -> uploads[asset]?.get("kind") != kind }?.let { throw ApiError(422, "invalid", "no ${it.first} ${it.second}") }
            val pages = bookPages.size
            val id = newId()
            // The app sends the variant made for the book's product as the extension type.
            val product = r.q("extension_type")?.toIntOrNull()?.let { variants[it]?.get("product_id") }
                ?: products.first { bookSize.containsMatchIn(it["slug"].asString) }["id"].asInt
            variants[id] = mutableMapOf("id" to id, "product_id" to product,
                "extension_type" to r.q("extension_type")?.toInt(), "pages" to pages, "owner" to r.token, "message_card" to null,
                "photo_book_pages" to bookPages)
            mapOf("id" to id)
        },
        route("POST /v1/ixritra/page_assets/photo") { r, _ -> mapOf("id" to store("book_photo", r)) },
        route("POST /v1/ixritra/page_assets/text") { r, _ -> mapOf("id" to store("book_text", r)) },
        route("POST /v1/ixritra/page_layouts") { r, _ ->
            // One layout per page of the specs: of the page's type, with the most masks that its
            // photos can fill.
            val infos = r.json?.asJsonObject?.getAsJsonArray("photo_count_infos") ?: throw ApiError(400, "invalid", "photo_count_infos")
            val layouts = catalogue.getAsJsonArray("page_layouts").map { it.asJsonObject }
            mapOf("page_layouts" to infos.map { it.asJsonObject }.map { info ->
                val type = info["page_type"].asString
                val photos = listOf("landscape_photo_count", "portrait_photo_count", "square_photo_count").sumOf { info[it]?.asInt ?: 0 }
                val candidates = layouts.filter { it["page_type"].asString == type }.sortedBy { it.getAsJsonArray("masks").size() }
                val layout = candidates.lastOrNull { it.getAsJsonArray("masks").size() <= photos } ?: candidates.firstOrNull()
                    ?: throw ApiError(422, "invalid", "no layout for $type")
                mapOf("page_layout" to bookLayout(layout, r.json?.asJsonObject?.get("product_id")?.asInt))
            })
        },
        route("POST /v1/ixritra/page_layouts/search") { r, _ ->
            val option = r.json?.asJsonObject ?: JsonObject()
            val type = option["page_type"]?.takeIf { !it.isJsonNull }?.asString
            val count = option["photo_count"]?.takeIf { !it.isJsonNull }?.asInt
            val ids = option["page_layout_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
            pageLayouts(option["product_id"]?.takeIf { !it.isJsonNull }?.asInt) { l -> (type == null || l["page_type"].asString == type) && (count == null || l.getAsJsonArray("masks").size() == count) && (ids == null || l["id"].asInt in ids) }
        },
        // orders
        route("POST /v1/orders") { r, _ ->
            val account = account(r)
            val id = newId()
            orders[id] = Order(id, account, r.json)
            mapOf("order" to mapOf("id" to id))
        },
        route("POST /v1/orders/(\\d+)/line_items") { r, g ->
            val order = order(r, g[0])
            val variantId = r.field("variant_id") ?: throw ApiError(400, "invalid", "variant_id")
            // A photo calendar is ordered under its calendar's id, as the product of its front.
            val variant = variants[variantId.toIntOrNull()] ?: calendars[variantId.toIntOrNull()]?.let { calendarVariant(it) }
                ?: variant(variantId)
            val quantity = r.field("quantity")?.toInt() ?: 1
            val product = product(variant["product_id"] as Int)
            val id = newId()
            order.lineItems.add(mutableMapOf("id" to id, "variant_id" to variant["id"], "slug" to product["slug"].asString,
                "name" to product["name"].asString, "image_url" to product["image_urls"].asJsonArray[0].asString,
                "price" to product["price"].asInt, "discounted_price" to null, "discount_description" to null,
                "quantity" to quantity, "quantity_variable" to true))
            mapOf("line_item" to mapOf("id" to id))
        },
        route("POST /v1/orders/(\\d+)/line_items/(\\d+)/print_image") { r, g ->
            val order = order(r, g[0])
            lineItem(order, g[1])
            order.printImages[g[1].toInt()] = 0
            emptyMap<String, Any>()
        },
        route("GET /v1/orders/(\\d+)/line_items/(\\d+)/print_image") { r, g ->
            // Like the calendars, a print image is generated by the time of the second status poll.
            val order = order(r, g[0])
            lineItem(order, g[1])
            val polls = order.printImages[g[1].toInt()] ?: return@route mapOf("status" to "registered")
            order.printImages[g[1].toInt()] = polls + 1
            mapOf("status" to if (polls == 0) "generating" else "generated")
        },
        route("GET /v1/orders/(\\d+)") { r, g -> orderJson(order(r, g[0])) },
        route("PUT /v1/orders/(\\d+)/quantity") { r, g ->
            val order = order(r, g[0])
            val quantity = r.field("quantity")?.toInt()?.takeIf { it in 1..99 } ?: throw ApiError(422, "invalid", "数量が正しくありません")
            val item = order.lineItems.firstOrNull { it["variant_id"].toString() == r.field("variant_id") } ?: order.lineItems.firstOrNull()
                ?: throw ApiError(404, "not_found", "line item")
            item["quantity"] = quantity
            mapOf("result" to true)
        },
        route("POST /v1/orders/(\\d+)/coupon") { r, g ->
            val order = order(r, g[0])
            val slugs = order.lineItems.map { it["slug"] as String }
            val ok = slugs.any { coupon(r.field("code"), it) != null }
            if (ok) order.couponCode = r.field("code")
            mapOf("result" to ok)
        },
        route("PUT /v1/orders/(\\d+)/checkout") { r, g ->
            val order = order(r, g[0])
            if (order.lineItems.isEmpty()) throw ApiError(422, "empty", "カートが空です")
            order.state = if (order.account.billAddress == null) "address" else "select_address"
            order.billAddress = order.account.billAddress
            mapOf("status" to order.state)
        },
        route("PUT /v1/orders/(\\d+)/bill_address") { r, g ->
            val order = order(r, g[0])
            val address = addressFrom(r, order.account.billAddress?.get("id") as Int?)
            order.account.billAddress = address
            order.billAddress = address
            order.state = "select_address"
            mapOf("status" to order.state)
        },
        route("GET /v1/addresses") { r, _ ->
            val account = account(r)
            mapOf("addresses" to listOfNotNull(account.billAddress) + account.addresses)
        },
        route("DELETE /v1/addresses/(\\d+)") { r, g ->
            mapOf("result" to account(r).addresses.removeAll { it["id"] == g[0].toInt() })
        },
        route("PUT /v1/addresses/(\\d+)") { r, g ->
            val account = account(r)
            val existing = g[0].toInt().takeIf { it != 0 }
            val address = addressFrom(r, existing)
            account.addresses.removeAll { it["id"] == address["id"] }
            account.addresses.add(address)
            mapOf("address" to mapOf("id" to address["id"]))
        },
        route("PUT /v1/orders/(\\d+)/ship_addresses") { r, g ->
            val order = order(r, g[0])
            val ids = r.json?.asJsonObject?.getAsJsonArray("address_ids")?.map { it.asInt } ?: emptyList()
            val all = listOfNotNull(order.account.billAddress) + order.account.addresses
            order.shipAddress = all.firstOrNull { it["id"] in ids } ?: throw ApiError(422, "invalid", "お届け先を選択してください")
            order.state = "payment"
            mapOf("status" to order.state)
        },
        route("GET /v1/payment_methods") { r, _ ->
            val account = account(r)
            val card = orders.values.filter { it.account === account && it.paymentSource?.asJsonObject?.has("encrypted_card_no") == true }
                .maxByOrNull { it.id }
            mapOf("payment_methods" to catalogue["payment_methods"],
                "last_credit_card" to card?.let { o ->
                    // The card number comes encrypted with the shop's public key; the stand-in holds no private key
                    // to read it with, so it knows no digits to show.
                    mapOf("wallet_payment_source_id" to o.id, "cc_type" to "visa", "last_digits" to "")
                })
        },
        route("PUT /v1/orders/(\\d+)/payment") { r, g ->
            val order = order(r, g[0])
            if (order.shipAddress == null) throw ApiError(422, "invalid", "お届け先が未設定です")
            val body = r.json?.asJsonObject ?: throw ApiError(400, "invalid", "payment")
            val methodId = body["payment_method_id"].asInt
            order.paymentMethodId = catalogue.getAsJsonArray("payment_methods").map { it.asJsonObject["id"].asInt }.firstOrNull { it == methodId }
                ?: orders[body["payment_source"]?.asJsonObject?.get("wallet_payment_source_id")?.asInt ?: -1]?.paymentMethodId
                ?: throw ApiError(422, "invalid", "お支払い方法を選択してください")
            order.paymentSource = body["payment_source"]
            order.state = "confirm"
            order.completedAt = now()
            notify(order.account, 1, "ご注文を承りました", "注文番号 R${order.id}", null)
            mapOf("status" to order.state)
        },
        route("GET /v1/orders/(\\d+)/complete_assets") { r, g -> order(r, g[0]); mapOf("banner" to catalogue["order_complete_banner"]) },
        route("GET /v1/orders") { r, _ ->
            val account = account(r)
            mapOf("orders" to orders.values.filter { it.account === account && it.completedAt != null }.sortedByDescending { it.id }.map { o ->
                mapOf("id" to o.id, "number" to "R${o.id}",
                    "state_description" to if (o.canceledAt != null) "キャンセル済み" else if (o.shipped) "発送済み" else if (o.paid) "支払い済み" else "お支払い待ち",
                    "allow_cancel" to (!o.paid && o.canceledAt == null), "completed_at" to o.completedAt, "canceled_at" to o.canceledAt,
                    "line_items" to o.lineItems.map { mapOf("id" to it["id"], "slug" to it["slug"], "name" to it["name"], "image_url" to it["image_url"], "quantity" to it["quantity"]) },
                    "tracking_info" to if (o.shipped) mapOf("allow_tracking" to true, "tracking_url" to "${ShopServer.SERVER}/tracking/R${o.id}") else null)
            })
        },
        route("DELETE /v1/orders/(\\d+)") { r, g ->
            val order = order(r, g[0])
            // A cancelled order stays in the history, marked cancelled.
            if (order.paid || order.canceledAt != null) throw ApiError(422, "not_cancelable", "このご注文はキャンセルできません")
            order.canceledAt = now()
            mapOf("result" to true)
        },
        // notices
        route("GET /v1/notices") { r, _ ->
            val account = account(r)
            val perPage = catalogue["notices_per_page"].asInt
            val page = r.q("page")?.toInt()?.coerceAtLeast(1) ?: 1
            val pages = maxOf(1, (account.notices.size + perPage - 1) / perPage)
            mapOf("current_page" to page, "total_pages" to pages, "notice_unread_count" to account.notices.count { it["read"] == false },
                "notices" to account.notices.drop((page - 1) * perPage).take(perPage))
        },
        route("PATCH /v1/notices/(\\d+)/read") { r, g ->
            val account = account(r)
            val notice = account.notices.firstOrNull { it["id"] == g[0].toInt() } ?: throw ApiError(404, "not_found", "notice ${g[0]}")
            notice["read"] = true
            mapOf("total_unread_count" to account.notices.count { it["read"] == false })
        },
        // the zip-code lookup
        route("GET /api/search") { r, _ ->
            val code = r.q("zipcode")?.filter { it.isDigit() } ?: ""
            val results = catalogue.getAsJsonArray("zip_codes").filter { it.asJsonObject["zipcode"].asString == code }
            if (code.length != 7) mapOf("status" to 400, "message" to "郵便番号の桁数が不正です。", "results" to null)
            else mapOf("status" to 200, "message" to null, "results" to results.takeIf { it.isNotEmpty() })
        },
        // the Jalnevel family-album service: a plain stand-in with one family album, holding the catalogue's media
        route("POST /api/v1/collabapps/devices/signin") { r, _ ->
            if (r.field("email").isNullOrEmpty()) throw ApiError(401, "invalid_login", "sign-in failed")
            mapOf("deviceId" to "device-" + newId(), "userId" to "jalnevel-" + r.field("email"))
        },
        route("POST /api/v1/collabapps/sessions") { _, _ ->
            mapOf("sessionToken" to newToken(), "expiresAt" to java.time.Instant.now().plusSeconds(3600).toString())
        },
        route("GET /api/v1/collabapps/families") { _, _ ->
            // its photo count, its first and last photos (the album's period) and the last one's picture
            val photos = catalogue.getAsJsonArray("jalnevel_media").map { it.asJsonObject }
                .filter { it["signature"].asJsonObject["familyId"].asString == "1" && it["type"].asString == "photo" }
                .sortedWith(compareBy<JsonObject>({ it["tookAt"].asString }, { it["id"].asLong }))
            mapOf("families" to listOf(mapOf("id" to "1", "name" to "family", "isPremium" to false, "isOwner" to true, "relationName" to "",
                "allImageCount" to photos.size, "favoriteImageCount" to photos.count { it["favorite"]?.asBoolean == true }, "recommendImageCount" to 0,
                "firstMedium" to photos.firstOrNull(), "lastMedium" to photos.lastOrNull(), "allImageThumbnailSignature" to photos.lastOrNull()?.get("signature"))))
        },
        route("GET /api/v1/collabapps/families/([^/]+)/media/count") { r, g -> mapOf("count" to sortableMedia(r, g[0], limit = false).size) },
        route("GET /api/v1/collabapps/families/([^/]+)/media/sortable") { r, g -> mapOf("mediaFiles" to sortableMedia(r, g[0])) },
        // The family's media of the asked type (its favourites for filter=favorite), a page of
        // 100 from the cursor (the offset); the family recommends none of them (its recommendImageCount is 0).
        route("GET /api/v1/collabapps/families/([^/]+)/(media|recommend_media)") { r, g ->
            val media = if (g[1] == "recommend_media") emptyList()
                else sortableMedia(r, g[0], limit = false).filter { r.q("filter") != "favorite" || it["favorite"]?.asBoolean == true }
            val from = r.q("cursor")?.toIntOrNull() ?: 0
            val hasNext = from + 100 < media.size
            mapOf("hasNext" to hasNext, "cursor" to if (hasNext) "${from + 100}" else "", "mediaFiles" to media.drop(from).take(100))
        },
        // The catalogue's events of the family, each with its photos of the event's days.
        route("GET /api/v1/collabapps/anniv/families/([^/]+)/recommend_events") { _, g ->
            catalogue.getAsJsonArray("jalnevel_events").map { it.asJsonObject }.filter { it["familyId"].asString == g[0] }.map { e ->
                mapOf("name" to e["name"].asString, "startTookDate" to e["startTookDate"].asString, "endTookDate" to e["endTookDate"].asString,
                    "mediaFiles" to familyPhotos(g[0], e["startTookDate"].asString, e["endTookDate"].asString))
            }
        },
        // Asking for a recommendation starts a job, known by its uuid, over the family's photos of the period.
        route("POST /api/v1/collabapps/anniv/families/([^/]+)/recommend_ixritra") { r, g ->
            val uuid = newToken()
            recommendJobs[uuid] = RecommendJob(g[0], r.field("startTookDate") ?: "", r.field("endTookDate") ?: "",
                r.json?.asJsonObject?.getAsJsonArray("selectedMediumUuids")?.map { it.asString }?.toSet() ?: emptySet())
            mapOf("jobUuid" to uuid)
        },
        // A job is accepted at its first poll and finished from the next on: its photos in one group per middle
        // spread (page_count / 2), in took-at order, scored by size, the chosen ones selected.
        route("GET /api/v1/collabapps/anniv/families/([^/]+)/recommend_ixritra") { r, _ ->
            val job = recommendJobs[r.q("job_uuid")] ?: throw ApiError(404, "not_found", "job ${r.q("job_uuid")}")
            if (job.polls++ == 0) return@route mapOf("status" to "accepted", "body" to emptyList<Any>())
            val photos = familyPhotos(job.familyId, job.start, job.end)
            val ranked = photos.sortedWith(compareBy<JsonObject>({ -it["width"].asLong * it["height"].asLong }, { it["id"].asLong }))
            val groups = (r.q("page_count")?.toIntOrNull() ?: 16) / 2
            val body = (0 until groups).map { i ->
                val part = photos.subList(i * photos.size / groups, (i + 1) * photos.size / groups)
                mapOf("index" to i, "type" to "middle", "startTookDate" to (part.firstOrNull()?.get("tookAt")?.asString?.take(10) ?: job.start),
                    "endTookDate" to (part.lastOrNull()?.get("tookAt")?.asString?.take(10) ?: job.end), "totalMediaCount" to part.size,
                    "mediaFiles" to part.map { m ->
                        mapOf("id" to m["id"].asLong, "uuid" to m["uuid"].asString, "familyId" to m["signature"].asJsonObject["familyId"].asInt,
                            "tookAt" to m["tookAt"].asString, "signature" to m["signature"], "faces" to emptyList<Any>(),
                            "score" to photos.size - ranked.indexOf(m), "width" to m["width"].asInt, "height" to m["height"].asInt,
                            "selected" to (m["uuid"].asString in job.selected))
                    })
            }
            mapOf("status" to "finished", "body" to body)
        },
        route("GET /api/v1/media_files/([^/]+)/signature") { _, _ -> throw ApiError(404, "not_found", "no such medium") },
    )

    private fun route(spec: String, handler: (Request, List<String>) -> Any): Pair<Regex, (Request, List<String>) -> Any> =
        Regex(spec.replace(" ", " ")) to handler

    fun route(r: Request): Any = synchronized(lock) {
        val key = "${r.method} ${r.path}"
        for ((regex, handler) in routes) {
            val match = regex.matchEntire(key) ?: continue
            return handler(r, match.groupValues.drop(1).filter { it != r.method })
        }
        throw ApiError(404, "not_found", key)
    }

    private class RecommendJob(val familyId: String, val start: String, val end: String, val selected: Set<String>) {
        var polls = 0
    }

    private val recommendJobs = mutableMapOf<String, RecommendJob>()

    /** The family's photos taken from the day [start] to the day [end], in took-at order. */
    private fun familyPhotos(familyId: String, start: String, end: String): List<JsonObject> =
        catalogue.getAsJsonArray("jalnevel_media").map { it.asJsonObject }
            .filter { it["signature"].asJsonObject["familyId"].asString == familyId && it["type"].asString == "photo" }
            .filter { it["tookAt"].asString.take(10) in start..end }
            .sortedWith(compareBy<JsonObject>({ it["tookAt"].asString }, { it["id"].asLong }))

    /**
     * The family's media of the asked type (all for "all") in took-at order, newest first for
     * direction desc; from the base day on in that direction (took_at compared on the base's
     * length), after the medium base_id, within took_at_begin..took_at_end, at most max_fetch_count
     * (300, a full page) of them unless the count is asked.
     */
    private fun sortableMedia(r: Request, familyId: String, limit: Boolean = true): List<JsonObject> {
        val desc = r.q("direction") == "desc"
        val type = r.q("type")
        val base = r.q("base_took_at")?.takeIf { it.isNotEmpty() }
        val baseId = r.q("base_id")?.toLong()
        var media = catalogue.getAsJsonArray("jalnevel_media").map { it.asJsonObject }
            .filter { it["signature"].asJsonObject["familyId"].asString == familyId }
            .filter { type == null || type == "all" || it["type"].asString == type }
            .filter { r.q("filter") != "favorite" || it["favorite"]?.asBoolean == true }
            .filter { m -> r.q("took_at_begin")?.let { m["tookAt"].asString >= it } ?: true }
            .filter { m -> r.q("took_at_end")?.let { m["tookAt"].asString <= it } ?: true }
            .sortedWith(compareBy<JsonObject>({ it["tookAt"].asString }, { it["id"].asLong }))
        if (desc) media = media.reversed()
        if (base != null) {
            media = media.filter { m ->
                val day = m["tookAt"].asString.take(base.length)
                if (desc) day <= base else day >= base
            }
        }
        if (baseId != null && media.any { it["id"].asLong == baseId }) {
            media = media.dropWhile { it["id"].asLong != baseId }.drop(1)
        }
        return if (limit) media.take(r.q("max_fetch_count")?.toInt() ?: 300) else media
    }

    private fun moveOrder(o: Order, to: Account): Order = Order(o.id, to, o.params).also { n ->
        n.state = o.state; n.lineItems.addAll(o.lineItems); n.couponCode = o.couponCode
    }

    private fun front(product: String?): JsonObject = frontById(product) ?: catalogue.getAsJsonArray("fronts")[0].asJsonObject

    private fun frontById(id: String?): JsonObject? =
        catalogue.getAsJsonArray("fronts").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    private fun frontProduct(front: JsonObject): Int = front["product_id"].asInt

    private fun firstCalendarProduct(): Int = productBySlug(catalogue.getAsJsonArray("calendar_products")[0].asString)!!["id"].asInt

    /**
     * A photo calendar as a variant of the product that its body's front is for; a calendar posted without a
     * design (the campaign's sample) is the first calendar product.
     */
    private fun calendarVariant(calendar: Map<String, Any?>): MutableMap<String, Any?> {
        val front = (calendar["body"] as JsonElement?)?.takeIf { it.isJsonObject }?.asJsonObject?.get("product_front_id")?.asString
        val product = frontById(front)?.let { frontProduct(it) } ?: firstCalendarProduct()
        return mutableMapOf("id" to calendar["id"], "product_id" to product)
    }

    private fun coupon(code: String?, productType: String?): JsonObject? =
        catalogue.getAsJsonArray("coupons").map { it.asJsonObject }.firstOrNull { c ->
            c["code"].asString == code && (c.getAsJsonArray("product_types").size() == 0 || c.getAsJsonArray("product_types").any { it.asString == productType })
        }

    private fun variant(id: String): MutableMap<String, Any?> = variants[id.toInt()] ?: throw ApiError(404, "not_found", "variant $id")

    private fun calendar(id: String): MutableMap<String, Any?> = calendars[id.toInt()] ?: throw ApiError(404, "not_found", "calendar $id")

    /** A calendar's body, whose photos must be ones uploaded before (POST /v1/photos gave their ids). */
    private fun calendarBody(r: Request): JsonElement? {
        val ids = Regex("\"calendar_photo_asset_id\":(\\d+)").findAll(r.json?.toString() ?: "").map { it.groupValues[1].toInt() }
        ids.firstOrNull { uploads[it]?.get("kind") != "photo" }?.let { throw ApiError(422, "invalid", "unknown photo $it") }
        return r.json
    }

    private fun layout(id: Int): JsonObject =
        catalogue.getAsJsonArray("silver_photo_layouts").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }
            ?: throw ApiError(404, "not_found", "layout $id")

    private fun lineItem(order: Order, id: String) =
        order.lineItems.firstOrNull { it["id"] == id.toInt() } ?: throw ApiError(404, "not_found", "line item $id")

    private fun save(r: Request, variantId: Int): Boolean {
        account(r).savedVariants.add(variantId)
        return true
    }

    /** Stores the uploaded parts under a new id, which later calls report back. */
    private fun store(kind: String, r: Request, owner: Int? = null): Int {
        if (r.parts.none { it.fileName != null } && r.json == null) throw ApiError(422, "invalid", "no image")
        val id = newId()
        uploads[id] = mapOf("kind" to kind, "owner_variant" to owner, "size" to r.parts.sumOf { it.bytes.size },
            "file" to r.parts.firstOrNull { it.fileName != null }?.fileName,
            "jalnevel_media_uuid" to r.parts.firstOrNull { it.name == "jalnevel_media_uuid" }?.text,
            "md5" to r.q("md5"), "bytes" to r.parts.firstOrNull { it.fileName != null }?.bytes)
        owner?.let { variants[it] }?.let { @Suppress("UNCHECKED_CAST") (it["uploads"] as? MutableList<Int>)?.add(id) }
        return id
    }

    private fun uploadsOf(variant: Int, kind: String): List<Int> =
        uploads.filter { it.value["kind"] == kind && it.value["owner_variant"] == variant }.keys.sorted()

    private fun assetUrl(id: Int) = "${ShopServer.SERVER}/standin/uploads/$id.png"

    private fun preview(id: Int) = mapOf("print_image_url" to assetUrl(id), "print_thumbnail_image_url" to assetUrl(id))

    private fun cardPreview(v: Map<String, Any?>) = (v["message_card"] as Int?)?.let { preview(it) }

    private fun calendarPreview(calendar: Map<String, Any?>): Map<String, Any?> {
        val id = calendar["id"] as Int
        val pages = (0..12).map { "${ShopServer.SERVER}/standin/images/600x600/calendar_${id}_$it.png" }
        return mapOf("id" to id,
            "front" to mapOf("image_urls" to pages, "thumbnails" to pages.mapIndexed { i, u -> mapOf("url" to u, "description" to if (i == 0) "表紙" else "${i}月") }),
            "back" to mapOf("image_urls" to listOf("${ShopServer.SERVER}/standin/images/600x600/calendar_${id}_back.png"), "thumbnails" to listOf(mapOf("url" to "${ShopServer.SERVER}/standin/images/200x200/calendar_${id}_back.png", "description" to "back"))))
    }

    private val bookSize = Regex("pb_square_(\\d+)x(\\d+)_(\\d+)")

    /**
     * The photo books of a category, one detail per size with its page counts, from the products'
     * slugs. The app asks under the book categories that photo_book_categories names.
     */
    private fun photoBooks(bookCategory: String): List<Map<String, Any>> {
        val category = catalogue.getAsJsonObject("photo_book_categories")[bookCategory]?.asString ?: bookCategory
        return products.filter { p -> p.getAsJsonArray("category_slugs").any { it.asString == category } && bookSize.containsMatchIn(p["slug"].asString) }
            .sortedBy { bookSize.find(it["slug"].asString)!!.groupValues.let { g -> g[1].toInt() * 1000 + g[3].toInt() } }
            .groupBy { bookSize.find(it["slug"].asString)!!.groupValues[1] }.map { (side, books) ->
                mapOf("size" to "${side}x$side", "name" to "${side}mm", "images" to books.map { it["image_urls"].asJsonArray[0].asString },
                    "pages" to books.map { b ->
                        val pages = bookSize.find(b["slug"].asString)!!.groupValues[3].toInt()
                        mapOf("page" to pages.toString(), "name" to "${pages}ページ", "max_photo_count" to pages * 2, "product_id" to b["id"].asInt,
                            "slug" to b["slug"].asString, "price" to b["price"].asInt, "discount_price" to 0, "discount_description" to "")
                    })
            }
    }

    private fun pageLayouts(productId: Int?, filter: (JsonObject) -> Boolean) =
        mapOf("page_layouts" to catalogue.getAsJsonArray("page_layouts").map { it.asJsonObject }.filter(filter).map { mapOf("page_layout" to bookLayout(it, productId)) })

    /**
     * A page layout as the shop sends it for a book: the catalogue gives its masks, texts and text sizes as
     * fractions of the spread, and the app places them in the print pixels of the book's size
     * (photo_book_print_sizes, by the side of the book's slug).
     */
    private fun bookLayout(layout: JsonObject, productId: Int?): JsonObject {
        val side = productId?.let { id -> products.firstOrNull { it["id"].asInt == id } }?.let { bookSize.find(it["slug"].asString)?.groupValues?.get(1) }
        val size = side?.let { catalogue.getAsJsonObject("photo_book_print_sizes")[it]?.asJsonArray } ?: return layout
        val (w, h) = size[0].asFloat to size[1].asFloat
        return layout.deepCopy().apply {
            val parts = getAsJsonArray("masks").map { it.asJsonObject["mask"].asJsonObject } + getAsJsonArray("texts").map { it.asJsonObject["text"].asJsonObject }
            parts.forEach { o -> listOf("x" to w, "width" to w, "y" to h, "height" to h, "font_size" to h).forEach { (k, f) -> o[k]?.let { o.addProperty(k, it.asFloat * f) } } }
        }
    }

    private fun addressFrom(r: Request, existingId: Int?): MutableMap<String, Any?> {
        val body = r.json?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "invalid", "address")
        // The order screens send the bill address under "bill_address_attributes", the others under "address" or bare.
        val source = (body["address"] ?: body["bill_address_attributes"])?.takeIf { it.isJsonObject }?.asJsonObject ?: body
        val keys = listOf("firstname", "lastname", "zipcode", "city", "address1", "address2", "phone1", "phone2", "phone3", "state_code")
        val address = mutableMapOf<String, Any?>("id" to (existingId ?: newId()))
        for (key in keys) address[key] = source[key]?.takeIf { !it.isJsonNull }?.asString ?: ""
        val missing = listOf("lastname", "zipcode", "city", "address1", "state_code").filter { (address[it] as String).isEmpty() }
        if (missing.isNotEmpty()) throw ApiError(422, "invalid", "未入力の項目があります: " + missing.joinToString())
        return address
    }

    private fun orderJson(o: Order): Map<String, Any?> {
        val items = o.lineItems.sumOf { (it["price"] as Int) * (it["quantity"] as Int) }
        val coupon = o.couponCode?.let { code -> o.lineItems.firstNotNullOfOrNull { coupon(code, it["slug"] as String) } }
        val discount = coupon?.get("value")?.asInt?.coerceAtMost(items) ?: 0
        val method = catalogue.getAsJsonArray("payment_methods").map { it.asJsonObject }.firstOrNull { it["id"].asInt == o.paymentMethodId }
        val fee = method?.get("fee")?.asInt ?: 0
        val shipment = if (o.lineItems.isEmpty()) 0 else catalogue["shipment_total"].asInt
        val subTotalWithoutTax = items - discount + shipment + fee
        val tax = subTotalWithoutTax * catalogue["tax_rate_percent"].asInt / 100
        return mapOf(
            "user" to mapOf("gender" to null, "birth_date" to null),
            "line_items" to o.lineItems,
            "ship_address" to o.shipAddress,
            "bill_address" to o.billAddress,
            "payment_method" to method?.let { m ->
                val card = o.paymentSource?.asJsonObject
                mapOf("id" to m["id"].asInt, "name" to m["name"].asString, "fee" to fee,
                    // No digits: the stand-in can't read the encrypted card number (see the payment methods).
                    "info" to mapOf("name" to m["name"].asString, "last_digits" to "",
                        "year" to (card?.get("year")?.asString ?: ""), "month" to (card?.get("month")?.asString ?: ""), "cc_type" to (m["slug"].asString)))
            },
            "coupon" to coupon?.let { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "description" to it["description"].asString, "expires_at" to null) },
            "amount" to mapOf(
                "item_total" to items.toString(),
                "item_details" to o.lineItems.map { mapOf("name" to it["name"], "quantity" to it["quantity"], "total" to (it["price"] as Int) * (it["quantity"] as Int)) },
                "adjustments" to coupon?.let { listOf(mapOf("name" to it["name"].asString, "value" to -discount)) },
                "tax" to tax, "sub_total" to subTotalWithoutTax + tax, "sub_total_without_tax" to subTotalWithoutTax,
                "shipment_total" to shipment, "payment_fee" to fee, "total" to subTotalWithoutTax + tax
            )
        )
    }
}
