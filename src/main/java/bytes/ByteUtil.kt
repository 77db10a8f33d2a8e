package bytes

object ByteUtil {
    // 4-byte big-endian form.
    @JvmStatic fun intToBytes(value: Int) = java.nio.ByteBuffer.allocate(4).putInt(value).array()
}
