package unnamed;

/**
 * Three fixed options numbered 0, 1 and 2, each paired with its label text.
 */
public abstract class SearchModes {
   public static final PairHolder keywords;
   public static final PairHolder keywordFirst;
   public static final PairHolder url;
   /** The search_view_text_type choices under the names the search bar reads them by. */
   public static final PairHolder LAST_INPUT;
   public static final PairHolder URL;
   /** The default of the search_view_text_type setting: the keyword first, else the address. */
   public static final PairHolder DEFAULT;

   static {
      {
         PairHolder pairHolder = new PairHolder();
         pairHolder.number = 0;
         pairHolder.text = "总是显示搜索关键字";
         keywords = pairHolder;
      }
      {
         PairHolder pairHolder = new PairHolder();
         pairHolder.number = 1;
         pairHolder.text = "关键字优先显示其次网址";
         keywordFirst = pairHolder;
      }
      {
         PairHolder pairHolder = new PairHolder();
         pairHolder.number = 2;
         pairHolder.text = "总是显示网址";
         url = pairHolder;
      }
      LAST_INPUT = keywords;
      URL = url;
      DEFAULT = keywordFirst;
   }
}
