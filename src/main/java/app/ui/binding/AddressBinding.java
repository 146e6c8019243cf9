/*
 * Holds typed references to the views of one address layout so callers need not repeat lookups.
 * The only entry point is bind, which takes a root that is already inflated, finds eight required
 * descendants by ID in a fixed order, and passes them with the root to the constructor. Nothing is
 * inflated or attached here, so the caller owns the view tree and must pass a RelativeLayout that
 * already contains every ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class AddressBinding {
    /**
     * The view given to bind, kept as the owner of the tree; every other field is a descendant
     * found beneath it.
     */
    public final RelativeLayout rootView;

    public final LinearLayoutCompat linAddre;

    public final LinearLayoutCompat linlayout;

    public final RelativeLayout relayout;

    public final TextView tvAddre;

    public final TextView tvAddreN;

    public final TextView tvLable;

    public final TextView tvLableN;

    public final TextView tvName;

    /**
     * Stores the references as given without any checks, so code that builds this directly instead
     * of through bind must supply non-null views itself.
     */
    public AddressBinding(RelativeLayout rootView,
                          LinearLayoutCompat linAddre, LinearLayoutCompat linlayout,
                          RelativeLayout relayout, TextView tvAddre,
                          TextView tvAddreN, TextView tvLable,
                          TextView tvLableN, TextView tvName) {
        this.rootView = rootView;
        this.linAddre = linAddre;
        this.linlayout = linlayout;
        this.relayout = relayout;
        this.tvAddre = tvAddre;
        this.tvAddreN = tvAddreN;
        this.tvLable = tvLable;
        this.tvLableN = tvLableN;
        this.tvName = tvName;
    }

    public static AddressBinding bind(View rootView) {
        // Reassigned before each lookup so that on failure it still holds the ID that came back
        // null; if linAddre and linlayout are found but relayout is not, id is ViewId.relayout
        // when control reaches the throw.
        int id;
        id = ViewId.linAddre;
        LinearLayoutCompat linAddre = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (linAddre != null) {
            id = ViewId.linlayout;
            LinearLayoutCompat linlayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linlayout != null) {
                id = ViewId.relayout;
                RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relayout != null) {
                    id = ViewId.tvAddre;
                    TextView tvAddre = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAddre != null) {
                        id = ViewId.tvAddreN;
                        TextView tvAddreN = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAddreN != null) {
                            id = ViewId.tvLable;
                            TextView tvLable = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvLable != null) {
                                id = ViewId.tvLableN;
                                TextView tvLableN = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLableN != null) {
                                    id = ViewId.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        // The cast runs only after all eight lookups succeed, and
                                        // it throws ClassCastException if the root is not a
                                        // RelativeLayout.
                                        return new AddressBinding((RelativeLayout) rootView,
                                                linAddre, linlayout, relayout, tvAddre, tvAddreN, tvLable,
                                                tvLableN, tvName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so the message names the layout
        // ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
