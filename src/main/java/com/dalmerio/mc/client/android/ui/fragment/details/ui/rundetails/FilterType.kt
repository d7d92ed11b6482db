/*
 * Route point categories offered as filter sections, each constant naming the string resource used
 * as its title.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import com.dalmerio.mc.client.android.R

enum class FilterType {
    WAITING {
        override fun getStringId(): Int = R.string.waiting_section

    },
    SUSPENDED {
        override fun getStringId(): Int = R.string.suspended_section

    },
    CANCELLED {
        override fun getStringId(): Int = R.string.cancelled_section

    },
    COMPLETED {
        override fun getStringId(): Int = R.string.completed_section
    };

    /**
     * Each constant must override this with its own title resource id.
     */
    abstract fun getStringId(): Int

}
