/*
 * Inflates the layout, or wraps an existing instance of it, and exposes two images, six included
 * item rows, an included header, three linear sections, a nested relative layout and two text
 * views. Both inflate overloads end in bind. bind finds each id in a fixed order and, for each
 * included view, immediately wraps it in its own nested binding. The first missing id is thrown as
 * a NullPointerException naming it; otherwise everything is passed to the constructor. Several
 * fields carry names different from the ids and constructor parameters they come from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutHeadImagImageImageBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class MyFragmentBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageHead;
    @NonNull
    public final ImageView imageRight;
    /**
     * itemOne through itemSix come from the views with ids included1 through included6, in that
     * order; each is a nested ItemBinding, not a raw view.
     */
    @NonNull
    public final ItemBinding itemOne;

    @NonNull
    public final ItemBinding itemTwo;
    @NonNull
    public final ItemBinding itemThree;
    @NonNull
    public final ItemBinding itemFour;
    @NonNull
    public final ItemBinding itemFive;
    @NonNull
    public final ItemBinding itemSix;
    /**
     * Comes from the view with id includedHead, wrapped in its own
     * LayoutHeadImagImageImageBinding.
     */
    @NonNull

    public final LayoutHeadImagImageImageBinding headBinding;
    /**
     * certificateLayout, orderLayout and tradeLayout are fed from the views with ids
     * linCertificate, linOrder and linTrade.
     */
    @NonNull
    public final LinearLayoutCompat certificateLayout;

    @NonNull
    public final LinearLayoutCompat orderLayout;

    @NonNull
    public final LinearLayoutCompat tradeLayout;
    @NonNull
    public final RelativeLayout relayout;
    /**
     * nameText and phoneText come from the views with ids tvName and tvPhone.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * Sixteen positional arguments, with six ItemBinding, three LinearLayoutCompat and two
     * TextView in a row. Swapping two of the same type compiles but wires the wrong field.
     * Parameter names follow the layout ids, while the fields use other names, as noted on the
     * fields.
     */
    public MyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHead,
                             @NonNull ImageView imageRight, @NonNull ItemBinding included1,
                             @NonNull ItemBinding included2, @NonNull ItemBinding included3,
                             @NonNull ItemBinding included4, @NonNull ItemBinding included5,
                             @NonNull ItemBinding included6,
                             @NonNull LayoutHeadImagImageImageBinding includedHead,
                             @NonNull LinearLayoutCompat linCertificate,
                             @NonNull LinearLayoutCompat linOrder,
                             @NonNull LinearLayoutCompat linTrade,
                             @NonNull RelativeLayout relayout,
                             @NonNull TextView tvName,
                             @NonNull TextView tvPhone) {
        this.root = rootView;
        this.imageHead = imageHead;
        this.imageRight = imageRight;
        this.itemOne = included1;
        this.itemTwo = included2;
        this.itemThree = included3;
        this.itemFour = included4;
        this.itemFive = included5;
        this.itemSix = included6;
        this.headBinding = includedHead;
        this.certificateLayout = linCertificate;
        this.orderLayout = linOrder;
        this.tradeLayout = linTrade;
        this.relayout = relayout;
        this.nameText = tvName;
        this.phoneText = tvPhone;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false. Attaching is done
        // by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutId.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any null lookup breaks out of this block to the error path, with id naming the view that
        // failed. Lookups after that point are never attempted, so at most one missing id is
        // reported per call.
        missingId:
        {
            id = ViewId.imageHead;
            ImageView imageHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = ViewId.imageRight;
            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            // Each included row is looked up as a plain View. It is checked for null first, and
            // only then handed to ItemBinding.bind, so a missing row is reported by its own id
            // before any nested binding is tried.
            id = ViewId.included1;
            View included1 = ViewBindings.findChildViewById(rootView, id);
            if (included1 == null) {
                break missingId;
            }
            // The nested bind runs before the next row is looked up. The six rows are therefore
            // bound strictly in order from included1 to included6.
            ItemBinding binding_included1 = ItemBinding.bind(included1);

            id = ViewId.included2;
            View included2 = ViewBindings.findChildViewById(rootView, id);
            if (included2 == null) {
                break missingId;
            }
            ItemBinding binding_included2 = ItemBinding.bind(included2);

            id = ViewId.included3;
            View included3 = ViewBindings.findChildViewById(rootView, id);
            if (included3 == null) {
                break missingId;
            }
            ItemBinding binding_included3 = ItemBinding.bind(included3);

            id = ViewId.included4;
            View included4 = ViewBindings.findChildViewById(rootView, id);
            if (included4 == null) {
                break missingId;
            }
            ItemBinding binding_included4 = ItemBinding.bind(included4);

            id = ViewId.included5;
            View included5 = ViewBindings.findChildViewById(rootView, id);
            if (included5 == null) {
                break missingId;
            }
            ItemBinding binding_included5 = ItemBinding.bind(included5);

            id = ViewId.included6;
            View included6 = ViewBindings.findChildViewById(rootView, id);
            if (included6 == null) {
                break missingId;
            }
            ItemBinding binding_included6 = ItemBinding.bind(included6);

            id = ViewId.includedHead;
            View includedHead = ViewBindings.findChildViewById(rootView, id);
            if (includedHead == null) {
                break missingId;
            }
            // The header is wrapped the same way as the item rows, before the linear sections are
            // looked up.
            LayoutHeadImagImageImageBinding binding_includedHead = LayoutHeadImagImageImageBinding.bind(includedHead);

            id = ViewId.linCertificate;
            LinearLayoutCompat linCertificate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linCertificate == null) {
                break missingId;
            }

            id = ViewId.linOrder;
            LinearLayoutCompat linOrder = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linOrder == null) {
                break missingId;
            }

            id = ViewId.linTrade;
            LinearLayoutCompat linTrade = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linTrade == null) {
                break missingId;
            }

            id = ViewId.relayout;
            RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relayout == null) {
                break missingId;
            }

            id = ViewId.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewId.tvPhone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeeded. The root is cast to RelativeLayout
            // here, so a wrongly typed root gives ClassCastException.
            return new MyFragmentBinding((RelativeLayout) rootView, imageHead, imageRight, binding_included1,
                    binding_included2, binding_included3, binding_included4, binding_included5,
                    binding_included6, binding_includedHead, linCertificate, linOrder, linTrade,
                    relayout, tvName, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
