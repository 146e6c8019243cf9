package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Creates a [Sequence] that yields the receiver [View] followed by
 * all its descendants.
 */
val View.descendants: Sequence<View>
    get() = sequence {
        // The receiver comes first, so a non-ViewGroup yields only itself.
        yield(this@descendants)
        if (this@descendants is ViewGroup) {
            yieldAll(ViewChildrenSource.descendantsOf(this@descendants))
        }
    }
