/*
 * Collects factory functions in a companion object, each of which builds and returns a new builder
 * from the Android ad services APIs (custom audience, measurement and topics) or a new Binder.
 * Callers can get these objects with static-style calls on the class. No state is kept between
 * calls, and no function calls another. Each one passes its arguments unchanged to the matching
 * constructor, and the caller sets values on the returned builder and builds it.
 */
package androidx.window.area

import android.adservices.common.AdData
import android.adservices.customaudience.CustomAudience
import android.adservices.customaudience.JoinCustomAudienceRequest
import android.adservices.customaudience.LeaveCustomAudienceRequest
import android.adservices.customaudience.TrustedBiddingData
import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerParams
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.adservices.topics.GetTopicsRequest
import android.net.Uri
import android.os.Binder

class WindowAreaApiModels {
    companion object {
        fun newAdDataBuilder():AdData.Builder {
            return AdData.Builder()
        }

        fun newCustomAudienceBuilder():CustomAudience.Builder {
            return CustomAudience.Builder()
        }

        fun newJoinCustomAudienceRequestBuilder():JoinCustomAudienceRequest.Builder {
            return JoinCustomAudienceRequest.Builder()
        }

        fun newLeaveCustomAudienceRequestBuilder():LeaveCustomAudienceRequest.Builder {
            return LeaveCustomAudienceRequest.Builder()
        }

        fun newTrustedBiddingDataBuilder():TrustedBiddingData.Builder {
            return TrustedBiddingData.Builder()
        }

        fun newDeletionRequestBuilder():DeletionRequest.Builder {
            return DeletionRequest.Builder()
        }

        /**
         * The registrationUri goes to the WebSourceParams.Builder constructor, because that
         * builder takes it at construction rather than through a setter.
         */
        fun newWebSourceParamsBuilder(registrationUri: Uri):WebSourceParams.Builder {
            return WebSourceParams.Builder(registrationUri)
        }

        /**
         * The params list and topOriginUri are passed on as given. Elements built from
         * newWebSourceParamsBuilder(...).build() fit this list.
         */
        fun newWebSourceRegistrationRequestBuilder(webSourceParams:List<WebSourceParams>, topOriginUri: Uri):WebSourceRegistrationRequest.Builder {
            return WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri)
        }

        fun newWebTriggerParamsBuilder(
            registrationUri:Uri
        ):WebTriggerParams.Builder {
            return WebTriggerParams.Builder(registrationUri)
        }

        /**
         * Works like the source-registration builder above: the trigger params and destination Uri
         * go to the constructor unchanged.
         */
        fun newWebTriggerRegistrationRequestBuilder(
            webTriggerParams: List<WebTriggerParams>,
            destination: Uri
        ):WebTriggerRegistrationRequest.Builder {
            return WebTriggerRegistrationRequest.Builder(
                webTriggerParams,
                destination
            )
        }

        fun newGetTopicsRequestBuilder():GetTopicsRequest.Builder {
            return GetTopicsRequest.Builder()
        }

        /**
         * The value s goes to the Binder(String) constructor as given, including null.
         */
        fun newBinder(s: String?):Binder {
            return Binder(s)
        }
    }
}
