/*
 * Checks small library copies under Robolectric: line reading, a bounded object pool, the
 * list-to-array and view-descendant helpers, image type detection through a parser list, and
 * dependency-ordered startup. First and Second are Initializer implementations that log each
 * create call into the static created list. The startup test clears that list and then reads it to
 * prove the creation order and that each component is created only once.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.startup.Initializer;

import app.collections.CollectionToArrayKtKt;
import app.io.LineReader;
import app.pool.ObjectPool;
import app.startup.StartupManager;
import app.view.ViewTreeKtKt;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.sequences.SequencesKt;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    static final List<String> created = new ArrayList<>();

    public static class First implements Initializer<String> {
        public String create(Context context) { created.add("first"); return "first"; }
        public List<Class<? extends Initializer<?>>> dependencies() { return Collections.emptyList(); }
    }

    public static class Second implements Initializer<String> {
        public String create(Context context) { created.add("second"); return "second"; }
        /**
         * Second names First as its dependency, so asking the manager for Second must create First
         * beforehand.
         */
        public List<Class<? extends Initializer<?>>> dependencies() { return Collections.singletonList(First.class); }
    }

    @Test
    public void lineReaderSplitsLinesAndStripsCarriageReturns() throws Exception {
        LineReader reader = new LineReader(new ByteArrayInputStream("one\r\ntwo\n".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // Both CRLF and a bare LF end a line, and the CR is expected to be stripped from the first
        // line.
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        // The constructor is expected to reject US-ASCII with IllegalArgumentException, even for
        // an empty stream.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.US_ASCII));
    }

    @Test
    public void poolHandsBackReleasedInstancesAndRefusesTwice() {
        // Capacity 1: the first release is taken, and releasing the same instance again throws. A
        // different instance is then refused with false because the slot is full. acquire returns
        // the held instance once, then null when the pool is empty.
        ObjectPool pool = new ObjectPool(1);
        Object item = new Object();
        assertTrue(pool.release(item));
        assertThrows(IllegalStateException.class, () -> pool.release(item));
        assertFalse(pool.release(new Object()));
        assertSame(item, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void collectionToArrayAndViewDescendants() {
        assertArrayEquals(new Object[]{1, 2}, CollectionToArrayKtKt.toArray(Arrays.asList(1, 2)));
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout inner = new FrameLayout(root.getContext());
        TextView leaf = new TextView(root.getContext());
        inner.addView(leaf);
        root.addView(inner);
        // The sequence is expected in pre-order, starting with root itself: root, inner, leaf.
        assertEquals(Arrays.asList(root, inner, leaf), SequencesKt.toList(ViewTreeKtKt.getDescendants(root)));
    }

    @Test
    public void imageHeaderParsersFindThePngType() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
        assertEquals(ImageHeaderParser.ImageType.PNG, a_2.f(Collections.singletonList(new DefaultImageHeaderParser()), new ByteArrayInputStream(png), new LruArrayPool()));
        // The same bytes give PNG with DefaultImageHeaderParser in the list and UNKNOWN with no
        // parsers, so the type comes from the parsers.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.f(Collections.emptyList(), new ByteArrayInputStream(png), new LruArrayPool()));
    }

    @Test
    public void startupCreatesDependenciesFirstAndOnce() {
        // created is static and outlives earlier tests, so it is emptied first.
        created.clear();
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        assertEquals("second", manager.getComponent(Second.class));
        assertEquals("first", manager.getComponent(First.class));
        // Asking for First after Second creates nothing new: each create ran once, with the
        // dependency first.
        assertEquals(Arrays.asList("first", "second"), created);
    }
}
