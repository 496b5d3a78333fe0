package auth

import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.MilarexMetaData
import com.milarex.exchange.data.remote.userRemote.UserApiHelperImp
import network.Resource

interface ImportantLoginService {
    suspend fun loginImportant(
        username: String,
        retryLimitDelayTime: Int,
        stepType: String,
        phases: Pair<String, String>,
        challenge: String,
        milarexMetaData: MilarexMetaData,
        is3RetryLimitExceeded: Boolean
    ): Resource<ImportantLoginResponse>

    object ImportantLoginServiceDefaults {
        // Null challenge and phases are handed on unchanged.
        suspend fun importantLoginVerify(service: ImportantLoginService, challenge: String? = null, location: String, phases: String? = null): Resource<ImportantLoginResponse> {
            // The cast means any ImportantLoginService that is not a UserApiHelperImp throws
            // ClassCastException here.
            return (service as UserApiHelperImp).importantLoginVerify(challenge,location,phases)
        }
    }
}
