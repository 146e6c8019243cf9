/*
 * Declares an empty class with no members, supertype or constructor.
 */
package com.dalrerio.etlibrary.utils

class JPushReceiver
