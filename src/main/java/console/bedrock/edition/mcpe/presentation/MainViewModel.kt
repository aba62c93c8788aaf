/*
 * Holds the main screen state: on creation it starts loading ad info and sets the root screen, and
 * on request it loads the promo banner for a screen. Both loads run on the io scheduler and report
 * LOADING, then SUCCESS or ERROR, through LiveData, keeping the last data on failure. Ad work is
 * added to compositeDisposable from ViewModelImpl. Banner work has its own promoDisposable, so a
 * new request can cancel the old one, and onCleared disposes it.
 */
package console.bedrock.edition.mcpe.presentation

import android.arch.lifecycle.MutableLiveData

import console.bedrock.edition.mcpe.data.entity.AdInfo
import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.domain.AdUseCase
import console.bedrock.edition.mcpe.domain.BannersUseCase
import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class MainViewModel @Inject constructor(val router: Router,
                                        val navigatorHolder: NavigatorHolder,
                                        val adUseCase: AdUseCase,
                                        val bannersUseCase: BannersUseCase) : ViewModelImpl() {

    /**
     * Cleared, not disposed, for each banner request so it stays usable; it is disposed only in
     * onCleared.
     */
    val promoDisposable = CompositeDisposable()

    var firstBanner = false

    val adInfo = MutableLiveData<Data<AdInfo>>()
    val promoBannerInfo = MutableLiveData<Data<PromoBanner>>()


    init {
        get()
        router.newRootScreen("start")
    }

    private fun get() {
        // postValue is used because the subscribe callbacks run on an io thread, not the main
        // thread.
        compositeDisposable.add(adUseCase.adMobInfo().doOnSubscribe {
            adInfo.postValue(Data(DataState.LOADING, adInfo.value?.data))
        }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    adInfo.postValue(Data(DataState.SUCCESS, data = it))
                }, {
                    adInfo.postValue(Data(DataState.ERROR, adInfo.value?.data, it.message))
                }))
    }

    fun updatePromo(screen: String) {
        promoDisposable.clear()
        // Only "start" and "finish" are loaded; any other name, such as "menu", posts ERROR with
        // "no such banner" and sends no request.
        if(screen != "start" && screen != "finish"){
            promoBannerInfo.postValue(Data(DataState.ERROR, promoBannerInfo.value?.data, "no such banner"))
            return
        }
        promoDisposable.add(bannersUseCase.get(screen).doOnSubscribe {
            promoBannerInfo.postValue(Data(DataState.LOADING, promoBannerInfo.value?.data))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe ({
                    // A banner with an empty url or text is treated as a failure, which keeps the
                    // previous data and message.
                    if(it.url.isNotEmpty() && it.text.isNotEmpty()){
                        promoBannerInfo.postValue(Data(DataState.SUCCESS, data = it))
                        return@subscribe
                    }
                    promoBannerInfo.postValue(Data(DataState.ERROR, promoBannerInfo.value?.data, promoBannerInfo.value?.message))
                }, {
                    promoBannerInfo.postValue(Data(DataState.ERROR, promoBannerInfo.value?.data, it.message))
                }))
    }

    fun back() = router.exit()

    override fun onCleared() {
        promoDisposable.dispose()
        super.onCleared()
    }


}
