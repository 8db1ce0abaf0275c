@file:JvmName("ComponentViewUtilsExt")

package app.component

import com.airbnb.lottie.LottieComposition
import android.graphics.PointF
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.JsonReader.Token as JsonToken
import androidx.fragment.app.Fragment
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue
import com.airbnb.lottie.parser.AnimatablePathValueParser
import com.airbnb.lottie.parser.ShapeDataParser
import androidx.navigation.fragment.NavHostFragment
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatablePathValue as KeyframeList
import com.airbnb.lottie.parser.AnimatableValueParser
import java.io.IOException
import core.ConfigHolder
import androidx.navigation.NavController
import android.os.Bundle

// Members of the shrinker-merged ComponentViewUtils kept apart from its view helpers, so those
// compile without the screens: the Lottie keyframe/shape parsers (now Lottie's public
// AnimatablePathValueParser/ShapeDataParser), the tin-form/invoice/tax-invoice navigation (InvoiceInputFragment)
// and the config value. Kotlin callers still call ComponentViewUtils.parseKeyframes(...) and
// utils.navigateToTaxInvoice(fragment); none of the instance members overrides a declared member.
        @Throws(IOException::class)
        fun ComponentViewUtils.Statics.parseKeyframes(reader: JsonReader, composition: LottieComposition): KeyframeList {
            // Lottie's path-value parser: an array of keyframes (linked once all are read) or one
            // static point.
            return AnimatablePathValueParser.parse(reader, composition)
        }

        @Throws(IOException::class)
        fun ComponentViewUtils.Statics.parseAnimatableValue(reader: JsonReader, composition: LottieComposition): AnimatableValue<PointF, PointF> {
            var staticX: AnimatableFloatValue? = null
            var staticY: AnimatableFloatValue? = null
            var keyframes: KeyframeList? = null

            var hasExpressions = false
            reader.beginObject()
            while (reader.peek() != JsonToken.END_OBJECT) {
                when (reader.nextName()) {
                    "k" -> keyframes = parseKeyframes(reader, composition)
                    "x" -> if (reader.peek() == JsonToken.STRING) {
                        reader.skipValue()
                        hasExpressions = true
                    } else {
                        staticX = AnimatableValueParser.parseFloat(reader, composition)
                    }
                    "y" -> if (reader.peek() == JsonToken.STRING) {
                        reader.skipValue()
                        hasExpressions = true
                    } else {
                        staticY = AnimatableValueParser.parseFloat(reader, composition)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (hasExpressions) {
                composition.addWarning("Lottie doesn't support expressions.")
            }

            // Keyframes from "k" take precedence over any "x"/"y" values. Otherwise either split
            // value may be null if its key was absent.
            return keyframes ?: AnimatableSplitDimensionPathValue(staticX, staticY)
        }

    fun ComponentViewUtils.navigateToTaxInvoice(fragment: Fragment) {
        val controller = NavHostFragment.findNavController(fragment)
        // Only from InvoiceInputFragment is the direct call tried first. Any exception there falls
        // back to navigating by action.
        if (fragment is InvoiceInputFragment) {
            try {
                controller.getBackStackEntry(R.id.taxInvoiceFragment)
                controller.popBackStack()
            } catch (e: Exception) {
                controller.popBackStack()
                controller.navigate(R.id.action_taxInvoiceFragment, null, null)
            }
        } else {
            controller.navigate(R.id.action_taxInvoiceFragment, null, null)
        }
    }

    // Lottie's shape parser: the "v", "i" and "o" point lists (all required) and the closed flag
    // "c", as one ShapeData of cubic segments (the closing one too when closed).
    fun ComponentViewUtils.parseShapeData(reader: JsonReader, f: Float): Any? = ShapeDataParser.INSTANCE.parse(reader, f)

    fun ComponentViewUtils.navigateToTinForm(
        controller: NavController,
        pendingDeepLinkUrl: String?,
        referrerScreen: String?,
        referrerUrl: String?
    ) {
        val bundle = Bundle().apply {
            // Null arguments are left out of the bundle rather than stored as null.
            pendingDeepLinkUrl?.let { putString("pending_deeplink_url", it) }
            referrerScreen?.let { putString("referrer_screen", it) }
            referrerUrl?.let { putString("referrer_url", it) }
        }
        controller.navigate(
            R.id.action_tinFormFragment,
            bundle,
            null
        )
    }

    fun ComponentViewUtils.navigateToInvoiceInput(
        controller: NavController,
        isEdit: Boolean,
        currentTin: String?,
        currentAddress: String?
    ) {
        val bundle = Bundle().apply {
            // isEdit is always stored, and the strings only when non-null.
            putBoolean("isEdit", isEdit)
            currentTin?.let { putString("currentTin", it) }
            currentAddress?.let { putString("currentAddress", it) }
        }
        controller.navigate(
            R.id.action_invoiceInputFragment,
            bundle,
            null
        )
    }

    fun ComponentViewUtils.currentValue(): Any? {
        // toInt keeps the low 32 bits, so 4294967297L becomes 1.
        return ConfigHolder.instance.get().longValue().toInt()
    }
