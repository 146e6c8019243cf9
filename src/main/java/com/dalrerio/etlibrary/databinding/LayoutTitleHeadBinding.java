/*
 * Binds R.layout.layout_title_head, rooted at a ConstraintLayout, to eight typed fields: three
 * ImageViews, the root itself, two LinearLayoutCompat containers and two TextViews. inflate
 * creates the tree and always hands it to bind. bind looks up seven children in a fixed order and
 * throws, naming the first one missing; otherwise it builds the instance through the private
 * constructor. The layout field differs from the rest because bind never searches for it.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * 标题title布局
 */
public final class LayoutTitleHeadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageRight;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child, so this
   * field can never be missing, and getRoot and layout return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat linAll;

  @NonNull
  public final LinearLayoutCompat linAllGG;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageDown, @NonNull ImageView imageRight,
      @NonNull ConstraintLayout layout, @NonNull LinearLayoutCompat linAll,
      @NonNull LinearLayoutCompat linAllGG, @NonNull TextView tvAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageDown = imageDown;
    this.imageRight = imageRight;
    this.layout = layout;
    this.linAll = linAll;
    this.linAllGG = linAllGG;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only sets the root's layout params; the explicit
    // addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_title_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleHeadBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnBack, imageDown, imageRight, linAll, linAllGG, tvAll, tvTitle, and id is set
    // before each search. If linAll is missing, for example, the break leaves id at R.id.linAll,
    // and the message names it without linAllGG, tvAll or tvTitle being searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageDown;
      ImageView imageDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The root is cast directly and id is not updated, so no lookup failure can name this view.
      // If rootView is not a ConstraintLayout, ClassCastException is thrown here, after the three
      // image lookups have already succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.linAll;
      LinearLayoutCompat linAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.linAllGG;
      LinearLayoutCompat linAllGG = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAllGG == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleHeadBinding((ConstraintLayout) rootView, btnBack, imageDown, imageRight,
          layout, linAll, linAllGG, tvAll, tvTitle);
    }
    // Converts the id of the first missing view into its resource name and raises
    // NullPointerException with it; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
