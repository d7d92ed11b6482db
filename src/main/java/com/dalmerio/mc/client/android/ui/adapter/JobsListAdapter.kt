/*
 * Sectioned RecyclerView adapter that adds nothing to its library base class.
 */
package com.dalmerio.mc.client.android.ui.adapter

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class JobsListAdapter : SectionedRecyclerViewAdapter()
