/*
 * Retrofit endpoint fetching a DevData record (url and mail) as a Single.
 */
package console.bedrock.edition.mcpe.data.api

import console.bedrock.edition.mcpe.data.entity.DevData

import io.reactivex.Single

import retrofit2.http.GET

interface DevAPI {
    @GET("api/devdata/consoleedworld.json")
    fun getDevData(): Single<DevData>
}
