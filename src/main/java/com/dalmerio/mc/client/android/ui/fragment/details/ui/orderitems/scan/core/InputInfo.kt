package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core

import com.google.mlkit.vision.common.InputImage

/** The camera frame that detection results belong to. */
class InputInfo(val image: InputImage)
