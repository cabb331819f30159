package unnamed

suspend fun resultReporter(id: Long, enabled: Boolean, bridge: JsBridge, request: JsRequest) {
    // The reply is always "success"; a throw here skips sending any result.
    AdblockSettings.setAdblockEnabled(id, enabled)
    bridge.sendResult(
        request,
        "success", null
    )
}
