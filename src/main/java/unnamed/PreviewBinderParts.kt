package unnamed

/** The QR decoder of the scanner (the same object as imageAnalyzer). */
val PreviewBinder.decoder: ImageAnalyzer? get() = imageAnalyzer
