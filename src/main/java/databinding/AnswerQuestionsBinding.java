/*
 * Typed view references for activity_answer_questions: the root RelativeLayout, the included title
 * head binding, four TextViews and a RecyclerView. The constructor is private, so inflate and bind
 * are the only ways to get an instance. bind builds an instance only after every lookup succeeds,
 * which is what backs the NonNull marks on the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.garridor.R;

/**
 * Holds the views of activity_answer_questions: title head, counters, question list and submit.
 */
public final class AnswerQuestionsBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LayoutTitleHeadBinding includedTitleHead;
    @NonNull
    public final TextView tvNav;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNext;

    private AnswerQuestionsBinding(@NonNull RelativeLayout root, @NonNull LayoutTitleHeadBinding includedTitleHead,
                                   @NonNull TextView tvNav, @NonNull TextView tvTotal, @NonNull TextView tvDone,
                                   @NonNull RecyclerView recyclerView, @NonNull TextView tvNext) {
        this.root = root;
        this.includedTitleHead = includedTitleHead;
        this.tvNav = tvNav;
        this.tvTotal = tvTotal;
        this.tvDone = tvDone;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so layout_ attributes on the root get no LayoutParams here; the
        // caller attaches the root, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_answer_questions, null, false));
    }

    @NonNull
    public static AnswerQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps to the throw below, with id set to the lookup that failed.
        missingId:
        {
            id = R.id.includedTitleHead;
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (includedTitleHead == null) {
                break missingId;
            }
            // Built before tvNav is looked up, so anything LayoutTitleHeadBinding.bind raises
            // comes first.
            LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
            id = R.id.tvNav;
            // Cast explicitly, so a view of another class at this id throws ClassCastException
            // rather than the missing-id error.
            TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNav == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tvDone;
            TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout, so the layout's root element must be one.
            return new AnswerQuestionsBinding((RelativeLayout) rootView, binding_includedTitleHead, tvNav, tvTotal,
                    tvDone, recyclerView, tvNext);
        }
        // Names the id of the failed lookup; for example, it is R.id.tvDone when
        // includedTitleHead, tvNav and tvTotal were found but tvDone was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
