/*
 * Collects host.a into a ListChangeHandler built from caseId and scope.
 */
package unnamed

suspend fun backgroundDispatch(host: fi2, scope: ObserverList<Any?>, caseId: Int) {
    host.a.collect(
        ListChangeHandler(caseId, scope)
    )
}
