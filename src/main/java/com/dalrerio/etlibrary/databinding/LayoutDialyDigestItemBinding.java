/*
 * Holds typed references to the root LinearLayoutCompat, an inner LinearLayoutCompat and five
 * TextViews of the layout_dialy_digest_item layout. The inflate overloads build the view tree and
 * hand it to bind, which looks up the six ids in field order. The binding is built only when all
 * six are present; otherwise bind throws, naming the first id it could not find.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialyDigestItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linBg;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLotNumber;

  @NonNull
  public final TextView tvRutsl;

  @NonNull
  public final TextView tvTrade;

  private LayoutDialyDigestItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linBg, @NonNull TextView tvBg, @NonNull TextView tvDate,
      @NonNull TextView tvLotNumber, @NonNull TextView tvRutsl, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.tvBg = tvBg;
    this.tvDate = tvDate;
    this.tvLotNumber = tvLotNumber;
    this.tvRutsl = tvRutsl;
    this.tvTrade = tvTrade;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialyDigestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialyDigestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dialy_digest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialyDigestItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      // linBg has the same type as the root but is a separate field, found by its own id.
      id = R.id.linBg;
      LinearLayoutCompat linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLotNumber;
      TextView tvLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLotNumber == null) {
        break missingId;
      }

      id = R.id.tvRutsl;
      TextView tvRutsl = ViewBindings.findChildViewById(rootView, id);
      if (tvRutsl == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutDialyDigestItemBinding((LinearLayoutCompat) rootView, linBg, tvBg, tvDate,
          tvLotNumber, tvRutsl, tvTrade);
    }
    // Example: if linBg, tvBg and tvDate are found but tvLotNumber is not, id holds
    // R.id.tvLotNumber and the message ends with a resource name of the form
    // package:id/tvLotNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
