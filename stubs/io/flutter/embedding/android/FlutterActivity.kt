// Stand-in for the Flutter engine's FlutterActivity: switches to the NormalTheme that the activity's
// meta-data names and shows a FlutterView; no engine.
package io.flutter.embedding.android

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

open class FlutterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val metaData = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData
        setTheme(metaData.getInt("io.flutter.embedding.android.NormalTheme"))
        super.onCreate(savedInstanceState)
        setContentView(FlutterView(this))
    }
}
