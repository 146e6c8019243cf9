package com.dalrerio.etlibrary.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets: subclasses give their content in onCreateView, and callers open them
 * with show(fragmentManager, tag).
 */
open class BaseBottomDialog : BottomSheetDialogFragment()
