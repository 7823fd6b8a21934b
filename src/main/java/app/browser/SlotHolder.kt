/*
 * SlotHolder is one holder whose meaning is chosen by the integer kind set in each constructor,
 * with size, target and payload reused for different data per kind. As a tunnel callback it reads
 * target as a packet router, payload as a connect config and size as an attempt number, and it
 * drops any event from an attempt the router no longer treats as active. Kind 3 is an
 * identity-keyed sorted map kept in two parallel arrays, and kind 1 maps a clamped index window
 * over interval data. Other instances hold an image view to tint and style, a pointer region that
 * receives translated motion events, a status line, a descriptor path, or a parsed shader or color
 * state list. Methods that read target or payload cast them without checking kind, so callers must
 * only call methods that match the constructor they used.
 */
package app.browser

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import app.proxy.settings.DeviceIdentityClient
import com.evvirel.mvp.android.proxy.ConnectConfig
import com.evvirel.mvp.android.proxy.ProxyQuotaSnapshot
import com.evvirel.mvp.android.proxy.StreamError
import com.evvirel.mvp.android.proxy.TunnelConnection
import com.evvirel.mvp.android.proxy.VpnPacketRouter
import color.ColorStateParser
import color.GradientColors
import color.ResourceAttrs
import markers.EmptyMarker
import okhttp3.Protocol
import common.TintSpec
import styleable.ViewStyleAttrs
import compat.ViewStyler
import widget.DrawableTinter
import widget.DrawableUtils
import pointer.PointerEvent
import pointer.PointerHandler
import pointer.PointerRegion
import loader.ResourceLoader
import org.xmlpull.v1.XmlPullParserException
import binding.ImageViewBinder
import account.AccountInfo
import attrs.GradientAttrs
import geometry.OffsetUtils
import flags.PointerFlag
import node.LayoutCoordinates
import layout.ScopeState
import intmap.ObjectIntMaps
import intmap.ObjectIntTable
import vector.ItemVector
import vector.VectorItem
import search.IntervalSearch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays

class SlotHolder : ResultListener, TunnelConnection {
    /**
     * Meaning depends on kind: attempt number for tunnel callbacks, first index of the window for
     * kind 1, entry count for kind 3, status code for kind 8, dispatch state for a pointer region,
     * default color for a parsed color state list, and last path index for buildPath.
     */
    @JvmField
    var size: Int = 0
    /**
     * Fixed for the instance; toString branches on 7 and 8, and the single-argument constructor
     * branches on 3.
     */
    @JvmField
    val kind: Int

    /**
     * Primary object for the kind; put replaces it with a larger key array when the map grows.
     */
    @JvmField
    var target: Any? = null
    /**
     * Secondary data for the kind; getNode overwrites it with the last interval it found, as a
     * cache.
     */
    @JvmField
    var payload: Any? = null

    constructor(size: Int, kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.size = size
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Starting at 1, which is neither 2 nor 3, means dispatch treats the region as not handling a
     * gesture until a down event is accepted.
     */
    constructor(region: PointerRegion) {
        this.kind = 10
        this.payload = region
        this.size = 1
    }

    /**
     * For kind 8, toString renders this as version, code and message, e.g. code 404 with message
     * "Not Found" gives "HTTP/1.1 404 Not Found" unless the version is HTTP_1_0.
     */
    constructor(version: Protocol, code: Int, message: String) {
        this.kind = 8
        this.target = version
        this.size = code
        this.payload = message
    }

    constructor(view: ImageView) {
        this.kind = 9
        this.size = 0
        this.target = view
    }

    /**
     * Builds an index window over the intervals. For example, range 2..10 over 6 entries clamps
     * last to 5, so count is 4, payload gets 4 slots and size holds 2 as the window's first index.
     */
    constructor(range: IntRange, state: ScopeState<*>) {
        this.kind = 1
        val intervals = state.intervals
        val first = range.first
        // A negative start is rejected before any clamping, so size never holds a negative offset.
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first".toString())
        }
        val lastIndex = intervals.size - 1
        val min = Math.min(range.last, lastIndex)
        // A range that starts past the last index gives an empty window: valueAt then returns null
        // for every index and target is the shared empty map.
        if (min < first) {
            val empty = ObjectIntMaps.EMPTY
            this.target = empty
            this.payload = arrayOfNulls<Any>(0)
            this.size = 0
        } else {
            val count = min - first + 1
            this.payload = arrayOfNulls<Any>(count)
            this.size = first
            val indexMap = ObjectIntTable(count)
            // The visitor receives the window bounds, the index map to fill and this holder, whose
            // payload array has one slot per window index.
            val visitor = CandidateInfo(first, min, indexMap, this)
            intervals.checkIndex(first)
            intervals.checkIndex(min)
            if (min < first) {
                val s = "toIndex ($min) should be not smaller than fromIndex ($first)"
                throw IllegalArgumentException(s.toString())
            }
            val vector = intervals.target as ItemVector<out Any?>
            // The search finds the interval that contains first; the loop then visits consecutive
            // intervals, advancing start by each interval's size until it passes min, so every
            // interval overlapping the window is visited once.
            var index = IntervalSearch.search(first, vector)
            var start = (vector.content[index] as Interval<out VectorItem<Any?>>).startIndex
            while (start <= min) {
                val interval = vector.content[index] as Interval<out VectorItem<Any?>>
                visitor.visit(interval)
                start += interval.size
                index++
            }
            this.target = indexMap
        }
    }

    /**
     * Kind 3 gets two parallel 16-slot arrays for put, getValue and findIdentityIndex; any other
     * kind gets an interval vector for getNode.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.target = arrayOfNulls<Any>(16)
                this.payload = arrayOfNulls<Any>(16)
            }
            else -> {
                this.target = ItemVector(arrayOfNulls<Interval<out VectorItem<Any?>>>(16))
            }
        }
    }

    constructor(account: AccountInfo) {
        this.kind = 2
        this.target = account
    }

    /**
     * Translates an absolute index into the window by subtracting size. With size 2 and 4 slots,
     * valueAt(4) reads slot 2, while valueAt(1) and valueAt(6) fall outside and return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun valueAt(index: Int): Any? {
        val offset = index - this.size
        if (offset >= 0) {
            val values = this.payload as Array<Any?>
            if (offset <= values.size - 1) {
                return values[offset]
            }
        }
        return null
    }

    /**
     * Looks the key up in the index map held in target and returns the stored int, or -1 when the
     * key is absent.
     */
    override fun indexOf(key: Any?): Int {
        val map = this.target as ObjectIntTable
        val slot = map.findIndex(key)
        return if (slot >= 0) map.values[slot] else -1
    }

    /**
     * Runs only for the router's active attempt, so a stale attempt that reconnects late writes
     * nothing.
     */
    override fun connect(s: String, snapshot: ProxyQuotaSnapshot) {
        val attempt = this.size
        val router = this.target as VpnPacketRouter
        val config = this.payload as ConnectConfig
        if (!router.isActiveAttempt(config, attempt)) {
            return
        }
        val streamId = config.streamId
        // Without a stream id nothing is written or finished.
        if (streamId != null) {
            val intValue: Int = streamId
            val client = router.transportClient
            val bytes = config.queryBytes
            val sent = client.writeStream(intValue, bytes)
            VpnPacketRouter.logDebug("dns tcp payload streamId=$intValue queryId=${config.query.id} bytes=${bytes.size} sent=$sent", null)
            // The stream is finished right after the single write, so the whole query bytes go out
            // as one request on that stream.
            client.finishStream(intValue)
        }
    }

    /**
     * Tints the view's drawable with the spec in payload, using the view's current drawable state.
     * With no drawable or no spec the drawable is left untinted.
     */
    fun applyTint() {
        val view = this.target as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable)
        }
        if (drawable != null) {
            val tint = this.payload as TintSpec?
            if (tint != null) {
                DrawableTinter.tint(drawable, tint, view.drawableState)
                return
            }
        }
    }

    override fun close() {}

    /**
     * Treats size as the number of items, so valid indices are 0 until size.
     */
    fun checkIndex(index: Int) {
        if (index < 0 || index >= this.size) {
            throw IndexOutOfBoundsException("Index $index, size ${this.size}")
        }
    }

    /**
     * Appends each non-empty chunk to the config's response buffer, then asks the router to
     * deliver whatever response has accumulated. Chunks from inactive attempts are dropped.
     */
    override fun send(chunk: ByteArray) {
        val attempt = this.size
        val router = this.target as VpnPacketRouter
        val config = this.payload as ConnectConfig
        if (!router.isActiveAttempt(config, attempt)) return
        if (chunk.size == 0) return
        val buf = config.responseBuffer
        if (chunk.size != 0) {
            val required = buf.count + chunk.size
            val current = buf.data as ByteArray
            // The array doubles until it fits: with 16 bytes of capacity, 10 used and a 20-byte
            // chunk, required is 30, so length goes 16 to 32.
            if (required > current.size) {
                var length = current.size
                while (length < required) {
                    length *= 2
                }
                val copy = Arrays.copyOf(buf.data as ByteArray, length)
                buf.data = copy
            }
            chunk.copyInto(buf.data as ByteArray, buf.count)
            buf.count += chunk.size
        }
        VpnPacketRouter.tryDeliverResponse(router, config)
    }

    /**
     * Forwards the motion event to the region's touch handler only while no pointer change in the
     * event is consumed. A down event decides the state: 2 when the handler accepts it, 3
     * otherwise. In state 2 every change is consumed. If another receiver consumed a change first,
     * a handler in state 2 receives a cancel instead.
     */
    fun dispatchPointerEvent(pointerEvent: PointerEvent) {
        val changes = pointerEvent.changes
        val count = changes.size
        var consumeIndex = 0
        var index = 0
        var region: PointerRegion
        while (true) {
            val idleState = 3
            region = this.payload as PointerRegion
            // Reaching the end of the list means no change was consumed, so the event is
            // dispatched normally.
            if (index >= count) {
                val coordinates = this.target as LayoutCoordinates?
                    ?: throw IllegalStateException("layoutCoordinates not set")
                // The event is shifted into the region's local coordinates for the handler and
                // shifted back afterwards, so other receivers still see root coordinates.
                val offset = coordinates.localToRoot(OffsetUtils.ORIGIN)
                val event = pointerEvent.motionEvent()
                    ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
                val action = event.action
                event.offsetLocation(
                    -OffsetUtils.x(offset),
                    -OffsetUtils.y(offset)
                )
                // Only MotionEvent.ACTION_DOWN (0) changes the state. Later actions are passed on
                // without changing it, so an ignored down keeps the gesture in state 3.
                if (event.actionMasked == 0) {
                    this.size = if (region.touchHandler().handle(event) as Boolean) 2 else idleState
                } else {
                    region.touchHandler().handle(event)
                }
                event.offsetLocation(
                    OffsetUtils.x(offset),
                    OffsetUtils.y(offset)
                )
                // The saved action is restored after the handler runs.
                event.action = action
                // While the handler owns the gesture, every change is consumed. The event's shared
                // flag becomes the inverse of the region's disallowIntercept setting.
                if (this.size == 2) {
                    val changeCount = changes.size
                    while (consumeIndex < changeCount) {
                        (changes[consumeIndex] as PointerHandler).consume()
                        consumeIndex++
                    }
                    val flag: PointerFlag? = pointerEvent.flag
                    if (flag != null) {
                        flag.shared = !region.disallowIntercept
                    }
                }
                return
            }
            // Any consumed change stops the scan and takes the cancel path below.
            if ((changes[index] as PointerHandler).isConsumed()) {
                break
            }
            index++
        }
        // A gesture the handler had accepted gets a MotionEvent.ACTION_CANCEL (3) copy in local
        // coordinates; the original action and location are restored after.
        if (this.size == 2) {
            val coordinates = this.target as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            val offset = coordinates.localToRoot(OffsetUtils.ORIGIN)
            val event = pointerEvent.motionEvent()
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            val action = event.action
            event.action = 3
            event.offsetLocation(
                -OffsetUtils.x(offset),
                -OffsetUtils.y(offset)
            )
            region.touchHandler().handle(event)
            event.offsetLocation(
                OffsetUtils.x(offset),
                OffsetUtils.y(offset)
            )
            event.action = action
        }
        // Returns to the not-handling state, so a later consumed event sends no second cancel
        // until a new down is accepted.
        this.size = 3
    }

    /**
     * On a stream error, the active attempt is retried through the fallback with the error's
     * reason, unless the config is already completed.
     */
    override fun setListener(error: StreamError) {
        val router = this.target as VpnPacketRouter
        val config = this.payload as ConnectConfig
        val attempt = this.size
        if (router.isActiveAttempt(config, attempt)) {
            if (config.completed) return
            router.retryWithFallback(config, attempt, error.reason)
        }
    }

    // Binary search by identity hash; returns -(insertion point + 1) when the key is absent.
    fun findIdentityIndex(key: Any?): Int {
        // Keys are kept sorted by identity hash code, so a binary search narrows to a hash.
        // Distinct objects can share a hash, so an equal hash still needs an identity check
        // against neighbouring keys.
        val identityHashCode = System.identityHashCode(key)
        var high = this.size - 1
        val keys = this.target as Array<Any?>
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            val midHash = System.identityHashCode(midKey)
            if (midHash < identityHashCode) {
                low = mid + 1
            } else if (midHash > identityHashCode) {
                high = mid - 1
            } else {
                if (key === midKey) {
                    return mid
                }
                // The run of equal hashes around mid is scanned backward, then forward, looking
                // for the exact object.
                val keyArray = this.target as Array<Any?>
                var count = this.size
                var probe = mid - 1
                while (-1 < probe) {
                    val candidate = keyArray[probe]
                    if (candidate === key) {
                        return probe
                    }
                    if (System.identityHashCode(candidate) != identityHashCode) {
                        break
                    }
                    probe--
                }
                probe = mid + 1
                while (true) {
                    // The run reached the end of the keys, so the key belongs at index count,
                    // returned as -(count + 1).
                    if (probe >= count) {
                        count++
                        probe = -count
                        break
                    }
                    val candidate = keyArray[probe]
                    if (candidate === key) {
                        break
                    }
                    // The first key past the run with a different hash marks the insertion point
                    // p, returned as -(p + 1).
                    if (System.identityHashCode(candidate) != identityHashCode) {
                        probe++
                        probe = -probe
                        break
                    }
                    probe++
                }
                return probe
            }
        }
        // Here low is the insertion point. With keys whose hashes are 10, 20, 30, a key hashing to
        // 25 ends with low 2 and returns -3.
        low++
        return -low
    }

    /**
     * Returns the interval containing index. The last interval found is cached in payload, so
     * repeated lookups in the same interval skip the search.
     */
    fun getNode(index: Int): Interval<out VectorItem<Any?>> {
        this.checkIndex(index)
        var cached = this.payload as Interval<out VectorItem<Any?>>?
        if (cached != null) {
            val count = cached.size
            val start = cached.startIndex
            // The cached interval covers start up to, but not including, start plus its size.
            if (index < count + start && start <= index) {
                return cached
            }
        }
        val vector = this.target as ItemVector<out Any?>
        val slot = IntervalSearch.search(index, vector)
        cached = vector.content[slot] as Interval<out VectorItem<Any?>>
        this.payload = cached
        return cached
    }

    /**
     * Returns the value stored for this exact object, or null when the object is not a key.
     */
    fun getValue(key: Any?): Any? {
        val index = this.findIdentityIndex(key)
        if (index >= 0) {
            return (this.payload as Array<Any?>)[index]
        }
        return null
    }

    /**
     * Walks entries 0 through size and builds a path starting with "$". For example, a class
     * descriptor with element index 0 named "a", followed by a list descriptor with index 3, gives
     * "$.a[3]".
     */
    fun buildPath(): String {
        val builder = StringBuilder("$")
        val depth = this.size + 1
        for (i in 0 until depth) {
            val element = (this.target as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                val descriptor = element
                if (descriptor.kind == StructureKind.LIST) {
                    // A list index of -1 adds nothing, so a list with no current element leaves no
                    // bracket.
                    if ((this.payload as IntArray)[i] != -1) {
                        builder.append("[")
                        builder.append((this.payload as IntArray)[i])
                        builder.append("]")
                    }
                } else {
                    // Non-list descriptors add ".name" only for a non-negative element index.
                    val elementIndex = (this.payload as IntArray)[i]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(descriptor.getElementName(elementIndex))
                    }
                }
            } else if (element !== EmptyMarker.VALUE) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    override fun open() {}

    /**
     * True only when no shader is held and the color state list in payload varies by state.
     */
    fun hasStatefulColor(): Boolean {
        if ((this.target as Shader?) == null) {
            val colors = this.payload as ColorStateList?
            if (colors != null && colors.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the view's styled attributes and applies them. If the view has no drawable, it loads
     * one from the resource at attribute index 1. It then applies a tint list (index 2) and tint
     * mode (index 3) when present. The styled attributes are always recycled, even when reading
     * fails.
     */
    fun applyAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val view = this.target as ImageView
        val context = view.context
        val attrs = ViewStyleAttrs.IMAGE_VIEW
        val styled = DeviceIdentityClient.obtain(context, set, attrs, defStyleAttr, 0)

        // The attribute data is saved on the view before any value is read from it.
        ViewStyler.saveAttributeData(
            view,
            view.context,
            attrs, set,
            styled.typedArray as TypedArray,
            defStyleAttr
        )

        try {
            var drawable = view.drawable
            val typedArray = styled.typedArray as TypedArray
            // A resource drawable is only loaded when the view has none, and -1 means the
            // attribute is missing.
            if (drawable == null) {
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    val loaded = ResourceLoader.getDrawable(view.context, resourceId)
                    if (loaded != null) {
                        drawable = loaded
                        view.setImageDrawable(drawable)
                    }
                }
            }
            drawable?.let { DrawableUtils.fixDrawable(it) }

            if (typedArray.hasValue(2)) {
                val tint = styled.getColorStateList(2)
                ImageViewBinder.setTintList(view, tint)
            }

            if (typedArray.hasValue(3)) {
                // An unparseable mode value falls back to the null default passed here.
                val mode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null)
                ImageViewBinder.setTintMode(view, mode)
            }
        } finally {
            styled.recycle()
        }
    }

    /**
     * Inserts or replaces by object identity. If findIdentityIndex returns -3, insertIndex is 2.
     * Keys and values from index 2 shift right by one and the new pair lands at 2.
     */
    fun put(key: Any?, value: VectorItem<*>) {
        val keys = this.target as Array<Any?>
        val values = this.payload as Array<Any?>
        val count = this.size
        val index = this.findIdentityIndex(key)
        if (index < 0) {
            val insertIndex = -(index + 1)
            // A full array grows to double capacity, so 16 slots become 32 on the seventeenth
            // insert.
            val grow = count == keys.size

            val newKeys = if (grow) arrayOfNulls<Any>(count * 2) else keys
            val shiftedIndex = insertIndex + 1
            // The tail shifts right by one. In place this works on overlapping ranges because
            // copyInto on the same array handles overlap.
            keys.copyInto(newKeys, shiftedIndex, insertIndex, count)
            if (grow) {
                // The head is copied only into a new array, because in place it is already where
                // it belongs.
                keys.copyInto(newKeys, endIndex = insertIndex)
            }
            newKeys[insertIndex] = key
            this.target = newKeys

            val newValues = if (grow) arrayOfNulls<Any>(count * 2) else values
            values.copyInto(newValues, shiftedIndex, insertIndex, count)
            if (grow) {
                values.copyInto(newValues, endIndex = insertIndex)
            }
            newValues[insertIndex] = value
            this.payload = newValues

            this.size++
        } else {
            // An existing key keeps its slot and count; only its value is replaced.
            values[index] = value
        }
    }

    /**
     * Called when the upstream stream ends. If the buffered bytes cannot be delivered as a
     * response, the active attempt is retried through the fallback.
     */
    override fun connectWithFallback(s: String, snapshot: ProxyQuotaSnapshot) {
        val router = this.target as VpnPacketRouter
        val config = this.payload as ConnectConfig
        val attempt = this.size
        if (!router.isActiveAttempt(config, attempt)) {
            return
        }
        if (!VpnPacketRouter.tryDeliverResponse(router, config)) {
            router.retryWithFallback(
                config,
                attempt,
                "DNS TCP upstream ended before a full response was received"
            )
        }
    }

    /**
     * Kind 7 prints the descriptor path, kind 8 prints the status line, and other kinds use the
     * default object string.
     */
    override fun toString(): String {
        return when (this.kind) {
            7 -> buildPath()
            8 -> {
                val builder = StringBuilder()
                val http10 = Protocol.HTTP_1_0
                if (this.target == http10) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(this.size).append(' ').append(this.payload as String).toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Parses a complex color resource. A selector root yields a kind 6 holder with the color
         * state list in payload and its default color in size. A gradient root yields a kind 6
         * holder with a shader in target. Any other root tag, or a document without a start tag,
         * throws XmlPullParserException.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun createGradient(resources: Resources, resId: Int, theme: Resources.Theme?): SlotHolder {
            val xml = resources.getXml(resId)
            val set = Xml.asAttributeSet(xml)
            var next: Int
            do {
                next = xml.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    val s = xml.positionDescription + ": unsupported complex color tag " + name
                    throw XmlPullParserException(s)
                }
                val list = ColorStateParser.inflate(resources, xml, set, theme)
                val defaultColor = list.getDefaultColor()
                return SlotHolder(defaultColor, 6, null, list)
            }

            val tagName = xml.name
            if (tagName != "gradient") {
                val s = xml.positionDescription + ": invalid gradient color tag " + tagName
                throw XmlPullParserException(s)
            }

            val array = ResourceAttrs.obtainAttributes(resources, theme, set, GradientAttrs.GRADIENT)
            // Each gradient attribute is read only when the XML names it; otherwise it defaults to
            // 0, so an absent color is fully transparent black.
            val startX = if (!ResourceAttrs.hasAttribute(xml, "startX")) 0.0f else array.getFloat(8, 0.0f)
            val startY = if (!ResourceAttrs.hasAttribute(xml, "startY")) 0.0f else array.getFloat(9, 0.0f)
            val endX = if (!ResourceAttrs.hasAttribute(xml, "endX")) 0.0f else array.getFloat(10, 0.0f)
            val endY = if (!ResourceAttrs.hasAttribute(xml, "endY")) 0.0f else array.getFloat(11, 0.0f)
            val centerX = if (!ResourceAttrs.hasAttribute(xml, "centerX")) 0.0f else array.getFloat(3, 0.0f)
            val centerY = if (!ResourceAttrs.hasAttribute(xml, "centerY")) 0.0f else array.getFloat(4, 0.0f)
            val type = if (!ResourceAttrs.hasAttribute(xml, "type")) 0 else array.getInt(2, 0)
            val startColor = if (!ResourceAttrs.hasAttribute(xml, "startColor")) 0 else array.getColor(0, 0)
            val hasCenterColor = ResourceAttrs.hasAttribute(xml, "centerColor")
            val centerColor = if (!ResourceAttrs.hasAttribute(xml, "centerColor")) 0 else array.getColor(7, 0)
            val endColor = if (!ResourceAttrs.hasAttribute(xml, "endColor")) 0 else array.getColor(1, 0)
            val tileMode = if (!ResourceAttrs.hasAttribute(xml, "tileMode")) 0 else array.getInt(6, 0)
            val gradientRadius = if (!ResourceAttrs.hasAttribute(xml, "gradientRadius")) 0.0f else array.getFloat(5, 0.0f)
            array.recycle()

            // Item children are collected until the end tag that closes the gradient. Only start
            // tags at the gradient's child depth named "item" count.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val eventType = xml.next()
                if (eventType == 1) break
                val depth = xml.depth
                if (depth < innerDepth && eventType == 3) break
                if (eventType == 2 && depth <= innerDepth && xml.name == "item") {
                    val itemArray = ResourceAttrs.obtainAttributes(resources, theme, set, GradientAttrs.GRADIENT_ITEM)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Every item needs both a color and an offset, or parsing fails at that item's
                    // position.
                    if (!hasColor || !hasOffset) {
                        val s = xml.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        throw XmlPullParserException(s)
                    }
                    val color = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(color)
                    offsets.add(offset)
                }
            }

            // Any item list takes precedence; start, center and end colors are used only when no
            // item was found, and the center color only when it was declared.
            var gradientColors: GradientColors? = if (colors.size > 0) GradientColors(colors, offsets) else null
            if (gradientColors == null) {
                gradientColors = if (hasCenterColor) GradientColors(startColor, centerColor, endColor) else GradientColors(startColor, endColor)
            }

            // Type 1 builds a radial gradient, type 2 a sweep gradient, and any other value a
            // linear one. Tile mode 1 is REPEAT, 2 is MIRROR, and anything else is CLAMP.
            val shader = if (type != 1) {
                if (type != 2) {
                    val mode = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    val colorArray = gradientColors.colors
                    val offsetArray = gradientColors.offsets
                    LinearGradient(startX, startY, endX, endY, colorArray, offsetArray, mode)
                } else {
                    val colorArray = gradientColors.colors
                    val offsetArray = gradientColors.offsets
                    SweepGradient(centerX, centerY, colorArray, offsetArray)
                }
            } else {
                // A radial gradient needs a positive radius, so a missing radius (read as 0) fails
                // here.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                val mode = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }
                val colorArray = gradientColors.colors
                val offsetArray = gradientColors.offsets
                RadialGradient(centerX, centerY, gradientRadius, colorArray, offsetArray, mode)
            }
            // The shader holder has no color list, so hasStatefulColor returns false for it.
            return SlotHolder(0, 6, shader, null)
        }
    }
}
