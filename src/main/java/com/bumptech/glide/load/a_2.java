/*
 * Runs an ordered list of image-header parsers against one image source and returns the first
 * orientation or image type any of them recognises. The source can be an InputStream, a ByteBuffer
 * or a file descriptor reached through a ParcelFileDescriptorRewinder. Each public entry point
 * wraps its source in a callback (g_2 for integer orientations, h_2 for ImageType) that runs one
 * parser and then restores the source in a finally block. The loops in d and h call that callback
 * parser by parser and stop at the first answer other than -1 or UNKNOWN. The restore step is what
 * lets every later parser start reading from the same place.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility classes for calling parsers and collections of parsers.
 */
public abstract class a_2 {
  /**
   * Finds the orientation from a stream. A null stream returns -1 without calling any parser.
   */
  public static int b(final List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    // reset() only works on a stream that supports mark, so other streams are wrapped in a
    // buffered stream whose buffer comes from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Each parser may read up to 5 MB before the stream is reset for the next one.
    is.mark(5242880);
    // The parameter was reassigned above, so the anonymous callback needs this separate final
    // reference to capture.
    final InputStream markedStream = is;
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markedStream, byteArrayPool);
        } finally {
          // Resetting in finally returns the stream to the mark even when the parser throws. The
          // exception still propagates, which ends the loop in d.
          markedStream.reset();
        }
      }
    });
  }

  /**
   * Returns the first result that is not -1. For example, if the parsers answer -1, 6 and 3, the
   * result is 6 and the third parser is never called. An empty list returns -1.
   */
  public static int   d(List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Finds the image type from a stream, handling a null stream and wrapping and marking it the
   * same way the orientation path does.
   */
  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Each parser may read up to 5 MB before the stream is reset for the next one.
    is.mark(5242880);
    final InputStream markedStream = is;
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  /**
   * Finds the image type from a ByteBuffer. A null buffer gives UNKNOWN without calling any
   * parser.
   */
  public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(buffer);
        } finally {
          // Sits in finally so it runs after every parser, whether that parser returned or threw.
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  /**
   * Returns the first type that is not UNKNOWN, so the order of the list decides which parser
   * wins. An empty list gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers, h_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Finds the orientation from a file descriptor. Each parser gets its own new buffered stream
   * over the descriptor that rewindAndGet returns.
   */
  public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is =
              new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            // The per-parser stream is released in finally, so a parser that throws does not skip
            // this step.
            is.release();
          }
          // rewindAndGet runs again after the parser, whether it returned or threw, before the
          // next parser opens a stream of its own.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Finds the orientation from a ByteBuffer. A null buffer returns -1 without calling any parser.
   */
  public static int c(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool) throws IOException {
    if (buffer == null) {
      return -1;
    }

    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(buffer, byteArrayPool);
        } finally {
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  /**
   * Finds the image type from a file descriptor, opening and releasing a separate stream for each
   * parser as the orientation path does.
   */
  public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is =
              new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * A callback that runs one parser for d. Returning -1 means "not found, try the next parser".
   */
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * A callback that runs one parser for h. Returning UNKNOWN means "not found, try the next
   * parser".
   */
  public interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

}
