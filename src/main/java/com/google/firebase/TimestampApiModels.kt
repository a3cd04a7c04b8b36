/*
 * Wraps single platform and Flutter embedding calls in companion functions: making an ImageReader
 * builder, a delegate-last class loader and a comparator-ordered priority queue, and reading or
 * setting properties on a FlutterView or FlutterActivity. No state is held.
 */
package com.google.firebase

import android.media.ImageReader
import android.view.WindowInsets
import android.window.OnBackInvokedDispatcher

import dalvik.system.DelegateLastClassLoader

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.android.FlutterView

import java.util.Comparator
import java.util.PriorityQueue

class TimestampApiModels {
    companion object {
        fun newImageReaderBuilder(width: Int, height: Int): ImageReader.Builder {
            return ImageReader.Builder(width, height)
        }

        /**
         * Writes through the View importantForAutofill property, so mode takes the
         * View.IMPORTANT_FOR_AUTOFILL_* constants.
         */
        fun setImportantForAutofill(view: FlutterView, mode: Int) {
            view.importantForAutofill = mode
        }

        /**
         * Returns null while the view is not attached to a window.
         */
        fun getRootWindowInsets(view: FlutterView): WindowInsets? {
            return view.rootWindowInsets
        }

        fun getOnBackInvokedDispatcher(activity: FlutterActivity): OnBackInvokedDispatcher? {
            return activity.onBackInvokedDispatcher
        }

        /**
         * The loader searches dexPath before asking parent, which reverses the usual parent-first
         * lookup.
         */
        fun newDelegateLastClassLoader(dexPath: String, parent: ClassLoader): DelegateLastClassLoader {
            return DelegateLastClassLoader(dexPath, parent)
        }

        /**
         * The comparator sets the head order. For example, with { a, b -> a - b } over 3, 1, 2,
         * poll() returns 1 first.
         */
        fun <T : Any?> newPriorityQueue(comparator: Comparator<in T>): PriorityQueue<T> {
            return PriorityQueue<T>(comparator)
        }
    }
}
