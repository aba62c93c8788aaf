/*
 * Retrofit endpoint returning ad settings as an AdInfo wrapped in a Maybe.
 */
package console.bedrock.edition.mcpe.data.api

import console.bedrock.edition.mcpe.data.entity.AdInfo

import io.reactivex.Maybe

import retrofit2.http.GET

interface AdMobAPI {
    @GET("api/ad/consoleedworld.json")
    fun getData(): Maybe<AdInfo>
}
