/*
 * Binds a screen made of a title-head include above a RecyclerView, under a LinearLayoutCompat
 * root. inflate creates the layout and passes it to bind, which first wraps the include in its
 * nested binding and then looks up the list. A missing ID throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * 社交媒体
 */
public final class SocialMediaBinding {

    public final LinearLayoutCompat rootView;

    public final LayoutTitleHeadBinding includedTitleHead;

    public final RecyclerView rvList;

    public SocialMediaBinding(LinearLayoutCompat rootView,
                              LayoutTitleHeadBinding includedTitleHead, RecyclerView rvList) {
        this.rootView = rootView;
        this.includedTitleHead = includedTitleHead;
        this.rvList = rvList;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SocialMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the result is this layout's root; attaching
        // happens just below when requested.
        View root = inflater.inflate(LayoutId.activity_social_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SocialMediaBinding bind(View rootView) {
        int id;
        id = ViewId.includedTitleHead;
        View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
        if (includedTitleHead != null) {
            // The nested bind runs before rvList is looked up, so an error inside the include is
            // raised first.
            LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
            id = ViewId.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
                return new SocialMediaBinding((LinearLayoutCompat) rootView, binding_includedTitleHead,
                        rvList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
