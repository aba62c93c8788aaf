/*
 * Passes banner requests for a screen tag straight to BannerRepository, adding no logic of its
 * own.
 */
package console.bedrock.edition.mcpe.domain

import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.data.exception.NoSuchScreenException
import console.bedrock.edition.mcpe.data.repository.BannerRepository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BannersUseCase @Inject constructor(
    private val bannerRepository: BannerRepository
) {

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * NoSuchScreenException is declared for Java callers; the Single comes from the repository
     * unchanged, so errors are handled there or by the subscriber.
     */
    @Throws(NoSuchScreenException::class)
    fun get(screenTag: String): Single<PromoBanner> {
        return bannerRepository.get(screenTag)
    }
}
