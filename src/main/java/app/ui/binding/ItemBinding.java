/*
 * Binds one menu row. bind looks up the icon, the title and the badge in that order and builds the
 * binding only when all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.garridor.R;

/**
 * One menu row of fragment_my: icon, title and badge.
 */
public final class ItemBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final View badge;

    private ItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
                        @NonNull TextView title, @NonNull View badge) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. After a break it names the first view
        // not found, for example title when the icon exists but the title does not.
        int id;
        missingId:
        {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after all three views are found, so a
            // missing view is reported before a wrong root type.
            return new ItemBinding((RelativeLayout) rootView, icon, title, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
