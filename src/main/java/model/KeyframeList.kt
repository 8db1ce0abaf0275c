package model

/** A path value's keyframes, as Lottie holds them (AnimatablePathValueParser's result). */
typealias KeyframeList = com.airbnb.lottie.model.animatable.AnimatablePathValue
