/*
 * Binds a block of six required views, a SplitEditText and five TextViews, under a
 * LinearLayoutCompat root. It has bind but no inflate, and WithdrawalBinding calls bind on its
 * includedCode view, so the root in that case is the root of that include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.king.view.splitedittext.SplitEditText;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class VerifyCodeBinding {

    public final LinearLayoutCompat rootView;

    /**
     * Third-party split input view; bind casts the found view to this type, so the layout must use
     * that class or a subclass.
     */
    public final SplitEditText splitEditText;

    public final TextView tvAgin;

    public final TextView tvCodeTs;

    public final TextView tvMiao;

    public final TextView tvSure;

    public final TextView tvTs;

    /**
     * Keeps the references as passed; with five TextView parameters in a row, the positional order
     * used in bind matters.
     */
    public VerifyCodeBinding(LinearLayoutCompat rootView,
                             SplitEditText splitEditText,
                             TextView tvAgin,
                             TextView tvCodeTs,
                             TextView tvMiao,
                             TextView tvSure,
                             TextView tvTs) {
        this.rootView = rootView;
        this.splitEditText = splitEditText;
        this.tvAgin = tvAgin;
        this.tvCodeTs = tvCodeTs;
        this.tvMiao = tvMiao;
        this.tvSure = tvSure;
        this.tvTs = tvTs;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static VerifyCodeBinding bind(View rootView) {
        // Set before each lookup so the throw can name the ID that failed; for example, a view
        // with splitEditText, tvAgin and tvCodeTs but no tvMiao reports tvMiao.
        int id;
        id = ViewId.splitEditText;
        SplitEditText splitEditText = (SplitEditText) ViewBindings.findChildViewById(rootView, id);
        if (splitEditText != null) {
            id = ViewId.tvAgin;
            TextView tvAgin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgin != null) {
                id = ViewId.tvCodeTs;
                TextView tvCodeTs = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCodeTs != null) {
                    id = ViewId.tvMiao;
                    TextView tvMiao = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMiao != null) {
                        id = ViewId.tvSure;
                        TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSure != null) {
                            id = ViewId.tvTs;
                            TextView tvTs = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTs != null) {
                                // The cast requires the include's root to be a LinearLayoutCompat;
                                // otherwise it throws ClassCastException instead of the
                                // missing-view error.
                                return new VerifyCodeBinding((LinearLayoutCompat) rootView, splitEditText,
                                        tvAgin, tvCodeTs, tvMiao, tvSure, tvTs);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
