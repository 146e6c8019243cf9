/*
 * Exposes an id settable only inside the class, plus two read-only name strings.
 */
package com.dalrerio.etlibrary.model

class CountryNameListBean{
     var id                   = 0
          private set
     val nationNameEn                        = ""
     val nationNameCh                        = ""
}
