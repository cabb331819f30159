/*
 * Receives a UserInfoHVO on behalf of a BookmarkSyncPage; the handler reads only the page's
 * runtime class.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.page

import com.obtezo.bbrowser.module.account.http.UserInfoHVO

internal class BookmarkSyncPage1(private val owner: BookmarkSyncPage) : Function1<UserInfoHVO, Unit> {
    public override fun invoke(it: UserInfoHVO) {
        owner.javaClass
    }
}
