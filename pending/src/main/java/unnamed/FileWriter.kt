/*
 * Writes one value to the file at the inherited path, and fails once the inherited closed flag is
 * set. PolicyConfig.instance.writeTo serializes the value into a buffered sink over a
 * random-access handle.
 */
package unnamed

import java.io.RandomAccessFile

class FileWriter(
    fileSystem: FileSystem,
    path: OkioPath
) : FileSource(fileSystem, path),
    SuspendWriter {

    override suspend fun writeFile(value: Any?) {
        if (this.closed.delegate.get()) {
            throw IllegalStateException("This scope has already been closed.")
        } else {
            // Mode "rw" creates the file if it is missing. The nested use blocks close the sink
            // and then the handle, even when writeTo throws.
            val fileHandle = RandomAccessFileHandle(true, RandomAccessFile(this.path.toFile(), "rw"))
            fileHandle.use { handle ->
                val bufferedSink = CursorUtil.buffer(RandomAccessFileHandle.sink(handle))
                bufferedSink.use {
                    bufferedSink2->
                    PolicyConfig.instance.writeTo(
                        value,
                        bufferedSink2
                    )
                    handle.flush()
                }
            }
        }
    }
}
