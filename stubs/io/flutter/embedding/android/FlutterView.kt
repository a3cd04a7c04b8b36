// Stand-in for the Flutter engine's FlutterView: a plain View that renders nothing.
package io.flutter.embedding.android

import android.content.Context
import android.widget.FrameLayout

class FlutterView(context: Context) : FrameLayout(context)
