/*
 * Handles the list of active jobs for a navigation request. It navigates only when this route
 * point is the first active job and the model reports no other in-progress point. Any other case
 * posts JOB_IN_PROGRESS_ERROR.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group

import androidx.navigation.NavController
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent

internal class GroupOrderDetailsViewModelCheckJobsInProgressAndNavigateInlinedLetLambda1 constructor(
    private val routePoint: RoutePointRecord,
    private val model: GroupOrderDetailsViewModel,
    private val action: OrderActionName,
    private val navController: NavController
) : (List<RoutePointEntity>) -> Unit {

    override fun invoke(activeJobs: List<RoutePointEntity>) {
        // An empty list gives the error, and so does a list headed by another entity. The model
        // check is reached only when this point leads the list.
        if (activeJobs.isNotEmpty() && activeJobs.first() == routePoint.routePointEntity && !model.anotherInProgressRoutePointExists(
                routePoint
            )
        ) {
            model.navigate(routePoint, action, navController)
        } else {
            model.showDialogEvents.postValue(DialogEvent.JOB_IN_PROGRESS_ERROR)
        }
    }
}
