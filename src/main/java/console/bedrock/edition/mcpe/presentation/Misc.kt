/*
 * Helpers for activities and fragments: reaching the App and its injector, showing long toasts,
 * getting ViewModels through a factory, and observing LiveData with a lambda.
 */
package console.bedrock.edition.mcpe.presentation

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

/**
 * Throws ClassCastException if the application is not App.
 */
fun Activity.getApp() = application as App

fun getAppInjector(activity: AppCompatActivity) = activity.getApp().injector

/**
 * Null when the fragment is not attached to an activity.
 */
fun getAppInjector(fragment: Fragment) = fragment.activity?.getApp()?.injector

fun getMain(fragment: Fragment) = fragment.activity as MainActivity

fun message(activity: AppCompatActivity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

/**
 * ViewModelProviders returns the instance already stored for this activity and class, and creates
 * one through the factory only the first time.
 */
private inline fun <reified T: ViewModel> FragmentActivity.getViewModel(viewModelFactory: ViewModelProvider.Factory) =
        ViewModelProviders.of(this, viewModelFactory).get(T::class.java)

/**
 * Runs body on the ViewModel, for example to start observing, then returns it.
 */
private inline fun <reified T : ViewModel> FragmentActivity.withViewModel(viewModelFactory: ViewModelProvider.Factory, body: T.() -> Unit): T {
    val vm = getViewModel<T>(viewModelFactory)
    vm.body()
    return vm
}

private inline fun <reified T: ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory) =
        ViewModelProviders.of(this, viewModelFactory).get(T::class.java)

private inline fun <reified T: ViewModel> Fragment.withViewModel(viewModelFactory: ViewModelProvider.Factory, body: T.() -> Unit): T {
    val vm = getViewModel<T>(viewModelFactory)
    vm.body()
    return vm
}

/**
 * Wraps body in an Observer tied to the owner's lifecycle, so updates arrive only while the owner
 * is active.
 */
inline fun <T, reified L: LiveData<T>> observe(owner: LifecycleOwner, liveData: L, noinline body: (T?) -> Unit) {
    liveData.observe(owner, Observer(body))
}
