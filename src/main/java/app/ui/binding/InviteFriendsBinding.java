/*
 * Gives typed access to the activity_invite_friends layout: a Banner, an included title header, a
 * LinearLayoutCompat and four TextViews under a RelativeLayout root. inflate creates the tree from
 * LayoutId.activity_invite_friends, may attach it, and passes it to bind. bind looks up the ids in
 * field order and builds the object through the constructor. The first id not found aborts with a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.ms.banner.Banner;
import resource.LayoutId;
import resource.ViewId;

public final class InviteFriendsBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * bind casts the view found under ViewId.bannerBg to Banner, so the layout must declare that
     * class or a subclass there; otherwise a ClassCastException is thrown.
     */
    @NonNull
    public final Banner bannerBg;

    /**
     * A binding over the included header rather than a view, built from the view under
     * ViewId.includedTitleHead.
     */
    @NonNull
    public final LayoutTitleHeadBinding includedTitleHead;

    @NonNull
    public final LinearLayoutCompat indicatorContainer;

    @NonNull
    public final TextView tvBC;

    @NonNull
    public final TextView tvConcent;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores arguments without checks. The four TextView parameters are adjacent and share one
     * type, so callers must keep the order tvBC, tvConcent, tvCopy, tvTitle.
     */
    public InviteFriendsBinding(@NonNull RelativeLayout root, @NonNull Banner bannerBg,
            @NonNull LayoutTitleHeadBinding includedTitleHead,
            @NonNull LinearLayoutCompat indicatorContainer, @NonNull TextView tvBC,
            @NonNull TextView tvConcent, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
        this.root = root;
        this.bannerBg = bannerBg;
        this.includedTitleHead = includedTitleHead;
        this.indicatorContainer = indicatorContainer;
        this.tvBC = tvBC;
        this.tvConcent = tvConcent;
        this.tvCopy = tvCopy;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent layout params and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent, if given, only provides layout params.
        // parent must be non-null when attachToParent is true, since addView below uses it.
        View root = inflater.inflate(LayoutId.activity_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.bannerBg;
            Banner bannerBg = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerBg == null) {
                break missingId;
            }

            id = ViewId.includedTitleHead;
            // Fetched as a plain View with no cast, because LayoutTitleHeadBinding.bind takes the
            // view and builds the nested binding from it.
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (includedTitleHead == null) {
                break missingId;
            }
            // Built before indicatorContainer is looked up, so anything this nested bind throws
            // surfaces before the later ids are checked.
            LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

            id = ViewId.indicatorContainer;
            LinearLayoutCompat indicatorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = ViewId.tvBC;
            TextView tvBC = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBC == null) {
                break missingId;
            }

            id = ViewId.tvConcent;
            TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConcent == null) {
                break missingId;
            }

            id = ViewId.tvCopy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = ViewId.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // These arguments match the constructor's order. A swap among the four TextViews would
            // compile and bind the wrong text.
            return new InviteFriendsBinding((RelativeLayout) rootView, bannerBg,
                    binding_includedTitleHead, indicatorContainer, tvBC, tvConcent, tvCopy,
                    tvTitle);
        }
        // Reached only after a break, with id set to the lookup that failed, for example
        // ViewId.tvCopy if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
