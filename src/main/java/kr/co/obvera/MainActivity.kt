/*
 * Starts the Flutter activity and installs a process-wide RxJava error handler that drops
 * undeliverable BLE errors and rethrows all others.
 */
package kr.co.obvera

import android.os.Bundle
import com.polidea.rxandroidble2.exceptions.BleException
import io.flutter.embedding.android.FlutterActivity
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

class MainActivity: FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            if (e is UndeliverableException && e.cause is BleException) {
                return@setErrorHandler // ignore undeliverable BleExceptions
            }
            throw e!!
        }
    }
}
