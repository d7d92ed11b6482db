/*
 * Exception with no message or cause; ErrorParser maps it to error type 14.
 */
package com.dalmerio.mc.client.android.exception

class DriverInvalidException : Exception()
