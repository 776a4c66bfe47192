/*
 * Grants the app the permissions it requests, starts it and makes a wish. It then waits until a
 * service start has been recorded. Finally it checks that nothing under the "FA" log tag reported
 * a failure and that the started service is the measurement library's own service.
 */
package com.cytetra.genshinwishsim.view

import android.content.pm.PackageManager
import android.view.View
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.settle
import com.google.android.gms.measurement.AppMeasurementService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The analytics library keeps what it set up at its first start in statics, which live on across
 * Robolectric's tests as they would across one process. A configuration of its own gives this
 * test a sandbox of its own, so the library starts here as in a new process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.android.gms.measurement"])
class AnalyticsTest {

    @Test
    fun startsCollectingThroughTheAppsMeasurementService() {
        // A device grants the manifest's normal permissions at install; Robolectric when asked.
        val app = RuntimeEnvironment.getApplication()
        // requestedPermissions can be null when the manifest requests none, and the empty array
        // keeps the spread below valid.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions ?: emptyArray()
        shadowOf(app).grantPermissions(*requested)
        val activity = launchApp()
        activity.findViewById<View>(R.id.wish_button).performClick()
        // The condition only peeks at the started-service queue, so the entry is still there for
        // nextStartedService to read afterwards.
        settle { shadowOf(app).peekNextStartedService() != null }
        val logged = ShadowLog.getLogsForTag("FA").map { it.msg }
        // The whole log is passed as the failure message, so a failing run shows what the library
        // printed.
        assertTrue(logged.toString(), logged.none { "startup failed" in it || "measurement disabled" in it })
        assertEquals(AppMeasurementService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
