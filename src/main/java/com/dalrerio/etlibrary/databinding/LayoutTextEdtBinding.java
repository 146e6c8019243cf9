/*
 * Binds the tree of R.layout.layout_text_edt, rooted at a LinearLayoutCompat, to four typed view
 * fields: an AppCompatEditText, an ImageView, a LinearLayout and a TextView. inflate builds the
 * tree and always goes through bind, and bind can also be used on a tree inflated elsewhere.
 * Either way an instance exists only when every field was found, which is why all the fields can
 * be non-null and final.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextEdtBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final LinearLayout linPassWard;

  @NonNull
  public final TextView tvCode;

  private LayoutTextEdtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtText, @NonNull ImageView imageShow,
      @NonNull LinearLayout linPassWard, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.imageShow = imageShow;
    this.linPassWard = linPassWard;
    this.tvCode = tvCode;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; adding the
    // view is left to the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextEdtBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in this order. For example, if edtText is absent the message
    // names edtText even when tvCode is also missing, because tvCode is never searched.
    missingId: {
      id = R.id.edtText;
      AppCompatEditText edtText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imageShow;
      ImageView imageShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.linPassWard;
      LinearLayout linPassWard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPassWard == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new LayoutTextEdtBinding((LinearLayoutCompat) rootView, edtText, imageShow,
          linPassWard, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
