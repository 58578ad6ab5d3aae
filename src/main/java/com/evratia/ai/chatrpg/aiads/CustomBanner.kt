/*
 * Fills one ad slot with a Google Mobile Ads or com.facebook.ads banner or native ad, chosen by
 * remote values read through AppHelper.getRemoteValue. Callers run init first. It binds the slot
 * to the main_bottom keys, sizes it (optionally with a colored border and placeholder text) and
 * then sends control to loadBanner or one of the native loaders, based on the banner type.
 * AdConfig.adNetwork picks the network, and AdConfig.enabled gates each AdMob request and all of
 * init. The companion object's width cache, last AdMob native ad and load flag are shared by every
 * instance in the process, so a native ad loaded once is reused by later slots.
 */
package com.evratia.ai.chatrpg.aiads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evratia.ai.chatrpg.utils.AppHelper
import app.ads.AdConfig
import app.ads.BannerAdListener
import app.ads.MetaBannerAdListener
import app.ads.MetaNativeListener
import app.ads.VideoLifecycleListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.evratia.ai.chatrpg.R
import java.util.Locale

class CustomBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The cast throws ClassCastException unless the view is created with an Activity context.
     */
    @JvmField var activity: Activity = context as Activity
    /**
     * These keys stay null until init sets them. renderNativeAd, loadAdMobBanner and
     * loadAdMobNative read them with !!, so calling any of these before init throws
     * NullPointerException.
     */
    @JvmField var bannerTypeKey : String? = null
    var bannerIdKey : String? = null
    var nativeIdKey : String? = null

    /**
     * Process-wide state shared by all instances: a cached ad width, the last AdMob native ad and
     * a flag recording that a native load was requested.
     */
    companion object{
        var adWidth = 0
        @JvmField var nativeAd: NativeAd? = null
        @JvmField var adLoadRequested = false
    }
    private val adSize: AdSize
        get() {
            // The width is computed once per process and kept for every later banner and
            // orientation. Example: 1080 px at density 2.75 gives 392, before AppHelper.dpToPx(activity, 2f)
            // is subtracted.
            if (adWidth == 0) {
                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val widthPixels = outMetrics.widthPixels.toFloat()
                val density = outMetrics.density
                val adWidthPixels = widthPixels
                adWidth = (adWidthPixels / density).toInt() - AppHelper.dpToPx(activity, 2f)
            }
            // Only the width is cached, and the adaptive size is requested again on each read, so
            // its height follows the current orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

    /**
     * Inflates the medium or full native layout, binds the shared companion nativeAd into it, and
     * only then swaps it into this_layout. The full layout also binds media content and video
     * callbacks.
     */
    fun renderNativeAd(this_layout: FrameLayout) {
        val inflater = activity.layoutInflater
        // Banner type "5" uses the medium native layout, which has no media view.
        val isMediumNative = AppHelper.getRemoteValue(activity, bannerTypeKey!!) == "5"
        val adView: NativeAdView
        adView = if (isMediumNative) {
            inflater.inflate(
                R.layout.native_medium_layout, null
            ) as NativeAdView
        } else {
            inflater.inflate(
                R.layout.native_adapter_layout, null
            ) as NativeAdView
        }
        // Reads the shared companion ad, so slots rendering at the same time all bind the same
        // NativeAd object.
        val unifiedNativeAd = nativeAd
        try {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            if (!isMediumNative){
                adView.mediaView = adView.findViewById(R.id.ad_media)
            }
            if (adView.headlineView != null && unifiedNativeAd != null) {
                (adView.headlineView as TextView?)!!.text = unifiedNativeAd.headline
            }
            if (!isMediumNative){
                // The full layout requires media content, so a null ad or mediaContent throws here
                // and ends in the catch below.
                adView.mediaView!!.setMediaContent(unifiedNativeAd!!.mediaContent!!)
            }
            // A missing body or call to action becomes INVISIBLE and keeps its space, while a
            // missing icon becomes GONE and collapses.
            if (unifiedNativeAd!!.body == null) {
                adView.bodyView!!.visibility = INVISIBLE
            } else {
                adView.bodyView!!.visibility = VISIBLE
                (adView.bodyView as TextView?)!!.text = unifiedNativeAd.body
            }
            if (unifiedNativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = INVISIBLE
            } else {
                adView.callToActionView!!.visibility = VISIBLE
                (adView.callToActionView as TextView?)!!.text = unifiedNativeAd.callToAction
            }

            if (unifiedNativeAd.icon == null) {
                adView.iconView!!.visibility = GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(unifiedNativeAd.icon!!.drawable)
                adView.iconView!!.visibility = VISIBLE
            }
            if (!isMediumNative) {
                // Video callbacks are attached only when the media holds video.
                val vc = unifiedNativeAd.mediaContent!!.videoController
                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(VideoLifecycleListener())
                }
            }
            // This method tells the Google Mobile Ads SDK that you have finished populating your native ad view with this native ad.
            adView.setNativeAd(unifiedNativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
            // An ad view that binding left part way, for example with a null nativeAd, is not
            // added.
            return
        }
        // Reached only after binding succeeds, so the target's earlier children, such as a
        // placeholder or previous ad, are replaced only by a complete ad view.
        this_layout.removeAllViews()
        this_layout.addView(adView)
    }

    fun loadAdMobBanner() {
        // The slot-specific key wins, and "gma_banner_ad_id" is the fallback when it is empty.
        var mainBannerId = AppHelper.getRemoteValue(activity, bannerIdKey!!)
        if (mainBannerId.isEmpty()) mainBannerId = AppHelper.getRemoteValue(activity, "gma_banner_ad_id")
        val this_adView: BaseAdView = AdView(activity)
        this_adView.setAdSize(adSize)
        // When both keys are empty, the unit id stays unset, yet the view is still added and, if
        // enabled, asked to load.
        if (mainBannerId.isNotEmpty()) {
            this_adView.setAdUnitId(mainBannerId)
        }
        this_adView.setAdListener(BannerAdListener(this, 0))
        this.removeView(this_adView)
        // Clearing first drops the placeholder and any earlier ad, so only this AdView remains.
        this.removeAllViews()
        this.addView(this_adView)
        // With AdConfig.enabled false, the empty AdView stays in the slot.
        if(AdConfig.enabled)
        this_adView.loadAd(AdConfig.createAdRequest())
    }

    /**
     * init binds this view to the fixed main-bottom keys and replaces the activity taken from the
     * constructor. When AppHelper.isPremium(activity) is true, the slot is hidden and nothing loads.
     */
    fun init(activity: Activity) {
        this.activity = activity
        this.bannerTypeKey = "main_bottom_banner_type"
        this.bannerIdKey = "main_bottom_banner_id"
        this.nativeIdKey = "main_bottom_native_id"
        // With AdConfig.enabled false, init only sets the keys: no sizing, border or load happens.
        if (AdConfig.enabled) {
            if (AppHelper.isPremium(activity)) {
                this.visibility = GONE
                return
            }
            val banner_type =
                AppHelper.getRemoteValue(activity, bannerTypeKey!!)
            val show_border =
                "" + AppHelper.getRemoteValue(activity, "fb_show_banner_border")
            // The border is drawn only when the type is not "0" and the border flag is neither
            // empty nor "0".
            if (banner_type != "0" && show_border.isNotEmpty() && show_border != "0") {
                try {
                    val show_border_color = "" + AppHelper.getRemoteValue(
                        activity, "fb_show_banner_border_color"
                    )
                    val show_border_size =
                        "" + AppHelper.getRemoteValue(activity, "fb_show_banner_dp_size")
                    val show_load_TXT =
                        "" + AppHelper.getRemoteValue(activity, "fb_show_banner_load_text")
                    // The raw size feeds the height sums below, while padding uses the AppHelper.q
                    // result. An empty size pads with AppHelper.dpToPx(activity, 2f) but adds 0 to the
                    // height.
                    val show_border_size_int: Int
                    if (show_border_size.isNotEmpty()) {
                        // toInt throws NumberFormatException on a value such as "2.5". The catch
                        // below then leaves padding, height, placeholder and color unset, though
                        // the loaders still run.
                        show_border_size_int = show_border_size.toInt()
                        val show_border_size_dp = AppHelper.dpToPx(
                            activity, show_border_size_int.toFloat()
                        )
                        this.setPadding(
                            show_border_size_dp,
                            show_border_size_dp,
                            show_border_size_dp,
                            show_border_size_dp
                        )
                    } else {
                        show_border_size_int = 0
                        val show_border_size_dp = AppHelper.dpToPx(activity, 2f)
                        this.setPadding(
                            show_border_size_dp,
                            show_border_size_dp,
                            show_border_size_dp,
                            show_border_size_dp
                        )
                    }
                    // Needs existing layout params, so init must run after the view has been
                    // placed in a parent.
                    val params = this.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Reserve the ad's height plus the border on both sides.
                    if (banner_type == "5") {
                        // Example: banner type "5" with a size of 4 gives 150 + 4 + 4 = 158,
                        // passed to AppHelper.dpToPx.
                        val nH = 150f + show_border_size_int + show_border_size_int
                        params.height = AppHelper.dpToPx(activity, nH)
                    } else if (banner_type == "2") {
                        // Example: a size of 3 gives 226 + 3 + 3 = 232, passed to AppHelper.q.
                        val nH = 226f + show_border_size_int + show_border_size_int
                        params.height = AppHelper.dpToPx(activity, nH)
                    } else {
                        // Types "1", "3", "4" and any other value take the adaptive banner height.
                        val nH = adSize.height.toFloat() + show_border_size_int + show_border_size_int
                        params.height = AppHelper.dpToPx(activity, nH)
                    }

                    // Placeholder text shown until the ad loads.
                    val adGa = TextView(activity)
                    adGa.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    adGa.text = show_load_TXT
                    adGa.gravity = Gravity.CENTER
                    adGa.setTextColor(Color.WHITE)
                    // Loaders that call removeAllViews drop this text. The Meta native loaders add
                    // their layout on top of it instead, and a FrameLayout draws later children
                    // over earlier ones.
                    this.addView(adGa)

                    // Assigning the params back applies the new width and height.
                    this.layoutParams = params
                    if (show_border_color.isNotEmpty()) {
                        // Color.parseColor throws IllegalArgumentException on a value it rejects.
                        // The catch then runs after padding, height and placeholder are already
                        // applied, so only the background stays unset.
                        this.setBackgroundColor(Color.parseColor(show_border_color.trim()
                            .uppercase(
                                Locale.ROOT
                            )))
                    } else {
                        this.setBackgroundColor(Color.WHITE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without a border there is no padding, placeholder or background, only the
                // reserved size.
                val params = this.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (banner_type == "5") {
                    params.height = AppHelper.dpToPx(activity, 150f)
                } else if (banner_type == "2") {
                    params.height = AppHelper.dpToPx(activity, 226f)
                } else {
                    params.height = AppHelper.dpToPx(activity, adSize.height.toFloat())
                }
                this.layoutParams = params
            }

            // "0": no ad, "1": banner, "2" to "5": native ad types.
            when (banner_type) {
                "0" -> {
                }
                "2", "3", "4", "5" -> {
                    // Networks "1" and "3" use AdMob, "2" and "4" use Meta, and any other network
                    // value loads nothing.
                    if (!AppHelper.isPremium(
                            activity
                        )
                    ) if (AdConfig.adNetwork == "1" || AdConfig.adNetwork ==
                        "3"){
                            loadAdMobNative(banner_type)
                    } else if (AdConfig.adNetwork == "2" || AdConfig.adNetwork ==
                        "4") {
                        // On Meta, type "5" takes the native banner format and the other native
                        // types take the full native ad.
                        if (banner_type == "5") {
                            loadMetaNativeBanner(banner_type)
                        } else {
                            loadMetaNative(banner_type)
                        }
                    }
                }
                "1" -> {
                    loadBanner()
                }
            }
        }
    }

    fun loadBanner() {
        // Exceptions from either loader are printed and swallowed, leaving whatever views that
        // loader had already added.
        if (AppHelper.isPremium(activity)) return
        try {
            if (AdConfig.adNetwork == "1" || AdConfig.adNetwork ==
                "3"){
                loadAdMobBanner()
            } else if (AdConfig.adNetwork == "2" || AdConfig.adNetwork ==
                "4") {
                loadMetaBanner()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadMetaBanner() {
        val metaAdId = AppHelper.getRemoteValue(activity, "meta_bnr_ad_id")
        // Uses a fixed 50-height Meta banner, whatever height init reserved for the slot.
        val adView = com.facebook.ads.AdView(
            activity, metaAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        this.removeAllViews()
        val adListener = MetaBannerAdListener(this)
        val loadAdConfig =
            adView.buildLoadAdConfig().withAdListener(adListener).build()

        this.addView(adView)
        adView.loadAd(loadAdConfig)
    }

    /**
     * Unlike the AdMob loaders, this does not clear the slot, so the new NativeAdLayout stacks
     * above any placeholder or earlier child. The call to removeAllViews on the fresh layout has
     * nothing to remove.
     */
    fun loadMetaNative(natv_type: String) {
        val nativeAdLayout = NativeAdLayout(activity)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        nativeAdLayout.layoutParams = layoutParams
        nativeAdLayout.removeAllViews()
        this.addView(nativeAdLayout)

        val nativeAdId = AppHelper.getRemoteValue(
            activity,
            "meta_natv_ad_id"
        )
        val nativeAd = com.facebook.ads.NativeAd(activity, nativeAdId)
        // The listener receives the slot, type, ad and container, and the native banner loader
        // passes 1 where this passes 0.
        val adListener = MetaNativeListener(this, natv_type, nativeAd, nativeAdLayout, 0)
        val loadAdConfig =
            nativeAd.buildLoadAdConfig().withAdListener(adListener).build()
        nativeAd.loadAd(loadAdConfig)
    }

    fun loadMetaNativeBanner(natv_type: String) {
        val nativeBannerAdContainer = NativeAdLayout(activity)
        val layoutParams = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        nativeBannerAdContainer.layoutParams = layoutParams
        nativeBannerAdContainer.removeAllViews()
        this.addView(nativeBannerAdContainer)
        val nativeAdId = AppHelper.getRemoteValue(
            activity,
            "meta_natv_bnr_ad_id"
        )
        val nativeBannerAd = NativeBannerAd(activity, nativeAdId)
        val adListener = MetaNativeListener(
            this, natv_type, nativeBannerAd, nativeBannerAdContainer, 1
        )
        val loadAdConfig =
            nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build()
        nativeBannerAd.loadAd(loadAdConfig)
    }

    /**
     * Reuses the shared companion ad when one exists, and otherwise requests a new one whose
     * callback stores it and renders it into a wrapper frame.
     */
    fun loadAdMobNative(natv_type: String) {
        var natv_ad_id = AppHelper.getRemoteValue(activity, nativeIdKey!!)
        if (natv_ad_id.isEmpty()) natv_ad_id = AppHelper.getRemoteValue(activity, "gma_natv_ad_id")
        val frameLayout = FrameLayout(activity)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        frameLayout.layoutParams = layoutParams
        this.removeAllViews()
        this.addView(frameLayout)
        // Example: with an ad cached, type "3" renders into the wrapper, type "4" renders into the
        // slot itself, and with no ad cached any type starts a load.
        if (nativeAd != null && natv_type != "4") {
            renderNativeAd(frameLayout)
        } else if (nativeAd != null && adLoadRequested) {
            // renderNativeAd clears this view, so the wrapper added just above is dropped and the
            // ad fills the slot directly.
            renderNativeAd(this)
        } else {
            // Set before the request and never reset here, so it stays true even when
            // AdConfig.enabled skips the load or the load fails.
            adLoadRequested = true
            val adLoader = AdLoader.Builder(
                activity, natv_ad_id
            ).forNativeAd { ad: NativeAd ->
                nativeAd = ad
                renderNativeAd(frameLayout)
            }.withAdListener(BannerAdListener(this, 1)).build()
            if(AdConfig.enabled)
            adLoader.loadAd(AdConfig.createAdRequest())
        }
    }
}
