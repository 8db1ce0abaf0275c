/*
 * Reads Lottie JSON into animatable position values and shape data, and moves between the
 * tin-form, invoice-input and tax-invoice screens, as extensions on ComponentViewUtils and its
 * Statics. parseAnimatableValue walks one position object and hands its "k" field to
 * parseKeyframes. parseShapeData turns vertex and tangent arrays into a ShapeData of cubic curves.
 * The navigation helpers put only the non-null arguments into a Bundle and navigate by action id.
 * currentValue reads the config holder's long as an Int.
 */
@file:JvmName("ComponentViewUtilsExt")

package app.component

import com.airbnb.lottie.animation.keyframe.PathKeyframe
import app.animation.Keyframe
import app.cache.TaggedPair
import app.path.PathTrimKt
import app.provider.KeyframeLinker
import app.util3.AppHelpers
import com.airbnb.lottie.LottieComposition
import android.graphics.PointF
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.JsonReader.Token as JsonToken
import androidx.fragment.app.Fragment
import androidx.lifecycle.o_2
import androidx.navigation.fragment.NavHostFragment
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import model.KeyframeList
import com.airbnb.lottie.parser.AnimatablePathValueParser
import com.airbnb.lottie.parser.AnimatableValueParser
import com.airbnb.lottie.parser.JsonUtilsAccess as JsonUtils
import java.io.IOException
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue
import app.cache.CurveVertex
import core.ConfigHolder
import com.airbnb.lottie.utils.MiscUtils
import androidx.navigation.NavController
import com.airbnb.lottie.model.content.ShapeData
import java.util.Collections
import android.os.Bundle

// Members of the shrinker-merged ComponentViewUtils kept apart from its view helpers, so those
// compile without the screens: the Lottie keyframe/shape parsers (AppHelpers, TaggedPair, Lottie's
// package-private parser utils), the tin-form/invoice/tax-invoice navigation (InvoiceInputFragment)
// and the config value. Kotlin callers still call ComponentViewUtils.parseKeyframes(...) and
// utils.navigateToTaxInvoice(fragment); none of the instance members overrides a declared member.
        @Throws(IOException::class)
        fun ComponentViewUtils.Statics.parseKeyframes(reader: JsonReader, composition: LottieComposition): KeyframeList {
            // Lottie's path-value parser: an array of keyframes (each flagged as a dynamic path when
            // it starts as a JSON object; linked once, after the whole array is read, so it sees
            // every keyframe), or a non-array value as a single static keyframe.
            return AnimatablePathValueParser.parse(reader, composition)
        }

        /**
         * Reads one JSON object in which "k" holds keyframes and "x" and "y" hold separate float
         * values. When "k" is present, its keyframe list is returned and any x or y read is
         * dropped. Otherwise a split value is built from x and y, either of which may still be
         * null.
         */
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
                        // A string here is an expression: it is skipped, and one warning is added
                        // after the object is closed, however many expressions were seen.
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
                composition.warnings.add("Lottie doesn't support expressions.")
            }

            // Example: {"x":1,"y":2} gives a split value of 1 and 2, while {"k":[...],"x":1} gives
            // only the keyframes.
            return keyframes ?: AnimatableSplitDimensionPathValue(staticX, staticY)
        }

    /**
     * From InvoiceInputFragment this first tries to return to a tax-invoice screen already on the
     * back stack. From any other fragment it navigates directly.
     */
    fun ComponentViewUtils.navigateToTaxInvoice(fragment: Fragment) {
        val controller = NavHostFragment.findNavController(fragment)
        if (fragment is InvoiceInputFragment) {
            try {
                // c throws when the tax-invoice destination is not on the back stack, so the catch
                // pops the invoice input and then opens a new tax-invoice screen.
                controller.c(R.id.taxInvoiceFragment)
                controller.g()
            } catch (e: Exception) {
                controller.g()
                controller.navigate(R.id.action_taxInvoiceFragment, null, null)
            }
        } else {
            controller.navigate(R.id.action_taxInvoiceFragment, null, null)
        }
    }

    /**
     * f scales every point through parsePoints. The object may come bare or wrapped in a single
     * array. "c" marks the shape as closed.
     */
    fun ComponentViewUtils.parseShapeData(reader: JsonReader, f: Float): Any? {
        var points: List<PointF>? = null
        var inTangents: List<PointF>? = null
        var outTangents: List<PointF>? = null
        var arrowSearch = false
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
        }
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "c" -> arrowSearch = reader.nextBoolean()
                "i" -> inTangents = JsonUtils.parsePoints(reader, f)
                "o" -> outTangents = JsonUtils.parsePoints(reader, f)
                "v" -> points = JsonUtils.parsePoints(reader, f)
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray()
        }

        // v, i and o are all required; if any one is missing, nothing is built.
        if (points == null || inTangents == null || outTangents == null) {
            throw IllegalArgumentException("Shape data was missing information.")
        }

        // With no vertices the result is an empty shape at the origin, marked open whatever "c"
        // said.
        return if (points.isEmpty()) {
            ShapeData(PointF(), false, Collections.emptyList<CurveVertex>())
        } else {
            val count = points.size

            val initialPoint = points[0]
            val vertices = java.util.ArrayList<CurveVertex>(count)
            // Curve i runs from points[i-1] to points[i]. Its first control point is the previous
            // vertex plus its out tangent, and its second is the vertex plus its in tangent.
            // Example: points (0,0),(10,0) with out[0]=(3,0) and in[1]=(-3,0) give cp1 (3,0), cp2
            // (7,0) and end (10,0). i and o need at least as many entries as v.
            for (i in 1 until count) {
                val vertex = points[i]
                val previousVertex = points[i - 1]

                val cp1 = MiscUtils.addPoints(previousVertex, outTangents[i - 1])
                val cp2 = MiscUtils.addPoints(vertex, inTangents[i])
                vertices.add(CurveVertex(cp1, cp2, vertex))
            }
            // A closed shape adds one more curve from the last vertex back to the first, so n
            // points give n curves instead of n-1.
            if (arrowSearch) {
                val vertex = points[0]
                val previousVertex = points[count - 1]

                val cp1 = MiscUtils.addPoints(previousVertex, outTangents[count - 1])
                val cp2 = MiscUtils.addPoints(vertex, inTangents[0])
                vertices.add(CurveVertex(cp1, cp2, vertex))
            }

            ShapeData(initialPoint, arrowSearch, vertices)
        }
    }

    fun ComponentViewUtils.navigateToTinForm(
        controller: NavController,
        pendingDeepLinkUrl: String?,
        referrerScreen: String?,
        referrerUrl: String?
    ) {
        // Each argument goes into the bundle only when it is non-null, so the destination finds
        // the key absent rather than holding null.
        val bundle = Bundle().apply {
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
        // isEdit is always put, while the tin and the address are put only when non-null.
        val bundle = Bundle().apply {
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
        // toInt keeps only the low 32 bits of the long.
        return ConfigHolder.instance.get().longValue().toInt()
    }
