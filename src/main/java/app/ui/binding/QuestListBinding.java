/*
 * Wraps an already inflated view tree whose root is a LinearLayoutCompat and exposes a list and a
 * text view found by id. bind looks up rvlistQuest then tvQuest. It throws a NullPointerException
 * naming the first one missing, or constructs the binding. There is no inflate method, so the
 * caller supplies the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class QuestListBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvlistQuest;
    @NonNull
    public final TextView tvQuest;

    public QuestListBinding(@NonNull LinearLayoutCompat rootView,
                            @NonNull RecyclerView rvlistQuest, @NonNull TextView tvQuest) {
        this.root = rootView;
        this.rvlistQuest = rvlistQuest;
        this.tvQuest = tvQuest;
    }

    @NonNull
    public static QuestListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks past the return to the error lines with id still holding the
        // missing view. If both views are missing, only rvlistQuest is named.
        missingId:
        {
            id = ViewId.rvlistQuest;
            RecyclerView rvlistQuest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvlistQuest == null) {
                break missingId;
            }

            id = ViewId.tvQuest;
            TextView tvQuest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuest == null) {
                break missingId;
            }

            // The root cast runs last, so a root of another type fails with ClassCastException
            // after both children were found.
            return new QuestListBinding((LinearLayoutCompat) rootView, rvlistQuest, tvQuest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
