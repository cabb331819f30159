/*
 * Holds one rule file's fields: id, title, url, an enabled status that starts true, prefixes, a
 * type code starting at 0, homepage and author.
 */
package bz.browser.adblockplus;

public class RuleFile extends BaseRuleFile{
    public  Long id;
    public  String title;
    public  String url;
    public  Boolean status=true;
    public  String prefixes;

    public  Integer ruleFileType=0;//规则文件类型

    public String homepage;
    public String author;
    public RuleFile(String fileName, String title, String url) {
            super(fileName);
            this.title=title;
            this.url=url;
    }
    public RuleFile() {
        super();
    }

}
