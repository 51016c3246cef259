// Small stand-in for the walle channel reader library, written for this app's callers.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONObject
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The channel that the packer wrote into the APK. */
class ChannelInfo(val channel: String)

/**
 * Reads the channel entry from the APK Signing Block of the installed APK.
 */
object WalleChannelReader {
    private const val CHANNEL_ID = 0x71777777
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_MIN_SIZE = 22

    /** The channel, or null when the APK has none or can't be read. */
    fun getChannelInfo(context: Context): ChannelInfo? = try {
        val value = RandomAccessFile(context.applicationInfo.sourceDir, "r").use { readChannelValue(it) }
        value?.let { JSONObject(it) }?.takeIf { it.has("channel") }?.let { ChannelInfo(it.getString("channel")) }
    } catch (e: Exception) {
        null
    }

    /** The channel entry's JSON text, or null where the block or the entry is missing. */
    private fun readChannelValue(file: RandomAccessFile): String? {
        // The End of Central Directory record ends the file, followed only by a comment of up to
        // 65535 bytes whose length it stores in its last two bytes.
        val tail = file.readRange(maxOf(0L, file.length() - EOCD_MIN_SIZE - 0xFFFF), file.length())
        val eocd = (tail.size - EOCD_MIN_SIZE downTo 0).firstOrNull {
            tail.leInt(it) == EOCD_SIGNATURE &&
                tail.leShort(it + 20) == tail.size - EOCD_MIN_SIZE - it
        } ?: return null
        val centralDirOffset = tail.leInt(eocd + 16).toLong() and 0xFFFFFFFFL
        if (centralDirOffset < 32) return null
        // The signing block sits right before the central directory and ends with its own size
        // (8 bytes) and the 16-byte magic.
        val footer = file.readRange(centralDirOffset - 24, centralDirOffset)
        if (String(footer, 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") return null
        val blockSize = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0)
        if (blockSize < 24 || blockSize > centralDirOffset - 8 || blockSize > Int.MAX_VALUE) return null
        // After the leading size field come id-value pairs, each prefixed by its 8-byte length.
        val pairs = ByteBuffer.wrap(file.readRange(centralDirOffset - blockSize, centralDirOffset - 24))
            .order(ByteOrder.LITTLE_ENDIAN)
        while (pairs.remaining() >= 12) {
            val length = pairs.long
            if (length < 4 || length > pairs.remaining()) return null
            val id = pairs.int
            val value = ByteArray((length - 4).toInt()).also { pairs.get(it) }
            if (id == CHANNEL_ID) return String(value, Charsets.UTF_8)
        }
        return null
    }

    private fun RandomAccessFile.readRange(from: Long, to: Long): ByteArray =
        ByteArray((to - from).toInt()).also { seek(from); readFully(it) }

    private fun ByteArray.leInt(at: Int) = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).getInt(at)

    private fun ByteArray.leShort(at: Int) = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).getShort(at).toInt() and 0xFFFF
}
