/*
 * Maps a screen tag to the matching promo banner request on the injected BannerAPI.
 */
package console.bedrock.edition.mcpe.data.repository

import console.bedrock.edition.mcpe.data.api.BannerAPI
import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.data.exception.NoSuchScreenException

import io.reactivex.Single

import javax.inject.Inject

class BannerRepository @Inject constructor(private val api: BannerAPI) {

    /**
     * "start" picks the first banner and "finish" the second; any other tag, such as "middle",
     * throws at call time rather than returning a failed Single.
     */
    @Throws(NoSuchScreenException::class)
    fun get(screenTag: String):
            Single<PromoBanner> = when (screenTag) {
        "start" -> api.getFirstScrinPromoBanner()
        "finish" -> api.getSecondScrinPromoBanner()
        else -> throw NoSuchScreenException()
    }

}
