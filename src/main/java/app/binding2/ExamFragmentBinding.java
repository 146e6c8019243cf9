/*
 * Holds typed references to the views of the fragment_exam layout, so callers reach them through
 * fields instead of repeated ID lookups. The inflate methods build the view tree from
 * LayoutRes.fragment_exam and hand its root to bind, which checks each required child ID in a
 * fixed order and builds the binding only when every one is present. Three included sections
 * become SectionBinding objects and one header becomes a LayoutHeadImagImageImageBinding, so their
 * inner views are reached through nested bindings. A missing view ends bind with a
 * NullPointerException that names its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.dalrerio.etlibrary.databinding.LayoutHeadImagImageImageBinding;

import u6.IdRes;
import u6.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ExamFragmentBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SectionBinding includedExam;

    @NonNull
    public final LayoutHeadImagImageImageBinding includedBlack;

    /**
     * Filled from the view with ID ralyuaou, so search the layout file for ralyuaou rather than
     * contentLayout.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SectionBinding includedET;

    /**
     * Filled from the view with ID rlayout, and scrollView comes from nesScroll.
     */
    @NonNull
    public final LinearLayoutCompat listLayout;

    @NonNull
    public final TextView tvNav;

    @NonNull
    public final SectionBinding includedTred;

    /**
     * Arguments are assigned by position, not by parameter name: the second goes to includedBlack,
     * the third to includedET, the fourth to includedExam and the fifth to includedTred. bind
     * passes the header, ET, Exam and Tred bindings in exactly that order, so reordering these
     * parameters means reordering that call too.
     */
    public ExamFragmentBinding(@NonNull RelativeLayout rootView,
                               @NonNull LayoutHeadImagImageImageBinding headBinding,
                               @NonNull SectionBinding includedBlackSection,
                               @NonNull SectionBinding etSection,
                               @NonNull SectionBinding examSection,
                               @NonNull NestedScrollView scrollView,
                               @NonNull RelativeLayout contentLayout,
                               @NonNull LinearLayoutCompat listLayout,
                               @NonNull TextView navText) {
        this.rootView = rootView;
        this.includedBlack = headBinding;
        this.includedET = includedBlackSection;
        this.includedExam = etSection;
        this.includedTred = examSection;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.tvNav = navText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is done with attachToParent false, so parent only supplies layout params and
        // inflate returns the new root, which bind needs. Attaching happens by hand below, and a
        // true flag then requires a non-null parent.
        View root = inflater.inflate(LayoutRes.fragment_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamFragmentBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, and each lookup runs only if all earlier ones
        // succeeded, so on failure id is the first missing view.
        int id;
        id = IdRes.includedBlack;
        View includedBlack = ViewBindings.findChildViewById(rootView, id);
        if (includedBlack != null) {
            LayoutHeadImagImageImageBinding blackBinding = LayoutHeadImagImageImageBinding.bind(includedBlack);
            id = IdRes.includedET;
            View includedET = ViewBindings.findChildViewById(rootView, id);
            if (includedET != null) {
                SectionBinding etBinding = SectionBinding.bind(includedET);
                id = IdRes.includedExam;
                View includedExam = ViewBindings.findChildViewById(rootView, id);
                if (includedExam != null) {
                    SectionBinding examBinding = SectionBinding.bind(includedExam);
                    id = IdRes.includedTred;
                    View includedTred = ViewBindings.findChildViewById(rootView, id);
                    if (includedTred != null) {
                        SectionBinding tredBinding = SectionBinding.bind(includedTred);
                        id = IdRes.nesScroll;
                        NestedScrollView nesScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (nesScroll != null) {
                            id = IdRes.ralyuaou;
                            RelativeLayout ralyuaou = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (ralyuaou != null) {
                                id = IdRes.rlayout;
                                LinearLayoutCompat rlayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                if (rlayout != null) {
                                    id = IdRes.tvNav;
                                    TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvNav != null) {
                                        // The root itself is cast to RelativeLayout, so the
                                        // layout's top element must be one or a ClassCastException
                                        // is thrown here.
                                        return new ExamFragmentBinding((RelativeLayout) rootView, blackBinding, etBinding, examBinding, tredBinding, nesScroll, ralyuaou, rlayout, tvNav);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to nesScroll is found but ralyuaou is absent, id still holds
        // IdRes.ralyuaou and the message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
