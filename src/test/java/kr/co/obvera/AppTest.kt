/*
 * Robolectric tests that start MainActivity from the app's launcher intent, then check the theme
 * switch, the Flutter view in the content area, how RxJava errors with no receiver are handled,
 * and a set of builders and helpers reached through the Window and Timestamp aliases. The launch
 * and flutterView helpers are shared by the tests that need a running activity, and the error test
 * calls launch before it emits anything.
 */
package kr.co.obvera

import android.adservices.common.AdTechIdentifier
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.window.area.WindowAreaApiModels as Window
import com.google.firebase.TimestampApiModels as Timestamp
import com.polidea.rxandroidble2.exceptions.BleException
import io.flutter.embedding.android.FlutterView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.exceptions.UndeliverableException
import java.io.IOException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Fails with a null error if the manifest has no launcher activity; setup() drives the
     * activity through create, start and resume before returning it.
     */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the first child of the content frame, which is the view the activity passed to
     * setContentView.
     */
    private fun flutterView(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun launcherStartsUnderLaunchThemeAndShowsFlutterViewUnderNormalTheme() {
        val activity = launch()
        // The manifest still names LaunchTheme, while the check further down expects NormalTheme
        // at runtime, so together they show that the theme was swapped during onCreate.
        assertEquals(R.style.LaunchTheme, activity.packageManager.getActivityInfo(activity.componentName, 0).theme)
        assertEquals(R.mipmap.ic_launcher, activity.applicationInfo.icon)
        // Index 0 in the later getResourceId matches the single attribute requested here.
        val launchAttributes = activity.obtainStyledAttributes(R.style.LaunchTheme, intArrayOf(android.R.attr.windowBackground))
        assertEquals(R.drawable.launch_background, launchAttributes.getResourceId(0, 0))
        assertEquals(R.style.NormalTheme, activity.themeResId)
        assertTrue(flutterView(activity) is FlutterView)
    }

    @Test
    fun undeliverableBleErrorsAreIgnoredAndOthersRethrown() {
        // Starts the app before any error is emitted, so whatever setup the activity performs is
        // in place for this test.
        launch()
        val uncaught = mutableListOf<Throwable>()
        // Undeliverable RxJava errors reach the current thread's uncaught handler, and recording
        // them here keeps them from failing the test directly.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        for (error in listOf(BleException(), IOException())) {
            lateinit var emitter: ObservableEmitter<Int>
            // The lambda runs synchronously on subscribe and captures the emitter; disposing right
            // away leaves the later onError with no observer to receive it.
            Observable.create<Int> { emitter = it }.subscribe({}, {}).dispose()
            emitter.onError(error)
        }
        // Checking that the list is not empty proves the IOException came through, and the
        // all-check that follows proves the BleException did not.
        assertTrue(uncaught.isNotEmpty())
        assertTrue(uncaught.all { it is UndeliverableException && it.cause is IOException })
    }

    @Test
    fun buildsAdServicesRequests() {
        val uri = Uri.parse("https://ads.example")
        val buyer = AdTechIdentifier.fromString("ads.example")
        val audience = Window.newCustomAudienceBuilder().setBuyer(buyer).setName("fans").setDailyUpdateUri(uri)
            .setBiddingLogicUri(uri).setAds(listOf(Window.newAdDataBuilder().setRenderUri(uri).setMetadata("{}").build()))
            .setTrustedBiddingData(Window.newTrustedBiddingDataBuilder().setTrustedBiddingUri(uri).setTrustedBiddingKeys(listOf("k")).build())
            .build()
        // Passes only if the join request returns an audience equal to the one it was given.
        assertEquals(audience, Window.newJoinCustomAudienceRequestBuilder().setCustomAudience(audience).build().customAudience)
        Window.newLeaveCustomAudienceRequestBuilder().setBuyer(buyer).setName("fans").build()
        Window.newDeletionRequestBuilder().build()
        Window.newWebSourceRegistrationRequestBuilder(listOf(Window.newWebSourceParamsBuilder(uri).build()), uri).build()
        Window.newWebTriggerRegistrationRequestBuilder(listOf(Window.newWebTriggerParamsBuilder(uri).build()), uri).build()
        assertEquals("sdk", Window.newGetTopicsRequestBuilder().setAdsSdkName("sdk").build().adsSdkName)
    }

    @Test
    fun binderAnswersWithItsDescriptor() {
        assertEquals("kr.co.obvera.IService", Window.newBinder("kr.co.obvera.IService").interfaceDescriptor)
    }

    @Test
    fun imageReaderHasGivenSize() {
        val reader = Timestamp.newImageReaderBuilder(640, 480).build()
        assertEquals(listOf(640, 480), listOf(reader.width, reader.height))
    }

    @Test
    fun windowHelpersWorkOnTheLaunchedFlutterActivity() {
        val activity = launch()
        val view = flutterView(activity) as FlutterView
        Timestamp.setImportantForAutofill(view, View.IMPORTANT_FOR_AUTOFILL_NO)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, view.importantForAutofill)
        assertNotNull(Timestamp.getRootWindowInsets(view))
        assertNotNull(Timestamp.getOnBackInvokedDispatcher(activity))
    }

    @Test
    fun delegateLastClassLoaderHasGivenParent() {
        val parent = javaClass.classLoader!!
        // Uses assertSame, so the parent must be the same loader instance, not just an equal one.
        assertSame(parent, Timestamp.newDelegateLastClassLoader("classes.dex", parent).parent)
    }

    @Test
    fun priorityQueueFollowsComparator() {
        val queue = Timestamp.newPriorityQueue<Int>(Comparator.reverseOrder())
        queue.addAll(listOf(1, 3, 2))
        // With reverseOrder the queue yields the largest element first, and List(3) polls it three
        // times in order.
        assertEquals(listOf(3, 2, 1), List(3) { queue.poll() })
    }
}
