/*
 * Base holder for attribute rows: inflates the given layout without attaching it to parent and
 * leaves bind of an attribute and flag to subclasses.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AttrHolder(parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    abstract fun bind(attr: Pair<LocalizedAttributeEntity, Boolean>)
}
