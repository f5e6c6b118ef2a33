/*
 * Base for binding-based activities. It wraps the context so ViewPump can apply fonts, asks for
 * content transitions, and ties location broadcasting and a language-change dialog to resume and
 * pause. While the activity is resumed, a START_CHANGED_LANGUAGES event shows a dialog that cannot
 * be cancelled, and any other event dismisses it. Pausing disposes the subscription and clears the
 * pending location broadcast.
 */
package com.evverix.evverix

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.evverix.evverix.utils.LocationHelper
import com.evverix.evverix.utils.UserRepository
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("Registered")
open class BaseActivity<VM : app.databinding.base.LifecycleViewModel, B : ViewDataBinding> : app.databinding.base.BindingActivity<VM, B>()
{
    @Inject
    lateinit var userRepo : UserRepository
    private var languageSubscription: Disposable? = null
    private var dialog: Dialog? = null

    private fun subscribeToLanguageChanges() : Disposable
    {
        // The events are observed on the main thread because the handler inflates and shows views.
        return userRepo.languageChangedEvents().observeOn(AndroidSchedulers.mainThread()).subscribe({
            languageChangedEvent ->
            if (languageChangedEvent == UserRepository.LanguageChangeEvent.START_CHANGED_LANGUAGES) {
                val inflater = layoutInflater
                val contentView = binding.root
                // The content root is passed only so the layout params are resolved; attachToRoot
                // is false, so the dialog view is not added to the screen.
                val dialogView: View = inflater.inflate(R.layout.changing_languages_dialog, contentView as ViewGroup, false)
                dialog = AlertDialog.Builder(this)
                        .setView(dialogView)
                        .setCancelable(false)
                        .create()
                dialog?.show()
            } else {
                // The dialog reference is kept after dismiss, and the next start event overwrites
                // it.
                if (dialog != null)
                    dialog?.dismiss()
            }
        }) { throwable -> Timber.d(throwable) }
    }

    override fun attachBaseContext(base: Context)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base))
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before content is added, so this comes before
            // super.onCreate.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)

        LocationHelper()
    }

    override fun onPause()
    {
        super.onPause()
        LocationHelper.clearPendingBroadcast()
        // The null check covers a pause with no subscription, so at most one subscription is
        // active at a time.
        if (languageSubscription != null)
            languageSubscription!!.dispose()
        languageSubscription =  null
    }

    override fun onResume()
    {
        super.onResume()
        LocationHelper.broadcastLocation()
        // A fresh subscription on each resume means events that arrive while paused are not
        // handled here.
        languageSubscription = subscribeToLanguageChanges()
    }
}
