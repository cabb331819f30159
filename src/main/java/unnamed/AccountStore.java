/*
 * Keeps saved site accounts in a database reached through an AccountDao held in a lazy value and
 * fetched by getDatabase. saveAccount validates and timestamps an account before a blocking write,
 * and markUsed only refreshes the last-used time before a similar write. findById, queryAccounts
 * and exportCsv read through the same DAO. Each database call goes through Room's
 * DBUtil.performBlocking, which blocks the calling thread until the work finishes.
 */
package unnamed;
import kotlin.Pair;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 账号管理服务
 * 通过懒加载方式访问DAO
 */
public final class AccountStore {
    //region 属性
    public final LazyValue database;

    /**
     * Forces the lazy value and casts it to AccountDao; every database method below reaches the
     * database through this getter.
     */
    public final AccountDao getDatabase() {
        return (AccountDao) database.getValue();
    }

    public final LazyValue accountDao;
    //endregion

    /**
     * 初始化账号服务
     * 通过懒加载获取数据库实例和DAO
     */
    public AccountStore() {
        ServiceProvider serviceProvider = new ServiceProvider(14);
        this.accountDao = new LazyValue(serviceProvider);
        TaskDispatcher taskDispatcher = new TaskDispatcher(28, this);
        this.database = new LazyValue(taskDispatcher);
    }

    /**
     * 保存账号到数据库
     * 自动设置创建时间、最后使用时间和更新时间
     * @param account 要保存的账号实体
     * @return Unit.INSTANCE
     */
    public final Unit saveAccount(Account account) {
        // Host, username and password are checked in that order, and only the first failing field
        // is reported; each check treats null and blank alike.
        if (account.host == null || StringChecks.isBlank(account.host)) {
            AppendUtil.showMessage("域名不能为空 ~", AppContext.mainHandler);
            // Failure and success both return Unit.INSTANCE, so callers cannot tell whether
            // the account was saved.
            return Unit.INSTANCE;
        }
        if (account.username == null || StringChecks.isBlank(account.username)) {
            AppendUtil.showMessage("账号不能为空 ~", AppContext.mainHandler);
            return Unit.INSTANCE;
        }
        if (account.password == null || StringChecks.isBlank(account.password)) {
            AppendUtil.showMessage("密码不能为空 ~", AppContext.mainHandler);
            return Unit.INSTANCE;
        }
        if (account.url == null || StringChecks.isBlank(account.url)) {
            account.url = UrlUtil.buildUrl("https://", account.host);
        }
        // All three times, including createTime, are reset on every save; they come from separate
        // clock reads, so they can differ by a millisecond.
        account.createTime = System.currentTimeMillis();
        account.lastUsedTime = System.currentTimeMillis();
        account.updateTime = System.currentTimeMillis();

        // The write runs with read-only false and in-transaction true, and the number it returns
        // is unboxed and then dropped.
        AccountDao accountDao = this.getDatabase();
        ((Number) DBUtil.performBlocking(accountDao.database, false, true, new AccountTask(accountDao, account, 1))).longValue();
        return Unit.INSTANCE;
    }

    /**
     * 根据ID查找账号
     * @param database 账号ID
     * @return 找到的账号实体
     */
    public final Account findById(long database) {
        // This is a read-only query run outside a transaction; what comes back when no row has
        // this id depends on DbQueryFunction.
        return (Account) DBUtil.performBlocking(this.getDatabase().database, true, false, new DbQueryFunction(8, database));
    }

    /**
     * 查询账号列表（分页）
     * 按 host 和 createTime 降序排序
     * @param directiveName 页码
     * @param urls 每页大小
     * @return 分页结果
     */
    public final PageResult queryAccounts(Integer directiveName, Integer urls) {
        AccountDao accountDao = this.getDatabase();
        // Page number and size pass through as given, even when null; the sort pairs are host with
        // an empty direction string, then createTime with desc.
        return EntityInserter.queryPage(accountDao, directiveName, urls, null, null, CollectionsKt.listOf(new Pair[]{new Pair("host", ""), new Pair("createTime", "desc")}), false, 92);
    }

    /**
     * 标记账号为已使用
     * 更新账号的最后使用时间
     * @param userResource 要标记的账号实体
     */
    public final void markUsed(Account userResource) {
        // Only lastUsedTime changes here and updateTime keeps its old value, unlike saveAccount;
        // the write also uses task mode 0 instead of 1.
        userResource.lastUsedTime = System.currentTimeMillis();
        AccountDao accountDao = this.getDatabase();
        DBUtil.performBlocking(accountDao.database, false, true, new AccountTask(accountDao, userResource, 0));
    }

    /**
     * 导出账号为CSV格式
     * 包含表头：name,url,username,password,note
     * @return CSV格式的字符串
     */
    public final String exportCsv() {
        // The header is written first and each row is prefixed with a newline, so the output never
        // ends in a newline and an empty table yields only the header.
        StringBuilder sb = new StringBuilder("name,url,username,password,note");

        // 从数据库获取所有账号
        List<Account> accounts = (List<Account>) DBUtil.performBlocking(this.getDatabase().database, true, false, new DatabaseTask(12));

        // 遍历每个账号，格式化为CSV行
        for (Account job : accounts) {
            sb.append('\n');
            String hostName = job.host;
            String str = hostName != null ? hostName : "";
            String str2 = job.url;
            if (str2 == null) {
                str2 = "";
            }

            String str3 = job.username;
            if (str3 == null) {
                str3 = "";
            }

            String str4 = job.password;
            if (str4 == null) {
                str4 = "";
            }

            String str5 = job.remark;
            // Null fields become empty strings; values holding a comma or line break are quoted before joining with commas.
            sb.append(csvField(str) + "," + csvField(str2) + "," + csvField(str3) + "," + csvField(str4) + "," + csvField(str5 != null ? str5 : ""));
        }
        return sb.toString();
    }

    /**
     * Quotes a value only when it holds a comma, line feed or carriage return, and then doubles
     * any inner quotes: a,"b" becomes "a,""b""", while a value with a quote but no comma is
     * returned unchanged.
     */
    private static String csvField(String value) {
        if (value.indexOf(',') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
}
