/*
 * Exposes install state to the fragment: install() starts the loader and subscribes to its result
 * on the io scheduler, posting LOADING, SUCCESS or ERROR values into loading, and back() exits
 * through the router.
 */
package console.bedrock.edition.mcpe.presentation.view.install

import android.arch.lifecycle.MutableLiveData
import console.bedrock.edition.mcpe.domain.ZipLoader
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.terrakok.cicerone.Router

class InstallViewModel @Inject constructor(
    val router: Router,
    val loader: ZipLoader
) : ViewModelImpl() {

    /**
     * Written with postValue because updates come from io-scheduler threads.
     */
    val loading = MutableLiveData<Data<Boolean>>()

    fun back() {
        router.exit()
    }

    fun install() {
        loader.initLoading(false)
        compositeDisposable.add(
            loader.result
                .doOnSubscribe { loading.postValue(Data(DataState.LOADING, loading.value?.data, null)) }
                .doOnComplete { router.navigateTo("finish") }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { loading.postValue(Data(DataState.SUCCESS, it, null)) },
                    { loading.postValue(Data(DataState.ERROR, loading.value?.data, it.message)) }
                )
        )
    }
}
