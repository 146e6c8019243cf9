/*
 * Gives typed, final access to the views of the activity_certificate layout, so callers reach each
 * child without repeated lookups. inflate builds the tree from LayoutId.activity_certificate, may
 * add it to a parent, and then hands the root to bind. bind looks up each required id in a fixed
 * order and wraps the three included sub-layouts in their own binding types. It passes everything
 * to the constructor, and the first id that cannot be found ends the build with a
 * NullPointerException naming that id. The object holds references and keeps no other state.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.dalrerio.etlibrary.databinding.LayoutBalckWBinding;
import com.dalrerio.etlibrary.databinding.LayoutImageTitleBinding;
import com.dalrerio.etlibrary.views.RoundedImageView;
import resource.LayoutId;
import resource.ViewId;

/**
 * When built through bind, every field is either a view found under root or a binding over such a
 * view. Each field is assigned once, in the constructor.
 */
public final class CertificateBinding {
    /**
     * bind gets the top-level view by casting its rootView argument, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageMask;

    @NonNull
    public final ImageView imageMask2;

    /**
     * Set from constructor parameter imagePicFirst; bind finds it under ViewId.imagePicFrist.
     */
    @NonNull
    public final RoundedImageView imagePicFrist;

    /**
     * Set from constructor parameter imagePicTwo; bind finds it under ViewId.imagePicTow.
     */
    @NonNull
    public final RoundedImageView imagePicTow;

    @NonNull
    public final ImageView imageVMock;

    /**
     * Holds a binding over an included sub-layout, not a view; bind builds it from the view found
     * under ViewId.included1.
     */
    @NonNull
    public final LayoutImageTitleBinding includedOne;

    /**
     * Same binding type as includedOne, built from the view under ViewId.included2.
     */
    @NonNull
    public final LayoutImageTitleBinding includedTwo;

    @NonNull
    public final LayoutBalckWBinding includedBlack;

    @NonNull
    public final LinearLayoutCompat linPic;

    @NonNull
    public final LinearLayoutCompat linPic2;

    @NonNull
    public final NestedScrollView nesScroll;

    /**
     * bind fills this from the view found under ViewId.ralyuaou, so the field name and the id
     * differ.
     */
    @NonNull
    public final RelativeLayout layoutMain;

    /**
     * Set from constructor parameter relayoutFirst; bind finds it under ViewId.relayoutFrist.
     */
    @NonNull
    public final RelativeLayout relayoutFrist;

    @NonNull
    public final RelativeLayout relayoutTwo;

    /**
     * bind fills this from the view found under ViewId.rlayout.
     */
    @NonNull
    public final LinearLayoutCompat rlayoutLinear;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final TextView tvNav;

    @NonNull
    public final TextView tvSavePic;

    @NonNull
    public final TextView tvSavePic2;

    @NonNull
    public final TextView tvSharePic;

    @NonNull
    public final TextView tvSharePic2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTwo;

    public CertificateBinding(@NonNull RelativeLayout root, @NonNull ImageView imageBg,
            @NonNull ImageView imageMask, @NonNull ImageView imageMask2,
            @NonNull RoundedImageView imagePicFirst, @NonNull RoundedImageView imagePicTwo,
            @NonNull ImageView imageVMock, @NonNull LayoutImageTitleBinding includedOne,
            @NonNull LayoutImageTitleBinding includedTwo,
            @NonNull LayoutBalckWBinding includedBlack, @NonNull LinearLayoutCompat linPic,
            @NonNull LinearLayoutCompat linPic2, @NonNull NestedScrollView nesScroll,
            @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout relayoutFirst,
            @NonNull RelativeLayout relayoutTwo, @NonNull LinearLayoutCompat rlayoutLinear,
            @NonNull TextView tvName, @NonNull TextView tvNameTwo, @NonNull TextView tvNav,
            @NonNull TextView tvSavePic, @NonNull TextView tvSavePic2, @NonNull TextView tvSharePic,
            @NonNull TextView tvSharePic2, @NonNull TextView tvTime, @NonNull TextView tvTimeTwo) {
        this.root = root;
        this.imageBg = imageBg;
        this.imageMask = imageMask;
        this.imageMask2 = imageMask2;
        this.imagePicFrist = imagePicFirst;
        this.imagePicTow = imagePicTwo;
        this.imageVMock = imageVMock;
        this.includedOne = includedOne;
        this.includedTwo = includedTwo;
        this.includedBlack = includedBlack;
        this.linPic = linPic;
        this.linPic2 = linPic2;
        this.nesScroll = nesScroll;
        this.layoutMain = layoutMain;
        this.relayoutFrist = relayoutFirst;
        this.relayoutTwo = relayoutTwo;
        this.rlayoutLinear = rlayoutLinear;
        this.tvName = tvName;
        this.tvNameTwo = tvNameTwo;
        this.tvNav = tvNav;
        this.tvSavePic = tvSavePic;
        this.tvSavePic2 = tvSavePic2;
        this.tvSharePic = tvSharePic;
        this.tvSharePic2 = tvSharePic2;
        this.tvTime = tvTime;
        this.tvTimeTwo = tvTimeTwo;
    }

    /**
     * Returns the stored root, the view from which the whole binding was built.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the layout gets no parent layout params and stays
     * detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static CertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is then used for
     * addView. Example: inflate(inflater, container, true) inflates with container's layout
     * params, adds the root as container's last child, then binds.
     */
    @NonNull
    public static CertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent, when given, still supplies the
        // root's layout params. Attachment is done just below as a separate step.
        View root = inflater.inflate(LayoutId.activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing id throws while the root is already added to
        // parent.
        return bind(root);
    }

    /**
     * Resolves every required id under rootView, and the first id for which ViewBindings.findChildViewById returns null
     * aborts the build. rootView must be a RelativeLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static CertificateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last id tried when a lookup
        // fails and control leaves the block.
        int id;
        // Every null check breaks out of this block, and the only normal exit is the return at its
        // end. The code after the block therefore runs only for a missing view. The label shares
        // its name with the local String below, which Java allows because labels have their own
        // namespace.
        missingId: {
            // Lookups go in this fixed order, so when several ids are missing the error names the
            // earliest one. Example: with both tvNav and tvTime absent, id equals ViewId.tvNav at
            // the break and tvTime is never searched.
            id = ViewId.imageBg;
            // The cast runs before the null check. A view that exists under this id but is not an
            // ImageView throws ClassCastException instead of the missing-view error, and the same
            // holds for each typed lookup below.
            ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = ViewId.imageMask;
            ImageView imageMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMask == null) {
                break missingId;
            }

            id = ViewId.imageMask2;
            ImageView imageMask2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMask2 == null) {
                break missingId;
            }

            id = ViewId.imagePicFrist;
            RoundedImageView imagePicFrist = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePicFrist == null) {
                break missingId;
            }

            id = ViewId.imagePicTow;
            RoundedImageView imagePicTow = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePicTow == null) {
                break missingId;
            }

            id = ViewId.imageVMock;
            ImageView imageVMock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageVMock == null) {
                break missingId;
            }

            id = ViewId.included1;
            // Included layouts are fetched as a plain View, with no cast. Each one is wrapped by
            // its own binding's bind, which receives only the found view, before the next lookup
            // starts.
            View included1 = ViewBindings.findChildViewById(rootView, id);
            if (included1 == null) {
                break missingId;
            }
            LayoutImageTitleBinding binding_included1 = LayoutImageTitleBinding.bind(included1);

            id = ViewId.included2;
            View included2 = ViewBindings.findChildViewById(rootView, id);
            if (included2 == null) {
                break missingId;
            }
            LayoutImageTitleBinding binding_included2 = LayoutImageTitleBinding.bind(included2);

            id = ViewId.includedBlack;
            View includedBlack = ViewBindings.findChildViewById(rootView, id);
            if (includedBlack == null) {
                break missingId;
            }
            LayoutBalckWBinding binding_includedBlack = LayoutBalckWBinding.bind(includedBlack);

            id = ViewId.linPic;
            LinearLayoutCompat linPic = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linPic == null) {
                break missingId;
            }

            id = ViewId.linPic2;
            LinearLayoutCompat linPic2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linPic2 == null) {
                break missingId;
            }

            id = ViewId.nesScroll;
            NestedScrollView nesScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nesScroll == null) {
                break missingId;
            }

            id = ViewId.ralyuaou;
            RelativeLayout ralyuaou = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ralyuaou == null) {
                break missingId;
            }

            id = ViewId.relayoutFrist;
            RelativeLayout relayoutFrist = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relayoutFrist == null) {
                break missingId;
            }

            id = ViewId.relayoutTwo;
            RelativeLayout relayoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relayoutTwo == null) {
                break missingId;
            }

            id = ViewId.rlayout;
            LinearLayoutCompat rlayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (rlayout == null) {
                break missingId;
            }

            id = ViewId.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewId.tvNameTwo;
            TextView tvNameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = ViewId.tvNav;
            TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNav == null) {
                break missingId;
            }

            id = ViewId.tvSavePic;
            TextView tvSavePic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSavePic == null) {
                break missingId;
            }

            id = ViewId.tvSavePic2;
            TextView tvSavePic2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSavePic2 == null) {
                break missingId;
            }

            id = ViewId.tvSharePic;
            TextView tvSharePic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSharePic == null) {
                break missingId;
            }

            id = ViewId.tvSharePic2;
            TextView tvSharePic2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSharePic2 == null) {
                break missingId;
            }

            id = ViewId.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ViewId.tvTimeTwo;
            TextView tvTimeTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTwo == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many neighbours share a
            // type: nine TextViews at the end and three RelativeLayouts after nesScroll. A swap
            // among them would still compile and silently bind the wrong view.
            return new CertificateBinding((RelativeLayout) rootView, imageBg, imageMask, imageMask2,
                    imagePicFrist, imagePicTow, imageVMock, binding_included1, binding_included2,
                    binding_includedBlack, linPic, linPic2, nesScroll, ralyuaou, relayoutFrist,
                    relayoutTwo, rlayout, tvName, tvNameTwo, tvNav, tvSavePic, tvSavePic2,
                    tvSharePic, tvSharePic2, tvTime, tvTimeTwo);
        }
        // Reached only after a break, with id holding the failed lookup. getResourceName turns
        // that id into the resource's full name, in the form package:type/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path; the resolved name is appended to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
