package console.bedrock.edition.mcpe.presentation.view

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

/**
 * The screens' view models: their subscriptions end with the view model.
 */
open class ViewModelImpl : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
