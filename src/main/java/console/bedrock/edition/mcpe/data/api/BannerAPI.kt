/*
 * Retrofit endpoints that fetch the two promo banners, each as a Single PromoBanner from its own
 * JSON path.
 */
package console.bedrock.edition.mcpe.data.api

import console.bedrock.edition.mcpe.data.entity.PromoBanner

import io.reactivex.Single

import retrofit2.http.GET

interface BannerAPI {

    @GET("api/promobanner1/consoleedworld.json")
    fun getFirstScrinPromoBanner(): Single<PromoBanner>

    @GET("api/promobanner2/consoleedworld.json")
    fun getSecondScrinPromoBanner(): Single<PromoBanner>
}
