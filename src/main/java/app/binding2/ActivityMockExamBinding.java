/*
 * Binds the activity_mock_exam layout, whose only required child is one included sub-layout.
 * inflate builds the tree and passes it to bind. bind finds the include by IdRes.includedExam,
 * wraps it in LayoutEtChallengeMockExamBinding, and returns an instance holding the root and that
 * nested binding. If the include is absent, it throws an error naming the id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.databinding.LayoutEtChallengeMockExamBinding;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_mock_exam layout.
 */
public final class ActivityMockExamBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutEtChallengeMockExamBinding includedExam;

  public ActivityMockExamBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEtChallengeMockExamBinding includedExam) {
    this.rootView = rootView;
    this.includedExam = includedExam;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens manually below, and that requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.includedExam;
      View includedExam = ViewBindings.findChildViewById(rootView, id);
      if (includedExam == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so a view missing inside the included
      // sub-layout surfaces from this call too.
      LayoutEtChallengeMockExamBinding includedExamBinding = LayoutEtChallengeMockExamBinding.bind(includedExam);

      return new ActivityMockExamBinding((RelativeLayout) rootView, includedExamBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
