/*
 * Wraps the ad API call in a new Maybe that relays its outcome.
 */
package console.bedrock.edition.mcpe.domain

import console.bedrock.edition.mcpe.data.api.AdMobAPI
import console.bedrock.edition.mcpe.data.entity.AdInfo

import io.reactivex.Maybe

import javax.inject.Inject

class AdUseCase @Inject constructor(private val api: AdMobAPI){

    /**
     * Maybe.create defers the request until subscription; setDisposable ties the inner
     * subscription to the emitter, so disposing the returned Maybe also disposes the API call,
     * while success, error and completion are forwarded unchanged.
     */
    fun adMobInfo(): Maybe<AdInfo> = Maybe.create {
        System.out.print("subscribe on receiving ad data")
        it.setDisposable(api.getData()
            .subscribe(
                {result -> it.onSuccess(result) },
                {error  -> it.onError(error) },
                {       -> it.onComplete() }
            ))
    }
}
