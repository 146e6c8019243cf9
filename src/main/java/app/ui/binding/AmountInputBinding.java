/*
 * Holds typed references to the views of an already-inflated layout whose root is a
 * LinearLayoutCompat: one included layout, wrapped in a LayoutTextEdtBinding, and one TextView.
 * bind searches the given root for both children and passes them to the constructor. A missing
 * child ends the search with an exception, so a binding is never built half-filled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;

import resource.ViewId;

public final class AmountInputBinding {
  public final LinearLayoutCompat rootView;

  public final LayoutTextEdtBinding includedAmount;

  public final TextView tvSure;

  public AmountInputBinding(LinearLayoutCompat rootView, LayoutTextEdtBinding includedAmount,
      TextView tvSure) {
    this.rootView = rootView;
    this.includedAmount = includedAmount;
    this.tvSure = tvSure;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw below. If includedAmount is missing,
    // tvSure is never searched and the message names includedAmount.
    missingId: {
      id = ViewId.includedAmount;
      View includedAmount = ViewBindings.findChildViewById(rootView, id);
      if (includedAmount == null) {
        break missingId;
      }
      // Wraps the included view in its own binding as soon as it is found. Any exception that
      // nested bind raises passes through unchanged.
      LayoutTextEdtBinding binding_includedAmount = LayoutTextEdtBinding.bind(includedAmount);

      id = ViewId.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when both children
      // exist.
      return new AmountInputBinding((LinearLayoutCompat) rootView, binding_includedAmount, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
