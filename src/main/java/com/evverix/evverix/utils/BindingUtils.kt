/*
 * Data-binding adapters that map custom layout attributes onto views. They cover visibility and
 * selection flags, string, color and drawable resource ids, Picasso image loading for several URL
 * attributes, rotation and height animations, barcode bitmaps, HTML links and inflated
 * related-offer cards. Each function is @JvmStatic on the object so generated binding code can
 * call it statically, and the name in @BindingAdapter ties it to the layout attribute. Several
 * adapters return early on null or zero input, so the view keeps its earlier state until a usable
 * value arrives. The rotation adapter reads the view's current angle to decide whether to animate.
 */
package com.evverix.evverix.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.evverix.evverix.databinding.OfferItemCardViewBinding
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel
import com.evverix.evverix.viewmodels.offer.OfferDetailViewModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

object BindingUtils {
    @BindingAdapter("android:visibility")
    @JvmStatic
    fun bindVisibility(view: View, isVisible: Boolean) {
        // False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space; this
        // adapter handles Boolean expressions bound to android:visibility.
        view.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("textResource")
    @JvmStatic
    fun bindTextResource(view: TextView, @StringRes resourcedId: Int) {
        // A zero id counts as no resource and leaves the current text in place; getText keeps any
        // styling stored in the string resource.
        if (resourcedId == 0) return

        view.text = view.resources.getText(resourcedId)
    }

    @BindingAdapter("buttonTextResource")
    @JvmStatic
    fun bindButtonTextResource(view: Button, @StringRes resourcedId: Int) {
        // Same zero-id rule as the TextView adapter, declared for Button.
        if (resourcedId == 0) return

        view.text = view.resources.getText(resourcedId)
    }

    @BindingAdapter("backgroundColor")
    @JvmStatic
    fun bindBackgroundColor(view: TextView, @ColorRes resourcedId: Int) {
        // Zero leaves the background unchanged; otherwise the color id is resolved through the
        // view's context.
        if (resourcedId == 0) return

        view.setBackgroundColor(ContextCompat.getColor(view.context, resourcedId))
    }

    @BindingAdapter("android:selected")
    @JvmStatic
    fun bindSelected(view: View, checked: Boolean?) {
        // A null binding value fails with NullPointerException instead of leaving the selection as
        // it was.
        if (checked == null) throw NullPointerException()
        view.isSelected = checked
    }

    @BindingAdapter("rotateImage")
    @JvmStatic
    fun bindRotation(view: ImageView, rotateImage: Boolean) {

        // True animates 0 to 180 only from exactly 0, and false animates back from any positive
        // angle. Example: if true is bound twice, the second call sees 180 and does nothing. If
        // false arrives mid-animation at 90 degrees, a new animation starts from 180.
        if (rotateImage && view.rotation == 0f) {
            animateRotation(view, 0f, 180f)
        }

        if (!rotateImage && view.rotation > 0f) {
            animateRotation(view, 180f, 0f)
        }
    }
    @JvmStatic
    fun animateRotation(view: View, start: Float, end: Float) {
        val animationDegrees = ObjectAnimator.ofFloat(view, "rotation", start, end)
        // Animates the View rotation property by name over 200 ms; the animator is started and not
        // kept.
        animationDegrees.duration = 200

        animationDegrees.start()
    }

    @BindingAdapter("sectionImage")
    @JvmStatic
    fun bindSectionImage(imageView: ImageView, url: String?) {
        // A null or blank URL hides the image; fit() and centerCrop() scale the loaded image to
        // the view's measured size and crop the overflow.
        if (url != null && url.isNotBlank()) {
            val builder = Picasso.get().load(url)
            builder.fit()
            builder.centerCrop()
            builder.into(imageView)
        }
        else {
            imageView.visibility = View.GONE
        }
    }

    @BindingAdapter("cardImage")
    @JvmStatic
    fun bindCardImage(imageView: ImageView, url: String?) {
        // A null URL leaves the current image; otherwise this loads like sectionImage, with fit
        // and center crop, but never hides the view.
        if (url != null) {
            val builder = Picasso.get().load(url)
            builder.fit()
            builder.centerCrop()
            builder.into(imageView)
        }
    }

    @BindingAdapter("bannerImage")
    @JvmStatic
    fun bindBannerImage(imageView: ImageView, url: String?) {
        if (url != null) {
            // Loaded without fit or crop, so scaling is left to the ImageView's scaleType.
            val builder = Picasso.get().load(url)
            builder.into(imageView)
        }
    }

    @BindingAdapter("loadBridgeCam")
    @JvmStatic
    fun loadBridgeCamImage(view: ImageView, url: String?) {
        // The current drawable becomes the placeholder, so the old frame stays shown until the new
        // one arrives. Memory cache reads and writes and the HTTP cache are all skipped, so each
        // binding fetches from the network.
        val previousImage = view.drawable
        val builder = Picasso.get().load(url)
        builder.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
        builder.networkPolicy(NetworkPolicy.NO_CACHE)
        builder.placeholder(previousImage)
        builder.into(view)
    }

    @BindingAdapter("splashBlobBackground")
    @JvmStatic
    fun bindSplashBlobBackground(textView: TextView, resource: Int?) {
        if (resource != null) {
            // resource is a drawable id; null keeps the existing background.
            textView.background = ContextCompat.getDrawable(textView.context, resource)
        }
    }

    @BindingAdapter("animateViewHeight")
    @JvmStatic
    fun animateViewHeight(view: LinearLayout, expand : Boolean) {
        // Fixes the width at the current width and leaves the height unbounded to get the full
        // content height. Example: content needing 300 px gives targetHeight 300, so expand
        // animates 1 to 300 and collapse animates 300 to 1, over 400 ms.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight

        val anim = if (expand) {
            ValueAnimator.ofInt(1, targetHeight)
        } else {
            ValueAnimator.ofInt(targetHeight, 1)
        }

        // Each frame writes the animated value into the same LayoutParams and reassigns them,
        // which requests a new layout pass.
        val params = view.layoutParams
        val listener = ValueAnimator.AnimatorUpdateListener {
            params.height = it.animatedValue as Int
            view.layoutParams = params
        }
        anim.addUpdateListener(listener)

        anim.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Expanding makes a GONE view visible as the animation starts, so the growth from
                // height 1 can be seen.
                if (expand && view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Collapsing hides the view only after the last frame; its LayoutParams height is
                // then left at 1.
                if (!expand && view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                }
            }
        })

        anim.interpolator = AccelerateDecelerateInterpolator()
        // Set the duration
        anim.duration = 400
        // Start the animation
        anim.start()
    }

    @BindingAdapter("barCode")
    @JvmStatic
    fun bindBarCode(view : ImageView, barcode: Bitmap?) {
        // Null keeps whatever bitmap is already shown.
        if(barcode != null)
            view.setImageBitmap(barcode)
    }

    @BindingAdapter("inflateRelatedOffers", "commandHandler")
    @JvmStatic
    fun bindRelatedOffers(container: LinearLayout, relatedOffers: List<Offer>?, commandHandler: GuideDetailViewModel.GuideDetailView?) {
        // Both attributes must be set for this adapter to apply; a null list does nothing.
        if (relatedOffers == null) return

        // An empty list hides the container, and the loop below then adds nothing.
        if (relatedOffers.isEmpty()) {
            container.visibility = View.GONE
        }

        relatedOffers.forEach {
            // Each offer inflates one card attached to the container and is wrapped with
            // commandHandler in an OfferDetailViewModel; repeated calls append further cards.
            val binding = OfferItemCardViewBinding.inflate(LayoutInflater.from(container.context), container, true)
            binding.offer = OfferDetailViewModel(it, commandHandler)
        }
    }

    @BindingAdapter("addLinks")
    @JvmStatic
    fun bindLinks(view: TextView, htmlText: String?) {
        if (htmlText != null) {
            // API 24 (N) and up uses the flags overload in legacy mode; older releases use the
            // deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text = Html.fromHtml (htmlText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                view.text = Html.fromHtml (htmlText)
            }
            // LinkMovementMethod makes the link spans produced from the HTML respond to taps.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

    }

}
