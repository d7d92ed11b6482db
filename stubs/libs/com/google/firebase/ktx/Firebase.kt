// Stand-in for firebase-common-ktx's Firebase entry point, which the analytics stand-in extends.
package com.google.firebase.ktx

object Firebase
