/*
 * Byte-level path helpers that accept both '/' and '\' as separators, including Windows drive
 * letters and UNC roots. rootLength measures the root prefix of a path. resolve joins a child onto
 * a parent using a separator taken from the parent, the child or the platform default.
 * normalizeSegments rebuilds the joined bytes by splitting on either separator and dropping '.',
 * empty and, when asked, resolvable '..' segments. All of these use the separator constants built
 * in the static block.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteString BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;
    public static final ByteString SLASH;
    public static final ByteString SLASHES;

    static {
        ByteString byteString = ByteString.EMPTY;
        SLASH = ServiceFactory.fromUtf8("/");
        BACKSLASH = ServiceFactory.fromUtf8("\\");
        SLASHES = ServiceFactory.fromUtf8("/\\");
        DOT = ServiceFactory.fromUtf8(".");
        DOT_DOT = ServiceFactory.fromUtf8("..");
    }

    /**
     * Returns the length of the root prefix, or -1 for a relative or empty path. Examples: "/a"
     * gives 1, \\srv\share gives 5 (up to the backslash after the server name), C:\x gives 3, and
     * C:x gives -1 because a backslash must follow the colon.
     */
    public static final int rootLength(OkioPath okioPath) {
        int index;
        ByteString byteString = okioPath.bytes;
        if (byteString.size() == 0) {
            return -1;
        }
        if (byteString.getByte(0) == 47) {
            return 1;
        }
        if (byteString.getByte(0) == 92) {
            // A lone leading backslash, or one followed by another byte, is a one-byte root; a
            // leading double backslash is read as UNC only when more bytes follow it.
            if (byteString.size() <= 2 || byteString.getByte(1) != 92) {
                return 1;
            }
            ByteString other = BACKSLASH;
            CommonUtils.checkNotNullParameter(other, "other");
            index = byteString.indexOf(other.data, 2);
            // A UNC path with no further backslash counts as root in its entirety.
            return index == -1 ? byteString.size() : index;
        }
        // drive letter root such as "C:\"
        if (byteString.size() > 2 && byteString.getByte(1) == 58 && byteString.getByte(2) == 92) {
            char c = (char) byteString.getByte(0);
            // Accepts ASCII letters only: '{' and '[' are the characters just after 'z' and 'Z'.
            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                return 3;
            }
        }
        return -1;
    }

    public static final OkioPath resolve(OkioPath okioPath, OkioPath child, boolean normalize) {
        CommonUtils.checkNotNullParameter(okioPath, "<this>");
        CommonUtils.checkNotNullParameter(child, "child");
        // A child that is rooted or carries a volume letter replaces the parent instead of being
        // appended to it.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        ByteString rootSeparator = getRootSeparator(okioPath);
        // Separator priority is the parent's, then the child's, then the platform default.
        // Example: parent a\b and child c join as a\b\c even where the platform uses '/'.
        if (rootSeparator == null && (rootSeparator = getRootSeparator(child)) == null) {
            rootSeparator = toSeparator(OkioPath.DIRECTORY_SEPARATOR);
        }
        Buffer buffer = new Buffer();
        buffer.write(okioPath.bytes);
        // No separator goes after an empty parent, so resolving "x" onto an empty path yields "x"
        // and not "/x", which normalizeSegments would read as absolute.
        if (buffer.size > 0) {
            buffer.write(rootSeparator);
        }
        buffer.write(child.bytes);
        return normalizeSegments(buffer, normalize);
    }

    public static final ByteString getRootSeparator(OkioPath okioPath) {
        ByteString byteString = okioPath.bytes;
        ByteString slash = SLASH;
        // A forward slash anywhere wins, so a path that mixes both separators resolves with '/'.
        if (ByteString.lastIndexOf(byteString, slash) != -1) {
            return slash;
        }
        ByteString backslash = BACKSLASH;
        if (ByteString.lastIndexOf(okioPath.bytes, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    public static final OkioPath normalizeSegments(Buffer buffer, boolean normalize) {
        Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSlashes = 0;
        // consume the leading separators, remembering the first kind seen
        while (buffer.rangeEquals(0L, SLASH) || buffer.rangeEquals(0L, BACKSLASH)) {
            byte b = buffer.readByte();
            if (separator == null) {
                separator = toByteString(b);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC path and keep a double backslash; a run of
        // slashes such as "///a" collapses to a single "/".
        boolean windowsUncPath = leadingSlashes >= 2 && CommonUtils.areEqual(separator, BACKSLASH);
        ByteString slashes = SLASHES;
        if (windowsUncPath) {
            CommonUtils.checkNotNull(separator);
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes > 0) {
            CommonUtils.checkNotNull(separator);
            result.write(separator);
        } else {
            // With no leading separator, the first separator found anywhere in the buffer, or else
            // the platform default, becomes the output separator.
            long limit = buffer.indexOfElement(slashes);
            if (separator == null) {
                separator = limit == -1L ? toSeparator(OkioPath.DIRECTORY_SEPARATOR) : toByteString(buffer.getByte(limit));
            }
            if (CommonUtils.areEqual(separator, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                char c = (char) buffer.getByte(0L);
                // keep a drive letter prefix such as "C:" or "C:\"
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    // limit == 2 means a backslash follows the colon, so C:\ is taken from the
                    // buffer as a 3-byte root; otherwise only C: is taken and the rest is read as
                    // segments.
                    if (limit == 2L) {
                        result.write(buffer, 3L);
                    } else {
                        result.write(buffer, 2L);
                    }
                }
            }
        }
        // Anything already written is a root, which makes the path absolute; a bare drive prefix
        // such as C: counts too.
        boolean absolute = result.size > 0L;
        ArrayList segments = new ArrayList<>();
        while (!buffer.exhausted()) {
            long limit = buffer.indexOfElement(slashes);
            ByteString part;
            if (limit == -1L) {
                part = buffer.readByteString(buffer.size);
            } else {
                part = buffer.readByteString(limit);
                buffer.readByte();
            }
            // A ".." above an absolute root is dropped. With normalize it removes the previous
            // segment unless that segment is itself "..", so "a/b/../c" becomes "a/c". Otherwise
            // it is kept, as in a leading "../x".
            if (CommonUtils.areEqual(part, DOT_DOT)) {
                if (absolute && segments.isEmpty()) {
                    continue;
                }
                if (normalize && (absolute || !segments.isEmpty() && !CommonUtils.areEqual(CollectionUtils.last(segments), DOT_DOT))) {
                    // In a UNC path the first segment is the server name, so ".." never removes
                    // it: \\srv\share\..\.. normalises to \\srv.
                    if (windowsUncPath && segments.size() == 1 || segments.isEmpty()) {
                        continue;
                    }
                    segments.remove(ListFactory.lastIndex(segments));
                    continue;
                }
                segments.add(part);
                continue;
            }
            // Single-dot and empty segments vanish, which also collapses doubled separators:
            // "a//./b" becomes "a/b".
            if (!CommonUtils.areEqual(part, DOT) && !CommonUtils.areEqual(part, ByteString.EMPTY)) {
                segments.add(part);
            }
        }
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                result.write(separator);
            }
            result.write((ByteString) segments.get(i));
        }
        // An empty result becomes ".", as when "a/.." is normalised.
        if (result.size == 0) {
            result.write(DOT);
        }
        return new OkioPath(result.readByteString(result.size));
    }

    public static final ByteString toByteString(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        // Only '/' (47) and '\' (92) map to a separator; any other byte throws
        // IllegalArgumentException.
        throw new IllegalArgumentException(CancellerFactory.concat(b, "not a directory separator: "));
    }

    public static final ByteString toSeparator(String str) {
        if (CommonUtils.areEqual(str, "/")) {
            return SLASH;
        }
        if (CommonUtils.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(ComposeNodeHelper.concat("not a directory separator: ", str));
    }
}
