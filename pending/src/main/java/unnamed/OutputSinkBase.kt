/*
 * Collects standalone static helpers: record mapping with composite userId_id keys, colour and
 * byte-string formatting, nullable ordering, image scale choice, channel draining, view-tree
 * lookup and ViewModel lookup. The instance methods implementing Kl0 cast this to v20 or w and act
 * on its s or i field. A subclass that is neither type therefore fails with ClassCastException on
 * those calls. Subclasses must supply write, accept, offer and remove.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.compose.ui.unit.Dp
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

abstract class OutputSinkBase : Kl0 {

    companion object {
        @JvmField
        val V015 = byteArrayOf(0x30, 0x31, 0x35, 0x00)
        @JvmField
        val V010 = byteArrayOf(0x30, 0x31, 0x30, 0x00)
        @JvmField
        val V009 = byteArrayOf(0x30, 0x30, 0x39, 0x00)
        @JvmField
        val V005 = byteArrayOf(0x30, 0x30, 0x35, 0x00)
        @JvmField
        val E001 = byteArrayOf(0x30, 0x30, 0x31, 0x00)
        @JvmField
        val F001 = byteArrayOf(0x30, 0x30, 0x31, 0x00)
        @JvmField
        val G002 = byteArrayOf(0x30, 0x30, 0x32, 0x00)

        /**
         * Builds the cache key as userId, an underscore and id, so userId "u7" with id "42" gives
         * "u7_42"; both fields are also stored separately.
         */
        @JvmStatic
        fun toRecordWithKey(category: Category): CachedCategory =
            CachedCategory(
                "${category.userId}_${category.id}", category.userId, category.name, category.description, category.id,
                category.iconName, category.colorHex, category.createdAt
            )

        /**
         * Uses the same userId_id key as categories and flattens tags into one string joined by
         * "||", so ["math","exam"] is stored as "math||exam".
         */
        @JvmStatic
        fun toRecordWithKeys(post: Post): PostEntity =
            PostEntity(
                "${post.userId}_${post.id}",
                post.userId,
                post.title, post.content,
                post.id,
                post.subject, post.topic,
                post.authorName, post.imageUrl,
                post.likeCount, post.commentCount,
                post.createdAt,
                post.tags.joinToString("||")
            )

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val alpha = Color.alpha(color)

            val alphaFraction = alpha / 255.0

            // Alpha is scaled to a 0–1 fraction, so 128 gives 0.502 at three decimals; Locale.US
            // keeps the decimal separator a dot whatever the device locale.
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alphaFraction)
        }

        @JvmStatic
        fun fromRecordWithKeys(entity: PostEntity): Post =
            Post(
                entity.userId, entity.title, entity.content,
                entity.id, entity.subject, entity.topic,
                entity.authorName, entity.imageUrl, entity.likeCount,
                entity.commentCount, entity.createdAt,
                entity.tags.let {
                    // An empty stored string must map to an empty list, since splitting "" would
                    // give a list holding one empty tag.
                    if (it.isEmpty()) emptyList()
                    else it.split("||")
                })

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(left: T?, right: T?): Int {

            // Identical references, including two nulls, compare equal; otherwise null orders
            // before any non-null value.
            return if (left === right) {
                0
            } else if (left == null) {
                -1
            } else if (right == null) {
                return 1
            } else {
                left.compareTo(right)
            }
        }

        @JvmStatic
        fun computeScale(
            ogWidth: Int,
            ogHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            scale: Zg0
        ): Double {
            // Target-to-source ratio per axis: a 200x100 source into a 100x100 target gives 0.5
            // and 1.0, so FILL picks 1.0 and FIT picks 0.5. A zero source dimension yields
            // Infinity or NaN rather than an exception.
            val y1 = targetWidth.toDouble() / ogWidth
            val y2 = targetHeight.toDouble() / ogHeight

            return when (scale) {
                Zg0.FILL -> max(y1, y2) // cover
                Zg0.FIT -> min(y1, y2)  // contain
            }
        }

        @JvmStatic
        suspend fun <T> collectAll(
            collector: FlowCollector<T>,
            channel: ReceiveChannel<T>,
            consume: Boolean
        ) {
            // Rethrows the exception held in the Ap0's field before any element is read.
            if (collector is Ap0) throw collector.a
            try {
                for (element in channel) collector.emit(element)
            } catch (e: Throwable) {
                // With consume set, the channel is cancelled before rethrowing; a non-cancellation
                // failure is wrapped as a CancellationException with it as the cause, while the
                // original error is what propagates.
                if (consume) (e as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").apply {
                        initCause(e)
                    }).let { channel.cancel(it) }
                throw e
            }
            // Normal completion also cancels the channel when consume is set, once every element
            // is emitted.
            if (consume) channel.cancel(null)
        }

        @JvmStatic
        fun S8.escapeBytes(): String {
            val builder = StringBuilder(size())
            for (i in 0 until size()) {
                // Each byte from a(i) is rendered once: quotes, backslash and C control characters
                // get named escapes, printable ASCII passes through, and anything else becomes a
                // three-digit octal escape.
                when (val byte = this.a(i)) {
                    '\"'.code.toByte() -> builder.append("\\\"")
                    '\''.code.toByte() -> builder.append("\\\'")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    7.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\u000B'.code.toByte() -> builder.append("\\v")
                    '\u000C'.code.toByte() -> builder.append("\\f")
                    '\r'.code.toByte() -> builder.append("\\r")
                    else -> {
                        // Bytes are signed, so 0x80–0xFF are negative here and fall to the octal
                        // branch; 0xFF is masked to 255 and written as \377.
                        if (byte >= 0x20 && byte <= 0x7e) {
                            builder.append(byte.toInt().toChar())
                        } else {
                            builder
                                .append('\\')
                                .append(('0'.code + (0xff and byte.toInt() ushr 6)).toChar())
                                .append(('0'.code + (0xff and byte.toInt() ushr 3 and 0x7)).toChar())
                                .append(('0'.code + (0xff and byte.toInt() and 0x7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun fetchAsync(
            executor: Executor,
            tag: String,
            block: () -> Any?
        ): Ga = FE.u(As(executor, tag, block, 5))

        @JvmStatic
        fun View.getComposeRoot(): Du0? {
            // Walks up from this view through each parent that is itself a View; the lazy sequence
            // stops at the first one Ou0.INSTANCE maps to non-null, so the nearest match wins and
            // null means none matched.
            return generateSequence<View>(this) { view ->
                val parent = view.parent
                parent as? View
            }
                .mapNotNull(Ou0.INSTANCE)
                .firstOrNull() as Du0?
        }

        @JvmStatic
        fun getDefaultPermission(): nd0 {
            // Collections.EMPTY_LIST has no elements, so this branch is skipped and the result is
            // nd0.ALLOW.
            val iterator = Collections.EMPTY_LIST.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!.javaClass
                throw ClassCastException()
            }

            return nd0.ALLOW
        }

        @JvmStatic
        fun viewModel(store: Cu0): zY {
            val factory = zY.c
            val extras = hq.b
            val provider = vr0(store, factory, extras)
            val modelClass = zY::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.a(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as zY
        }

        @JvmStatic
        fun minDp(a: Dp, b: Dp) = if (a <= b) a else b

        @JvmStatic
        fun produceFlow(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> Any?
        ): Ga {
            val start = CoroutineStart.DEFAULT
            return FE.u(
                As(context, start, block)
            )
        }

    }

    @Throws(IOException::class)
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    override fun a() {
        // Assumes the instance is a v20; Y50.b() runs first, then the l0 task runs while holding
        // the lock on s.v.
        val s = (this as v20).s
        Y50.b()
        val runnable = l0(s, 1)
        synchronized(s.v) {
            runnable.run()
        }
    }

    override fun b(value: he) {
        (this as w).i.b(value)
    }

    override fun flush() {
        val target = (this as w).i
        if (!target.e()) {
            target.flush()
        }
    }

    override fun k(message: ra0) {
        try {
            if (!(this as w).i.e()) {
                (this as w).i.d(message)
            }
        } finally {
            // The finally block passes the message to kK.b even when forwarding is skipped or d
            // throws.
            kK.b(message)
        }
    }

    override fun l() {
        // Links s and its d field to each other by setting each one's a field to the other.
        val s: v = (this as v20).s
        val d = s.d
        d.a = s
        s.a = d
    }

    abstract fun accept(node: he0, value: Any?)

    abstract fun offer(node: Li0): Boolean

    abstract fun remove(node: Li0)

}
