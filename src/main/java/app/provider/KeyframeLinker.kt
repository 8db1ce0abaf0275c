package app.provider

import com.airbnb.lottie.parser.KeyframesParserAccess
import com.airbnb.lottie.value.Keyframe

/** Links each keyframe's end to the next one's start (Lottie's KeyframesParser.setEndFrames). */
object KeyframeLinker {
    @JvmStatic
    fun <T> linkKeyframes(keyframes: List<Keyframe<T>>) = KeyframesParserAccess.setEndFrames(keyframes)
}
