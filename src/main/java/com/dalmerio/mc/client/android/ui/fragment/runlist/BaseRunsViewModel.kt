/*
 * Base for view models that feed BaseRunsFragment. Subclasses expose the section list and the
 * click handler. getSectionsFromJobsList turns route entities into one section per calendar day,
 * and each section's clicks call sendClickRunLog.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection
import com.dalmerio.mc.client.android.util.toStringPatternFormat

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

abstract class BaseRunsViewModel : ViewModel() {

    abstract val sectionsLiveData: LiveData<List<Section>>

    abstract fun sendClickRunLog()

    protected fun getSectionsFromJobsList(
        jobList: List<RouteEntity>?,
        history: Boolean
    ): MutableList<JobsListSection> {
        // Groups the jobs by the day of their loading start time
        val groupedByDays = jobList?.let { list ->
            HashMap<String, MutableList<RouteEntity>>().also { map ->
                list.forEach {
                    // Routes whose loading start times fall on the same day get the same key, so
                    // they land in one list.
                    val key =
                        it.loadingStartTime.toStringPatternFormat("yyyy-MM-dd")
                    val dayList = map[key] ?: mutableListOf()
                    dayList.add(it)
                    map[key] = dayList
                }
            }
        }

        val sections = mutableListOf<JobsListSection>()
        // A null jobList leaves groupedByDays null and yields an empty list; HashMap iteration
        // gives no date ordering of sections.
        groupedByDays?.entries?.forEach { entry ->
            val section = JobsListSection(entry.key, entry.value)
            // Every section gets the same listener, which ignores which job was clicked and only
            // triggers the subclass's log call.
            section.clickListener = { sendClickRunLog() }
            sections.add(section)
        }

        return sections
    }

}
