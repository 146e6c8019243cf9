/*
 * Binds a ConstraintLayout-rooted layout containing an AppCompatImageView and an
 * AppCompatTextView. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing view to bind. Both routes end in bind, which looks up the two children and
 * builds the binding only when both exist.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only references and neither reads nor changes the views, so any state on them belongs to
 * whoever uses the binding.
 */
public final class LayoutNoDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView noDataIv;

  public final AppCompatTextView noDataTv;

  private LayoutNoDataBinding(ConstraintLayout rootView,
      AppCompatImageView noDataIv, AppCompatTextView noDataTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNoDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.noDataIv;
      AppCompatImageView noDataIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      AppCompatTextView noDataTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((ConstraintLayout) rootView, noDataIv, noDataTv);
    }
    // Reached only through a break, when noDataIv or noDataTv was not found; id still holds the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
