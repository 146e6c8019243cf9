package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Reads LF-terminated lines as UTF-8 and strips one CR directly before the LF. All state changes
 * happen under the stream's monitor, and a null buffer means closed.
 */
public class LineReader implements Closeable {
    public final Charset charset;

    public final InputStream stream;

    /**
     * pos..end is the unread part of buffer. Both start at 0, so the first readLine fills the
     * buffer.
     */
    public int pos;

    public int end;

    public byte[] buffer;

    /**
     * At end of stream this throws EOFException and leaves pos and end unchanged.
     */
    public final void fillBuffer() throws IOException {
        int read = stream.read(buffer, 0, buffer.length);
        if (read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }

    /**
     * end is -1 only after readLine ran out of data mid-line. It is set just before the refill,
     * and a failing refill leaves it there.
     */
    public boolean isEndOfStream() {
        return end == -1;
    }

    @Override
    public void close() throws IOException {
        // A second close finds buffer null and does nothing, so the stream is closed once.
        synchronized (stream) {
            if (null != buffer) {
                buffer = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            // Read more data if we are at the end of the buffered data.
            if (null == buffer) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // i != pos keeps the CR check inside the current line. For example, bytes
                    // "ab\r\n" give "ab", and a lone "\n" gives "".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    // This overload can throw UnsupportedEncodingException, which is an
                    // IOException and propagates from readLine.
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out =
                    new ByteArrayOutputStream(end - pos + 80) {
                        @Override
                        public String toString() {
                            // Strips a CR that arrived at the end of one buffer when its LF came
                            // in the next.
                            int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                            try {
                                return new String(buf, 0, length, charset.name());
                            } catch (UnsupportedEncodingException e) {
                                // The constructor accepts only UTF-8, so the name lookup is not
                                // expected to fail.
                                throw new AssertionError(e);
                            }
                        }
                    };

            // A line longer than the buffer collects across refills. If the stream ends before an
            // LF, fillBuffer's exception propagates and the collected bytes are not returned.
            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                end = -1;
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // Skips an empty write when the LF is the first byte of the new buffer.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Constructs a new {@code LineReader}, with the default capacity, and the specified encoding.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the encoding used to decode the data.
     */
    public LineReader(InputStream in, Charset charset) {
        // Uses an 8192-byte buffer.
        this(in, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity.
     *
     * @param in the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the encoding used to decode the data.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(Charsets.UTF_8))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }
}
