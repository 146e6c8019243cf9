/*
 * Wraps one flag telling whether the network was last seen available.
 */
package com.dalrerio.etlibrary.net

class NetState(var isSuccess: Boolean =true)
