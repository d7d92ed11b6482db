/*
 * Order list adapter type that adds nothing to the library's sectioned RecyclerView adapter.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class OrderListAdapter : SectionedRecyclerViewAdapter()
