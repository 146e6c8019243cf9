/*
 * Wires up one screen layout: inflate builds it, and bind collects thirteen required children,
 * seven of which are include roots wrapped in their own nested bindings. Control runs from inflate
 * to an optional addView, then to bind and finally the constructor, and any missing ID ends that
 * chain with a NullPointerException naming it. Each nested binding is created as soon as its
 * include is found, before the next ID is checked, so a fault inside an include surfaces before
 * any later lookup in this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutBottomOneBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * 修改密码
 */
public final class ReviseSetInfoBinding {

    /**
     * Root of the inflated layout; bind requires it to be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Each included field wraps an include's root view, so its inner lookups are scoped to that
     * subtree; this lets the four LayoutTextEdtBinding fields reuse one binding type for separate
     * copies.
     */
    public final LayoutTextEdtBinding includedEdt;

    public final LayoutTextEdtBinding includedNewPassEdt;

    public final LayoutTextEdtBinding includedOldPassEdt;

    public final LayoutBottomOneBtnBinding includedOne;

    public final LayoutBottomOneBtnBinding includedOneBtn;

    public final LayoutTextEdtBinding includedSurePassEdt;

    public final LayoutTitleHeadBinding includedTitleHead;

    public final RelativeLayout relayout;

    public final LinearLayoutCompat relayoutPass;

    public final TextView tvNewPass;

    public final TextView tvOldPass;

    public final TextView tvSurePass;

    public final TextView tvTitleName;

    /**
     * Fourteen parameters, several of the same type; bind passes them in declaration order, and
     * swapping two LayoutTextEdtBinding arguments would compile yet attach the wrong include.
     */
    public ReviseSetInfoBinding(RelativeLayout rootView,
                                LayoutTextEdtBinding includedEdt,
                                LayoutTextEdtBinding includedNewPassEdt,
                                LayoutTextEdtBinding includedOldPassEdt,
                                LayoutBottomOneBtnBinding includedOne,
                                LayoutBottomOneBtnBinding includedOneBtn,
                                LayoutTextEdtBinding includedSurePassEdt,
                                LayoutTitleHeadBinding includedTitleHead,
                                RelativeLayout relayout,
                                LinearLayoutCompat relayoutPass,
                                TextView tvNewPass,
                                TextView tvOldPass,
                                TextView tvSurePass,
                                TextView tvTitleName) {
        this.rootView = rootView;
        this.includedEdt = includedEdt;
        this.includedNewPassEdt = includedNewPassEdt;
        this.includedOldPassEdt = includedOldPassEdt;
        this.includedOne = includedOne;
        this.includedOneBtn = includedOneBtn;
        this.includedSurePassEdt = includedSurePassEdt;
        this.includedTitleHead = includedTitleHead;
        this.relayout = relayout;
        this.relayoutPass = relayoutPass;
        this.tvNewPass = tvNewPass;
        this.tvOldPass = tvOldPass;
        this.tvSurePass = tvSurePass;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Returns the same object stored in rootView, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a container
     * and is not attached anywhere.
     */
    public static ReviseSetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviseSetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
        // the parent; a parent, when given, still supplies the layout params for that root.
        View root = inflater.inflate(LayoutId.activity_revise_set_info, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent fails
        // with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws with the view already added to the
        // parent.
        return bind(root);
    }

    public static ReviseSetInfoBinding bind(View rootView) {
        // Holds the ID of the current lookup; the throw at the end reads it to name the first
        // missing view.
        int id;
        id = ViewId.includedEdt;
        View includedEdt = ViewBindings.findChildViewById(rootView, id);
        if (includedEdt != null) {
            // Binding the include now means its own missing views are reported before this method
            // checks includedNewPassEdt and the rest.
            LayoutTextEdtBinding binding_includedEdt = LayoutTextEdtBinding.bind(includedEdt);
            id = ViewId.includedNewPassEdt;
            View includedNewPassEdt = ViewBindings.findChildViewById(rootView, id);
            if (includedNewPassEdt != null) {
                LayoutTextEdtBinding binding_includedNewPassEdt = LayoutTextEdtBinding.bind(includedNewPassEdt);
                id = ViewId.includedOldPassEdt;
                View includedOldPassEdt = ViewBindings.findChildViewById(rootView, id);
                if (includedOldPassEdt != null) {
                    LayoutTextEdtBinding binding_includedOldPassEdt = LayoutTextEdtBinding.bind(includedOldPassEdt);
                    id = ViewId.includedOne;
                    View includedOne = ViewBindings.findChildViewById(rootView, id);
                    if (includedOne != null) {
                        LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);
                        id = ViewId.includedOneBtn;
                        // includedOne and includedOneBtn are two separate includes bound with the
                        // same LayoutBottomOneBtnBinding type, and each is found by its own ID.
                        View includedOneBtn = ViewBindings.findChildViewById(rootView, id);
                        if (includedOneBtn != null) {
                            LayoutBottomOneBtnBinding binding_includedOneBtn = LayoutBottomOneBtnBinding.bind(includedOneBtn);
                            id = ViewId.includedSurePassEdt;
                            View includedSurePassEdt = ViewBindings.findChildViewById(rootView, id);
                            if (includedSurePassEdt != null) {
                                LayoutTextEdtBinding binding_includedSurePassEdt = LayoutTextEdtBinding.bind(includedSurePassEdt);
                                id = ViewId.includedTitleHead;
                                View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
                                if (includedTitleHead != null) {
                                    LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
                                    // After the seven includes come six plain views; for example,
                                    // if all the includes and relayout exist but relayoutPass does
                                    // not, id holds ViewId.relayoutPass at the throw.
                                    id = ViewId.relayout;
                                    RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (relayout != null) {
                                        id = ViewId.relayoutPass;
                                        LinearLayoutCompat relayoutPass = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (relayoutPass != null) {
                                            id = ViewId.tvNewPass;
                                            TextView tvNewPass = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNewPass != null) {
                                                id = ViewId.tvOldPass;
                                                TextView tvOldPass = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvOldPass != null) {
                                                    id = ViewId.tvSurePass;
                                                    TextView tvSurePass = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSurePass != null) {
                                                        id = ViewId.tvTitleName;
                                                        TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitleName != null) {
                                                            // Reached only when all thirteen lookups are
                                                            // non-null; the root cast throws ClassCastException
                                                            // if the layout's top view is not a RelativeLayout.
                                                            return new ReviseSetInfoBinding((RelativeLayout) rootView,
                                                                    binding_includedEdt, binding_includedNewPassEdt, binding_includedOldPassEdt, binding_includedOne, binding_includedOneBtn, binding_includedSurePassEdt, binding_includedTitleHead, relayout, relayoutPass, tvNewPass, tvOldPass, tvSurePass, tvTitleName);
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
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
