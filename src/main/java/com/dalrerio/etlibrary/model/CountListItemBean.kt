package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

// 108: list item type of the count details adapter
class CountListItemBean  : BaseListData(108) {
     /**
      * Both fields are non-null strings, empty until assigned.
      */
     var title                      = ""
     var concent                    = ""
}
