package app.cache

/** One cubic segment of an animation shape (two control points and the end vertex), as Lottie holds it. */
typealias CurveVertex = com.airbnb.lottie.model.CubicCurveData
