// Stand-in for androidx.viewbinding.ViewBindings (not served here): finds a descendant by id.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {}

    /** The first descendant of rootView (not rootView itself) whose id is id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.getId() == id ? child : findChildViewById(child, id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
