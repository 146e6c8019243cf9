/*
 * Exposes a ViewGroup's descendants at every nesting level as a lazy sequence.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewChildrenSource {
    fun descendantsOf(group: ViewGroup): Sequence<View> = group.descendants
}
