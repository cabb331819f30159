/*
 * Gives Room a no-argument function that returns a new generated _SearchHisDB_Impl on every
 * invoke. The single INSTANCE is shared, and the private constructor keeps it the only one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import module.search._SearchHisDB_Impl;

/** The factory Room's builder calls to create the search-history database. */
public final class SearchHisDbFactory implements Function0 {
   public static final SearchHisDbFactory INSTANCE = new SearchHisDbFactory();

   private SearchHisDbFactory() {
   }

   @Override
   public final Object invoke() {
      // Makes a new implementation on each call, with no caching.
      return new _SearchHisDB_Impl();
   }
}
