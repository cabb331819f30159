package unnamed;

/**
 * Three fixed options numbered 0, 1 and 2, each paired with its label text.
 */
public abstract class SearchModes {
   public static final PairHolder keywords;
   public static final PairHolder keywordFirst;
   public static final PairHolder url;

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
   }
}
