/*
 * Computes a start value from settings, viewport and timestamp and stores it on pageLoader, which
 * then executes a SwitchLambda handler with a MultiTaskRunner.
 */
package unnamed

internal suspend fun OverscrollController.ZoomCoroutine(
    pageLoader: PageLoader,
    settings: ZoomSettings,
    viewport: FeatureHolder,
    timestamp: Long,
    callback: ZoomCallback
): Any {
    val initialValue = ZoomSettings.computeValue(settings, viewport, timestamp)
    pageLoader.startValue = initialValue
    val handler = SwitchLambda(settings, pageLoader, callback, this)
    val runner = MultiTaskRunner(settings, pageLoader, viewport, 6)
    pageLoader.execute(handler, runner)
    return Unit
}
