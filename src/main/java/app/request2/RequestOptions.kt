package app.request2

/** The image loader's request options: Glide's RequestOptions. */
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
