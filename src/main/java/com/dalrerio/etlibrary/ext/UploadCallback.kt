/*
 * A pair of callbacks that report an upload's result or error as strings.
 */
package com.dalrerio.etlibrary.ext

interface UploadCallback {
   fun onSuccess(result: String)
   fun onFailure(error: String)
}
