/*
 * Hosts the app's navigation graph in one activity and adapts window insets, toolbar and screen
 * orientation to whichever fragment is created or resumed. Fragment lifecycle callbacks pad the
 * root for insets and set orientation when a fragment view is created, and install a fragment's
 * toolbar as the action bar when it resumes. Up and back presses first publish a named analytics
 * event for the current destination to the back-press subject, then let navigation go on. The view
 * model's log-out stream moves navigation to the account screen and shows an error dialog, while
 * start and stop are forwarded to the view model for usage tracing.
 */
package com.dalmerio.mc.client.android.ui.activity

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.ui.fragment.NotRotational
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.Theme
import com.dalmerio.mc.client.android.util.analytics.AttachmentsScreen
import com.dalmerio.mc.client.android.util.analytics.OrderScreen
import com.dalmerio.mc.client.android.util.analytics.RunDetails
import com.dalmerio.mc.client.android.util.analytics.SearchScreen
import com.dalmerio.mc.client.android.util.analytics.SignatureScreen
import com.dalmerio.mc.client.android.util.getTheme
import com.dalmerio.mc.client.android.util.isUpperOreo
import com.dalmerio.mc.client.android.util.setInsetsForRoot

import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject override lateinit var dialogBuilder: DialogBuilder
    @Inject lateinit var backPressSubject: BackPressSubject

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainScreenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated layout.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)

        LoggerWrapper.crashlyticsLogger.logBackgroundStatus(isBackgrounded = false)

        // The trailing true registers these callbacks recursively, so fragments nested inside the
        // nav host fragment also trigger them.
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)

                    if (f is BaseNavigationFragment) {
                        setInsetsForRoot(findViewById(R.id.root), true)
                    }
                    // Dialog fragments are skipped so that showing a dialog keeps the current
                    // screen's orientation. Any other fragment is locked to portrait if it is
                    // NotRotational and otherwise follows the user's setting.
                    if (f !is BaseDialogFragment) {
                        requestedOrientation = if (f is NotRotational) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_USER
                    }
                }

                // This runs on every resume, so returning to a screen installs its toolbar again;
                // a fragment whose getToolbar returns null leaves the current action bar in place.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    if (f is BaseNavigationFragment) {
                        f.getToolbar()?.run(::setupToolbar)
                    }
                }
            }, true)

        setupInsets()

        viewModel.logOutState.observe(this, Observer(::logOut))
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The not-null assertion throws if the layout has no fragment with the nav host id.
        val navController = NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!)
        NavigationUI.setupActionBarWithNavController(this, navController, DrawerLayout(this))
    }

    override fun onStop() {
        viewModel.viewStopped()
        super.onStop()
    }

    override fun onStart() {
        // Usage tracing starts here and stops in onStop, so it covers only the time the activity
        // is started.
        viewModel.viewStarted()
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerWrapper.crashlyticsLogger.logBackgroundStatus(isBackgrounded = true)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!)

        // The destination is read before navigateUp changes it, so the logged event names the
        // screen being left.
        navController.currentDestination?.id?.let { subjectLogging(it) }

        return navController.navigateUp()
    }

    override fun onBackPressed() {
        val navController = NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!)

        navController.currentDestination?.id?.let { subjectLogging(it) }

        super.onBackPressed()
    }

    /**
     * Destinations not listed publish nothing. For example, going back from searchFragment emits
     * the name of SearchScreen.BackFromSearchScreen.
     */
    private fun subjectLogging(destinationId: Int?) {
        val subject = backPressSubject.subject
        when (destinationId) {
            R.id.runDetailsFragment -> subject.onNext(RunDetails.BackToRuns.name)
            R.id.orderDetailsFragment -> subject.onNext(OrderScreen.BackToRun.name)
            R.id.signatureFragment -> subject.onNext(SignatureScreen.BackFromSignatureScreen.name)
            R.id.searchFragment -> subject.onNext(SearchScreen.BackFromSearchScreen.name)
            R.id.confirmation_fragment -> subject.onNext(AttachmentsScreen.ClickAttachmentsBack.name)
        }
    }

    private fun setupInsets() {
        // Edge-to-edge drawing happens only when isUpperOreo returns true; otherwise the bars keep
        // their themed colours and no inset padding is added.
        if (isUpperOreo()) {
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = TRANSPARENT
            window.navigationBarColor = TRANSPARENT

            // With the light theme, the light status bar and navigation bar flags give dark bar
            // icons. The else branch only sets the transparent status colour again.
            if (getTheme(this) == Theme.LIGHT) {
                window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.statusBarColor = TRANSPARENT
            }
        }

        findViewById<FrameLayout>(R.id.root).let { root ->
            if (isUpperOreo()) {
                root.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                // The layout extends under both system bars, so the top and bottom insets become
                // padding on the root to keep content clear of them. The insets are returned
                // unconsumed.
                root.setOnApplyWindowInsetsListener { _, insets ->
                    root.setPadding(
                        root.paddingLeft,
                        insets.systemWindowInsetTop,
                        root.paddingRight,
                        insets.systemWindowInsetBottom
                    )
                    insets
                }
                // This requests a new inset pass so the listener runs even if insets were
                // dispatched before it was set.
                root.requestApplyInsets()
            }
        }
    }

    /**
     * Navigation to the account screen happens first, so the dialog is shown on top of that
     * screen.
     */
    private fun logOut(event: DialogEvent) {
        NavHostFragment.findNavController(supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!)
            .navigate(R.id.accountScreenFragment)
        showDialog(event)
    }

    private fun showDialog(event: DialogEvent) {
        // The dialog options depend on the event, and every callback passed here is an empty
        // lambda. UNKNOWN_ERROR and any other event fall through to the unknown-error dialog.
        BaseDialogFragment.newInstance(when (event) {
            DialogEvent.CONNECTION_ERROR -> dialogBuilder.createNetworkErrorDialogOptions({}, {})
            DialogEvent.USER_ALREADY_LOGGED_IN -> dialogBuilder.createUserAlreadyLogonErrorDialogOptions {}
            DialogEvent.SCHEDULE_CHANGED -> dialogBuilder.createSimpleDialogOptions(R.string.msg_schedule_updated_title) {}
            else -> dialogBuilder.createUnknownErrorDialogOptions {}
        }).show(supportFragmentManager, "_dialog")
    }
}
