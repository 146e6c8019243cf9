/*
 * Collects eleven required views of a screen under a LinearLayoutCompat root: two ImageViews, one
 * include wrapped in LayoutTitleHeadBinding, one RelativeLayout and seven TextViews. inflate
 * creates the layout and optionally attaches it; bind then resolves the IDs in the same order as
 * the fields and fails on the first absent one. The resulting object only holds references, and
 * filling in text or listeners is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * 系统设置
 */
public final class SystemSettingsBinding {
    /**
     * The layout's top view, which bind casts to LinearLayoutCompat; every other field is found
     * beneath it.
     */
    public final LinearLayoutCompat rootView;

    public final ImageView image;

    public final ImageView image1;

    /**
     * Binding over the include's own root, so its inner views are searched in that subtree only.
     */
    public final LayoutTitleHeadBinding includedTitleHead;

    public final RelativeLayout ralyoutClearCache;

    public final TextView tvAddre;

    public final TextView tvCache;

    public final TextView tvLogOut;

    public final TextView tvNumber;

    public final TextView tvTitle;

    public final TextView tvTitle1;

    public final TextView tvVersion;

    /**
     * Stores each argument unchanged; the seven TextView parameters share a type, so the order
     * used in bind is what keeps each field on its matching view.
     */
    public SystemSettingsBinding(LinearLayoutCompat rootView,
                                 ImageView image, ImageView image1,
                                 LayoutTitleHeadBinding includedTitleHead,
                                 RelativeLayout ralyoutClearCache, TextView tvAddre,
                                 TextView tvCache, TextView tvLogOut,
                                 TextView tvNumber, TextView tvTitle,
                                 TextView tvTitle1, TextView tvVersion) {
        this.rootView = rootView;
        this.image = image;
        this.image1 = image1;
        this.includedTitleHead = includedTitleHead;
        this.ralyoutClearCache = ralyoutClearCache;
        this.tvAddre = tvAddre;
        this.tvCache = tvCache;
        this.tvLogOut = tvLogOut;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvVersion = tvVersion;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SystemSettingsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SystemSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root, which bind needs; a
        // non-null parent still shapes its layout params.
        View root = inflater.inflate(LayoutId.activity_system_settings, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SystemSettingsBinding bind(View rootView) {
        // Updated before every lookup; the value left at the throw is the first ID that resolved
        // to null.
        int id;
        id = ViewId.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ViewId.image1;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 != null) {
                id = ViewId.includedTitleHead;
                View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
                if (includedTitleHead != null) {
                    // The include is bound as soon as it is found, so a failure inside that
                    // binding surfaces before ralyoutClearCache is checked.
                    LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
                    id = ViewId.ralyoutClearCache;
                    RelativeLayout ralyoutClearCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (ralyoutClearCache != null) {
                        id = ViewId.tvAddre;
                        TextView tvAddre = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAddre != null) {
                            id = ViewId.tvCache;
                            TextView tvCache = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCache != null) {
                                id = ViewId.tvLogOut;
                                TextView tvLogOut = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLogOut != null) {
                                    id = ViewId.tvNumber;
                                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNumber != null) {
                                        // tvTitle and tvTitle1 are distinct IDs; for example, a
                                        // layout with tvTitle but no tvTitle1 passes nine lookups
                                        // and then reports tvTitle1.
                                        id = ViewId.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = ViewId.tvTitle1;
                                            TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle1 != null) {
                                                id = ViewId.tvVersion;
                                                TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvVersion != null) {
                                                    return new SystemSettingsBinding((LinearLayoutCompat) rootView,
                                                            image, image1, binding_includedTitleHead, ralyoutClearCache,
                                                            tvAddre, tvCache, tvLogOut, tvNumber, tvTitle, tvTitle1,
                                                            tvVersion);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name turns the numeric ID into readable
        // text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
